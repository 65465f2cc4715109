/*
 * Transformers for running a request on io and observing on the main thread, and for showing a
 * loading dialog while it runs.
 */
package com.yf.module_basetool.http.request;

import android.app.Activity;
import android.content.Context;

import com.yf.module_basetool.http.progress.DialogLoading;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换与请求中的加载框
 */
public class SchedulersCompat {

    /**
     * 在 io 线程请求，在主线程回调
     */
    @SuppressWarnings("rawtypes")
    public static final ObservableTransformer IO_TRANSFORMER = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * 请求期间显示加载框
     */
    public static <T> ObservableTransformer<T, T> applyProgress(Context context, String message) {
        return upstream -> {
            // A context that is not an Activity leaves the stream unchanged, so no dialog is
            // shown.
            if (!(context instanceof Activity)) {
                return upstream;
            }
            Activity activity = (Activity) context;
            // doFinally closes the dialog after completion, error or disposal, so it never
            // outlives the request.
            return upstream
                    .doOnSubscribe(d -> DialogLoading.getInstance(activity).show(activity, message))
                    .doFinally(() -> DialogLoading.getInstance(activity).close());
        };
    }
}
