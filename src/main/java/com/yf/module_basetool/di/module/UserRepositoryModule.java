/*
 * Dagger module providing a single SchedulerProvider per component that uses @Singleton.
 */
package com.yf.module_basetool.di.module;

import com.yf.module_basetool.data.source.SchedulerProvider;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 用户仓库相关：UserRepository 与两个数据源由 @Inject 构造，这里提供线程调度
 */
@Module
public class UserRepositoryModule {

    @Singleton
    @Provides
    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProvider();
    }
}
