/*
 * Application base that stores the global context through AppUtil and serves support-fragment
 * injection from a Dagger-injected dispatcher.
 */
package com.yf.module_basetool.base;

import android.support.v4.app.Fragment;

import com.yf.module_basetool.utils.AppUtil;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * 应用基类：dagger 注入（activity 与 support fragment），并保存全局 Context
 */
public abstract class BaseApplication extends DaggerApplication implements HasSupportFragmentInjector {

    @Inject
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    public void onCreate() {
        // AppUtil.init runs before super.onCreate, so the global context is available during
        // anything the Dagger superclass's onCreate triggers.
        AppUtil.init(this);
        super.onCreate();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // AndroidSupportInjection looks up this dispatcher to inject fragments.
        return supportFragmentInjector;
    }
}
