package com.yf.module_basetool.base;

import com.yf.module_basetool.utils.AppUtil;

import dagger.android.support.DaggerApplication;

/**
 * 应用基类：dagger 注入，并保存全局 Context
 */
public abstract class BaseApplication extends DaggerApplication {

    @Override
    public void onCreate() {
        AppUtil.init(this);
        super.onCreate();
    }
}
