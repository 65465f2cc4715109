/*
 * Dagger module that builds the network stack. An OkHttp client gets 90-second timeouts, the
 * interceptors from GlobalConfigModule and a header interceptor. A Retrofit instance then uses
 * that client with Gson conversion, RxJava2 call adapters and the injected base URL. HttpApi is
 * created from that Retrofit. Each builder is provided as its own singleton and changed by the
 * provider that consumes it.
 */
package com.yf.module_basetool.di.module;

import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.MacUtil;
import com.yf.module_basetool.utils.SPTool;

import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求相关配置
 */
@dagger.Module
public class HttpModule {

    /**
     * All three timeouts are in seconds, as applied with TimeUnit.SECONDS below.
     */
    public static final int TIME_OUT_CONNECT = 90;
    public static final int TIME_OUT_READ = 90;
    public static final int TIME_OUT_WRITE = 90;

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, List<Interceptor> interceptor) {
        int timeout_connect = TIME_OUT_CONNECT;
        int timeout_read = TIME_OUT_READ;
        int timeout_write = TIME_OUT_WRITE;

        builder.connectTimeout(timeout_connect, TimeUnit.SECONDS)
                .readTimeout(timeout_read, TimeUnit.SECONDS)
                .writeTimeout(timeout_write, TimeUnit.SECONDS);

        // The supplied interceptors are added in list order before the header interceptor, which
        // therefore runs after them and sees the request they produce.
        if (interceptor != null && interceptor.size() > 0) {//如果外部提供了interceptor的解析器，则遍历添加
            for (Interceptor i : interceptor) {
                builder.addInterceptor(i);
            }
        }
        // 每个请求都带上登录令牌和设备 MAC 请求头
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Falls back to "" when the stored token is null, so the TOKEN header is always
                // sent; header() replaces any TOKEN or MAC value set by an earlier interceptor.
                String tokenId = SPTool.getString(AppUtil.getContext(), "SP_Token","") != null ? SPTool.getString(AppUtil.getContext(), "SP_Token","") : "";
                return chain.proceed(chain.request().newBuilder()
                        .header("TOKEN", tokenId)
                        .header("MAC", MacUtil.getMac(AppUtil.getContext()))
                        .build());
            }
        });
        // Lets OkHttp retry a request after a connection failure.
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    @Singleton
    @Provides
    public OkHttpClient.Builder provideOkHttpClientBuilder() {
        // The same singleton builder is changed in place by provideOkHttpClient.
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl) {
        return builder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(httpUrl)
                .build();
    }

    @Singleton
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    public HttpApi provideHttpApi(Retrofit retrofit) {
        // Returns a Retrofit proxy that implements HttpApi, so each of its methods runs through
        // the client and adapters above.
        return retrofit.create(HttpApi.class);
    }
}
