/*
 * OkHttp interceptor that times each call and logs request and response details to Timber at info
 * level for GET, POST, PUT and DELETE. It reads the whole response body into memory to log it. It
 * then rebuilds the response with a new body made from the same bytes, so later readers still get
 * the content. URLs containing "api_007" skip timing, body reading and logging, and are passed
 * straight on.
 */
package com.yf.module_basetool.http.interceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * 描述：请求链接log打印拦截器
 */
public class OutLogInterceptor implements Interceptor {

    public static final String F_BREAK = " %n";
    public static final String F_URL = " %s";
    public static final String F_TIME = " in %.1fms";
    public static final String F_RESPONSE = F_BREAK + "Response: %d";
    public static final String F_BODY = "body: %s";

    public static final String F_HEADERS = "%s";
    public static final String F_BREAKER = F_BREAK + "-------------------------------------------" + F_BREAK;
    public static final String F_RESPONSE_WITH_BODY = F_RESPONSE + F_BREAK + F_HEADERS + F_BODY + F_BREAK + F_BREAKER;
    public static final String F_RESPONSE_WITHOUT_BODY = F_RESPONSE + F_BREAK + F_HEADERS + F_BREAKER;

    public static final String F_REQUEST_WITHOUT_BODY = F_URL + F_TIME + F_BREAK + "%s";
    public static final String F_REQUEST_WITH_BODY = F_URL + F_TIME + F_BREAK + "%s" + F_BODY + F_BREAK;

    //跳过 api_007 请求的日志打印
    private boolean filterUrl(HttpUrl url) {
        // This is a plain substring test on the full URL, query included, so "/x?name=api_007" is
        // skipped too.
        if (url.toString().contains("api_007")) {
            return true;
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (filterUrl(request.url())) {
            return chain.proceed(request);
        }

        long t1 = System.nanoTime();//请求发起的时间

        // The timer spans the rest of the chain, including any later interceptors and the network
        // call.
        Response response = chain.proceed(request);

        long t2 = System.nanoTime();//收到响应的时间
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
        //个新的response给应用层处理
        String bodyString = null;
        MediaType mediaType = null;
        byte[] bodyBytes = null;

        if (response.body() != null) {
            mediaType = response.body().contentType();
            // bytes() reads the entire body into memory and consumes it. That is why a replacement
            // body is built before returning.
            bodyBytes = response.body().bytes();
            // The text is always decoded as UTF-8, whatever charset the content type names. It is
            // used only for logging; the saved bytes are what get passed on.
            bodyString = new String(bodyBytes, "UTF-8");
        }

        // Nanoseconds to milliseconds: 12,345,678 ns gives 12.345678, which "%.1f" prints as
        // 12.3ms.
        double responseTime = (t2 - t1) / 1e6;


        // Methods not matched here, such as HEAD or PATCH, are still timed and get their body
        // rebuilt, but nothing is logged for them.
        switch (request.method()) {
            case "GET":
                // With no response body, bodyString is null, and String.format prints it as
                // "null".
                timber.log.Timber.i(String.format(Locale.getDefault(), "GET %s in %.1fms %n%s %nResponse: %d %n%sbody: %s %n %n" + "-------------------------------------------" + " %n",
                        request.url(), responseTime, request.headers(), response.code(), response.headers(), stringifyResponseBody(bodyString)) + "-end");
                break;
            case "POST":
                // The request body is printed after URL-decoding by stringifyRequestBody.
                timber.log.Timber.i(String.format(Locale.getDefault(), "POST %s in %.1fms %n%sbody: %s %n %n" + "Response: %d %n%sbody: %s %n %n" + "-------------------------------------------" + " %n",
                        request.url(), responseTime, request.headers(), stringifyRequestBody(request), response.code(), response.headers(), stringifyResponseBody(bodyString)) + "-end");
                break;
            case "PUT":
                timber.log.Timber.i(String.format(Locale.getDefault(), "POST %s in %.1fms %n%sbody: %s %n %n" + "Response: %d %n%sbody: %s %n %n" + "-------------------------------------------" + " %n",
                        request.url(), responseTime, request.headers(), request.body().toString(), response.code(), response.headers(), stringifyResponseBody(bodyString)) + "-end");
                break;
            case "DELETE":
                // DELETE logs URL, time, headers and status only; neither body is printed.
                timber.log.Timber.i(String.format(Locale.getDefault(), "DELETE  %s in %.1fms %n%s %nResponse: %d %n%s %n" + "-------------------------------------------" + " %n",
                        request.url(), responseTime, request.headers(), response.code(), response.headers()) + "-end");
                break;
            default:
                break;
        }


        if (response.body() != null) {// 重新生成已被读取的响应体
            // The body is rebuilt from the saved bytes and media type, so callers can still read
            // the content after logging.
            ResponseBody newBody = ResponseBody.create(mediaType, bodyBytes);
            response = response.newBuilder().body(newBody).build();
        }

        return response;
    }

    /**
     * Writes the request body into an Okio Buffer, reads it as UTF-8 and URL-decodes it. For
     * example, "name=a%20b+c" becomes "name=a b c", because '+' also decodes to a space.
     */
    private String stringifyRequestBody(Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return URLDecoder.decode(buffer.readUtf8(), "UTF-8");
        } catch (final IOException | IllegalArgumentException e) {
            // An IOException or a malformed escape is reported in the log text instead of failing the request.
            return "did not work";
        }
    }

    /**
     * Returns the text unchanged.
     */
    private String stringifyResponseBody(String body) {
        return body;
    }
}
