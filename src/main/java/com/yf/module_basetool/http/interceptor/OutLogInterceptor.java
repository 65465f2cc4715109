package com.yf.module_basetool.http.interceptor;

import g.b0;
import g.d0;
import g.e0;
import g.u;
import g.v;
import g.w;

import h.c_2;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * 描述：请求链接log打印拦截器
 */
public class OutLogInterceptor implements v {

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
    private boolean filterUrl(u url) {
        // This is a substring match on the whole URL, query included, so any URL containing
        // "api_007" skips logging.
        if (url.toString().contains("api_007")) {
            return true;
        }
        return false;
    }

    @Override
    public d0 intercept(a_2 chain) throws IOException {
        b0 request = chain.request();

        if (filterUrl(request.g())) {
            // Filtered requests go through untouched, and their body is never read or rebuilt.
            return chain.proceed(request);
        }

        long t1 = System.nanoTime();//请求发起的时间

        d0 response = chain.proceed(request);

        long t2 = System.nanoTime();//收到响应的时间
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
        //个新的response给应用层处理
        String bodyString = null;
        w mediaType = null;

        if (response.a() != null) {
            mediaType = response.a().contentType();
            // This consumes the body stream once. It must be replaced below, or the caller would
            // get an already-read body.
            bodyString = response.a().string();
        }

        // Nanoseconds are turned into milliseconds, for example 12,345,678 ns becomes 12.3 ms in
        // the log.
        double responseTime = (t2 - t1) / 1e6;


        // Only these four method names are logged. Any other method falls through without a log
        // line, but its body is still rebuilt below.
        switch (request.e()) {
            case "GET":
                j.a.a_2.c(String.format(Locale.getDefault(), "GET %s in %.1fms %n%s %nResponse: %d %n%sbody: %s %n %n" + "-------------------------------------------" + " %n",
                        request.g(), responseTime, request.c(), response.o(), response.q(), stringifyResponseBody(bodyString)) + "-end");
                break;
            case "POST":
                j.a.a_2.c(String.format(Locale.getDefault(), "POST %s in %.1fms %n%sbody: %s %n %n" + "Response: %d %n%sbody: %s %n %n" + "-------------------------------------------" + " %n",
                        request.g(), responseTime, request.c(), stringifyRequestBody(request), response.o(), response.q(), stringifyResponseBody(bodyString)) + "-end");
                break;
            case "PUT":
                j.a.a_2.c(String.format(Locale.getDefault(), "POST %s in %.1fms %n%sbody: %s %n %n" + "Response: %d %n%sbody: %s %n %n" + "-------------------------------------------" + " %n",
                        request.g(), responseTime, request.c(), request.a().toString(), response.o(), response.q(), stringifyResponseBody(bodyString)) + "-end");
                break;
            case "DELETE":
                j.a.a_2.c(String.format(Locale.getDefault(), "DELETE  %s in %.1fms %n%s %nResponse: %d %n%s %n" + "-------------------------------------------" + " %n",
                        request.g(), responseTime, request.c(), response.o(), response.q()) + "-end");
                break;
            default:
                break;
        }


        if (response.a() != null) {// 重新生成已被读取的响应体
            // The body is rebuilt from the saved string and media type, so callers can still read
            // the content after logging.
            e0 newBody = e0.create(mediaType, bodyString);
            response = response.u().a(newBody).a();
        }

        return response;
    }

    private String stringifyRequestBody(b0 request) {
        try {
            // The request is copied and the copy's body is written into the buffer, so the
            // outgoing request itself is not consumed.
            final b0 copy = request.f().a();
            final c_2 buffer = new c_2();
            copy.a().writeTo(buffer);
            // The URL-decoding turns form-encoded text such as "a%20b" into "a b" for the log.
            return URLDecoder.decode(buffer.p(), "UTF-8");
        } catch (final IOException e) {
            // An IOException is reported in the log text instead of failing the request.
            return "did not work";
        }
    }

    private String stringifyResponseBody(String body) {
        return body;
    }
}
