/*
 * Base activity that receives an injected presenter and attaches itself as the presenter's view
 * for the activity's lifetime.
 */
package com.yf.module_basetool.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * 注入 presenter(action) 的 activity 基类
 */
public abstract class AbstractActivity<T extends BasePresenter> extends BaseAbstractActivity {

    @Inject
    public T action;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so action is already set by the time takeView is
        // called; if nothing is bound, action stays null and is skipped.
        AndroidInjection.inject(this);
        if (action != null) {
            action.takeView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The view is dropped before the superclass tears down, so the presenter stops referencing
        // this activity.
        if (action != null) {
            action.dropView();
        }
        super.onDestroy();
    }
}
