package com.yf.module_basetool.base;

import d.a.a0.a_2;
import d.a.a0.b_2;

/**
 * Holds the view between takeView and dropView; mView is null at any other time.
 */
public abstract class AbstractPresenter<T extends BaseViewRefactor> implements BasePresenter<T> {

    public a_2 mCompositeDisposable;

    public T mView;


    @Override
    public void takeView(T view) {
        this.mView = view;
    }

    public void addSubscribe(b_2 subscription) {
        // Created lazily on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new a_2();
        }
        mCompositeDisposable.b(subscription);
    }

    /**
     * 释放view并清除订阅
     */
    @Override
    public void dropView() {
        this.mView = null;
        // Subscriptions added so far are ended whenever the view is dropped.
        if (null != mCompositeDisposable) mCompositeDisposable.a();
    }
}
