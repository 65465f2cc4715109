/*
 * Dagger module holding the app-wide configuration: base URL, network interceptors, map type and
 * log settings. Each value is set once through its Builder and exposed through @Singleton
 * providers. The private constructor copies every builder field, so an instance can only come from
 * builder()…build(). The HTTP providers pass the base URL and interceptors on to the network
 * modules, and the log providers turn the log fields into an xlog LogConfiguration and a
 * FilePrinter.
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import b.p.e.a.c_2;
import b.p.e.a.e_2;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * 全局配置
 */
@dagger.Module
public class GlobalConfigModule {

    //app的全局域名
    public HttpUrl mBaseUrl;

    //网络拦截器列表
    public List<Interceptor> mInterceptors;

    //--------------------------------------Map配置-----------------------------------------------
    public e_2.a_2 mMapType;
    //--------------------------------------Log配置-----------------------------------------------
    //日志的级别
    public int mLogLevel = Integer.MIN_VALUE;
    //日志的tag
    public String mLogTag;
    //日志存储的地址
    public String mLogFilePath;
    //日志存储时间的最大值
    public long mKeepLogFileMaxTime = Long.MAX_VALUE;

    /**
     * Private, so Builder.build is the only way in; every field is taken from the builder as it
     * stands at that moment.
     */
    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        // Shares the builder's list by reference, so interceptors added to the same builder after
        // build() also appear in this module's list.
        this.mInterceptors = builder.interceptors;
        // Replaces the field's initial value with the builder's, which is 0 when setLogLevel was
        // never called; likewise keepLogFileMaxTime is 0 unless set.
        this.mLogLevel = builder.logLevel;
        this.mLogTag = builder.logTag;
        this.mLogFilePath = builder.logFilePath;
        this.mKeepLogFileMaxTime = builder.keepLogFileMaxTime;
        this.mMapType = builder.mapType;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 提供app的全局域名
     * HttpUrl 是一个 http 和 https地址的值对象
     */
    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return mBaseUrl;
    }

    @Singleton
    @Provides
    public HttpApiUrl provideHttpConstUrl() {
        // Wraps the same base URL that provideBaseUrl returns, so both providers point at one
        // host.
        return new HttpApiUrl(mBaseUrl);
    }

    /**
     * 提供网络拦截器列表
     */
    @Singleton
    @Provides
    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @Singleton
    @Provides
    public c_2 provideMap(Context context) {
        // Built from the injected Context and the stored map type; with @Singleton it is created
        // once per component.
        return e_2.b().a(context, mMapType);
    }

    @Singleton
    @Provides
    public LogConfiguration provideXLogConfig() {
        // Log level and tag come straight from the builder values copied in the constructor.
        return new LogConfiguration.Builder().logLevel(mLogLevel).tag(mLogTag).build();
    }

    @Singleton
    @Provides
    public Printer provideXLogFilePrinter() {
        // The builder gets a file-name generator, a backup strategy and a clean strategy before it
        // is built. The DateFileNameGenerator is set twice, before and after the others.
        FilePrinter.Builder builder = new FilePrinter.Builder(mLogFilePath);
        builder.fileNameGenerator(new DateFileNameGenerator());
        builder.backupStrategy(new NeverBackupStrategy());
        // Log files whose last-modified time is older than mKeepLogFileMaxTime are removed by
        // xlog's clean strategy; NeverBackupStrategy means a file is never rotated out by size.
        builder.cleanStrategy(new FileLastModifiedCleanStrategy(mKeepLogFileMaxTime));
        builder.fileNameGenerator(new DateFileNameGenerator());
        return builder.build();
    }

    /**
     * 使用{@link Builder}可以扩展更多属性
     */
    public static final class Builder {

        /**
         * No default; stays null unless baseUrl() is called, and the network modules receive that
         * value as is.
         */
        public HttpUrl baseUrl;

        //网络拦截器列表
        public List<Interceptor> interceptors = new ArrayList<>();
        //--------------------------------------Map配置-----------------------------------------------
        public e_2.a_2 mapType;
        //--------------------------------------Log配置-----------------------------------------------
        //日志的级别
        public int logLevel;
        //日志的tag
        public String logTag;
        //日志存储的地址
        public String logFilePath;
        //日志存储时间的最大值
        public long keepLogFileMaxTime;


        private Builder() {
        }

        public Builder baseUrl(HttpUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // Interceptors keep the order they are added in, and HttpModule adds them to OkHttp in
            // that order.
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setTag(String tag) {
            this.logTag = tag;
            return this;
        }

        public Builder setLogFilePath(String logFilePath) {
            this.logFilePath = logFilePath;
            return this;
        }

        /**
         * Stored unchanged and later passed directly to FileLastModifiedCleanStrategy.
         */
        public Builder setKeepLogFileMaxTime(long stampSeconds) {
            this.keepLogFileMaxTime = stampSeconds;
            return this;
        }

        public Builder setMapType(e_2.a_2 mapType) {
            this.mapType = mapType;
            return this;
        }

        /**
         * No field is checked; any value that was never set is passed on as null or 0.
         */
        public GlobalConfigModule build() {

            return new GlobalConfigModule(this);
        }
    }
}
