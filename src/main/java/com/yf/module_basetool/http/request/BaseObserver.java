/*
 * Observer base where subclasses handle only onNext; onSubscribe and onComplete do nothing, and
 * errors go to NetworkError.
 */
package com.yf.module_basetool.http.request;

import android.content.Context;

import com.yf.module_basetool.http.exception.NetworkError;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调：错误交给 NetworkError 提示
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public final Context mContext;

    public BaseObserver(Context context) {
        mContext = context;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        // With a null context, the error is not reported anywhere.
        if (mContext != null) {
            NetworkError.error(mContext, e);
        }
    }

    @Override
    public void onComplete() {
    }
}
