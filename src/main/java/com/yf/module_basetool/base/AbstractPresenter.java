/*
 * Holds the current view and collects Rx subscriptions. addSubscribe creates the
 * CompositeDisposable on first use. dropView clears the view and disposes all pending
 * subscriptions, and the container stays usable for the next takeView.
 */
package com.yf.module_basetool.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbstractPresenter<T extends BaseViewRefactor> implements BasePresenter<T> {

    public CompositeDisposable mCompositeDisposable;

    public T mView;


    @Override
    public void takeView(T view) {
        this.mView = view;
    }

    public void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * 释放view并清除订阅
     */
    @Override
    public void dropView() {
        this.mView = null;
        // clear disposes current subscriptions but keeps the container open for new ones; if
        // nothing was ever added there is nothing to clear.
        if (null != mCompositeDisposable) mCompositeDisposable.clear();
    }
}
