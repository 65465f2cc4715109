/*
 * Supplies RxJava schedulers: the shared io pool for work and the Android main thread for results.
 */
package com.yf.module_basetool.data.source;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度：io() 做请求，ui() 回到主线程
 */
public class SchedulerProvider {

    /**
     * Returns the shared io scheduler; no new thread pool is created per call.
     */
    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
