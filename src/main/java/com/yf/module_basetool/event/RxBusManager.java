/*
 * Groups the event subscriptions made through the shared RxBus so they can be torn down together.
 * on registers a name with the bus, keeps the returned Observable under that name, and subscribes
 * the handler on the Android main thread. The resulting Disposable goes into one
 * CompositeDisposable. clear disposes that composite and unregisters every stored name and
 * Observable pair, so it acts only on what on has recorded.
 */
package com.yf.module_basetool.event;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认事件唯一性
 * 描述：Rxbus管理类 ，用于统一管理 解绑
 */
public class RxBusManager {

    /**
     * 因为Rxbus 是单例模式
     * 所以 主要通过Rxbus来绑定 解绑事件，通过Rxbus发送事件
     */
    public RxBus mRxBus = RxBus.getDefault();
    //管理事件
    public Map<String, Observable<?>> mObservableMap = new HashMap<>();
    //管理订阅者者
    public CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    public void add(Disposable m) {
        mCompositeSubscription.add(m);
    }

    public void clear() {
        // Once disposed, a CompositeDisposable stays disposed, so any Disposable that on adds
        // after clear is disposed at once.
        mCompositeSubscription.dispose();// 取消所有订阅
        for (Map.Entry<String, Observable<?>> entry : mObservableMap.entrySet()) {
            mRxBus.unregister(entry.getKey(), entry.getValue());// 移除
        }
    }

    /**
     * 事件，订阅方式
     */
    public void on(String eventName, Consumer<Object> action1) {
        Observable<Object> mObservable = mRxBus.register(eventName);
        // A second on with the same name replaces the stored Observable, so clear unregisters only
        // the latest one for that name, while both subscriptions stay in the composite.
        mObservableMap.put(eventName, mObservable);
        this.add(mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 事件发送，只发送 eventName
     */
    public void post(Object eventName, Object content) {
        mRxBus.post(eventName);
    }

}
