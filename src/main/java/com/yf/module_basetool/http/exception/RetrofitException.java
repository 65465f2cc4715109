/*
 * Converts any request failure into a ResponseThrowable carrying a string code and a message.
 * Server-side errors already in that form keep their code. HTTP status failures, I/O failures and
 * everything else each get their own constant code.
 */
package com.yf.module_basetool.http.exception;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转换成带错误码的 ResponseThrowable
 */
public class RetrofitException {

    /**
     * 网络不通或超时
     */
    public static final String NETWORK_ERROR = "1010";
    /**
     * 服务器返回的 http 错误
     */
    public static final String HTTP_ERROR = "1011";
    /**
     * 其它错误
     */
    public static final String UNKNOWN = "1012";

    public static ResponseThrowable retrofitException(Throwable e) {
        // Checked first, so a ResponseThrowable built from the server's CODE and MSG keeps them
        // unchanged.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            // Example: an HTTP 500 gives code HTTP_ERROR and a message that ends with the status
            // number in parentheses.
            return new ResponseThrowable(HTTP_ERROR, "服务器错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        // Falls back to a fixed message when the exception has no message.
        return new ResponseThrowable(UNKNOWN, e.getMessage() == null ? "未知错误" : e.getMessage());
    }

    /**
     * HEAD 的 CODE 与 MSG
     */
    public static class ResponseThrowable extends Exception {
        public String code;
        /**
         * Duplicates the message passed to super, so callers can read it as a field.
         */
        public String message;

        public ResponseThrowable(String code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
