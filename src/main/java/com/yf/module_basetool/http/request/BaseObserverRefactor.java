/*
 * Disposable observer for repository requests. Each error is converted to a ResponseThrowable, the
 * view's loading state is hidden, and the error then goes one of two ways. Codes that
 * RxUtil.isSessionCode accepts are handed to NetworkError with the application context. All other
 * codes show their message on the view.
 */
package com.yf.module_basetool.http.request;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_basetool.http.exception.NetworkError;
import com.yf.module_basetool.http.exception.RetrofitException;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.RxUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * 仓库层请求的回调：错误时关闭加载并提示，登录失效时回到登录页
 */
public abstract class BaseObserverRefactor<T, V> extends DisposableObserver<T> {
    private final BaseViewRefactor mRefactorView;

    public BaseObserverRefactor(BaseViewRefactor view) {
        mRefactorView = view;
    }

    @Override
    public void onError(Throwable e) {
        // Converting first gives a string code to test, whatever exception arrived.
        RetrofitException.ResponseThrowable error = RetrofitException.retrofitException(e);
        if (mRefactorView != null) {
            // Loading is hidden before either branch, so it is cleared on both paths.
            mRefactorView.hideLoading();
        }
        if (RxUtil.isSessionCode(error.code)) {
            NetworkError.error(AppUtil.getContext(), error);
        } else if (mRefactorView != null) {
            // With a null view, a non-session error is not shown.
            mRefactorView.showError(error.message);
        }
    }

    @Override
    public void onComplete() {
    }
}
