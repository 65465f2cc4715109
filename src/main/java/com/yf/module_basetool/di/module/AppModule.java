/*
 * Dagger module that exposes the given Application as the Context binding.
 */
package com.yf.module_basetool.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * 提供全局 Context
 */
@Module
public class AppModule {
    private final Application mApplication;

    /**
     * The application passed in here is returned for every Context request from this module.
     */
    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    public Context provideContext() {
        return mApplication;
    }
}
