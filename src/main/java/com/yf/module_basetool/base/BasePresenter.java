/*
 * Presenter contract: attach a view with takeView and release it with dropView.
 */
package com.yf.module_basetool.base;

public interface BasePresenter<V> {
    void takeView(V view);

    void dropView();
}
