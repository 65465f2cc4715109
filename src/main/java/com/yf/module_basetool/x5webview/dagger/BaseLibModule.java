/*
 * Dagger module that generates a subcomponent so PublicX5WebViewActivity can be injected, with
 * ActivityScoped bindings living once per activity instance.
 */
package com.yf.module_basetool.x5webview.dagger;

import com.yf.module_basetool.scope.ActivityScoped;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 公共网页的注入
 */
@Module
public abstract class BaseLibModule {

    @ActivityScoped
    @ContributesAndroidInjector
    abstract PublicX5WebViewActivity publicX5WebViewActivity();
}
