/*
 * Type-keyed event bus held as a lazily created singleton, backed by one serialized
 * PublishProcessor. Every post goes to all subscribers, and each subscriber filters by class.
 */
package com.yf.module_basetool.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 按事件类型分发的事件总线（单例，RxJava2 Flowable 实现）。
 * post(event) 发送；toFlowable(Class) 只接收该类型（含子类）的事件，订阅后才能收到之后发送的事件。
 */
public class RxBus2 {

    private static volatile RxBus2 defaultInstance;

    /**
     * Serialized so posts from several threads are delivered one at a time; a PublishProcessor
     * does not replay earlier events.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus2() {
    }

    public static RxBus2 getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus2.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus2();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 发送事件，null 忽略
     */
    public void post(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    /**
     * 接收 eventType 类型的事件（背压缓存，避免订阅者处理慢时报 MissingBackpressureException）
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType keeps only events that are instances of eventType, so subclasses pass the filter
        // as well.
        return bus.ofType(eventType).onBackpressureBuffer();
    }
}
