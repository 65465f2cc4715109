/*
 * Tag-keyed event bus held as a lazily created singleton. Each register call adds a new serialized
 * PublishSubject to the list for that tag and returns it. post pushes content to every subject in
 * the tag's list. unregister removes a subject, completes it, and drops the tag once its list is
 * empty. Subscribers only see events posted after they subscribe.
 */
package com.yf.module_basetool.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 按 tag 分发的事件总线（单例，RxJava2 Subject 实现）。
 * register(tag) 取得该 tag 的 Observable，unregister(tag, observable) 解除；
 * post(tag, content) 把 content 发给该 tag 的全部订阅者。
 */
public class RxBus {

    /**
     * volatile so the double-checked locking in getDefault publishes a fully built instance.
     */
    private static volatile RxBus defaultInstance;

    /**
     * The map is concurrent and each list is copy-on-write, so post can iterate while register or
     * unregister changes a list.
     */
    private final Map<Object, List<Subject<Object>>> subjectMapper = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 注册 tag，返回接收该 tag 事件的 Observable
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(Object tag) {
        List<Subject<Object>> subjects = subjectMapper.get(tag);
        if (subjects == null) {
            // Re-reading under the lock keeps two threads from each putting a separate list for
            // the same tag.
            synchronized (subjectMapper) {
                subjects = subjectMapper.get(tag);
                if (subjects == null) {
                    subjects = new CopyOnWriteArrayList<>();
                    subjectMapper.put(tag, subjects);
                }
            }
        }
        // Serialized so onNext calls from different threads reach subscribers one at a time.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        subjects.add(subject);
        // T is not checked; posted content of another type reaches the subscriber as is.
        return (Observable<T>) subject;
    }

    /**
     * 取消 register 返回的 observable；该 tag 下没有订阅时移除 tag
     */
    public void unregister(Object tag, Observable<?> observable) {
        if (tag == null) {
            return;
        }
        List<Subject<Object>> subjects = subjectMapper.get(tag);
        if (subjects == null) {
            return;
        }
        if (observable != null) {
            // Removal by equality finds the entry because register returned the subject object
            // itself; completing it ends the subscribers' streams.
            subjects.remove(observable);
            if (observable instanceof Subject) {
                ((Subject<?>) observable).onComplete();
            }
        }
        // The tag is dropped once it has no subjects, so a later post to it does nothing until
        // someone registers again.
        if (subjects.isEmpty()) {
            subjectMapper.remove(tag);
        }
    }

    /**
     * 只发送事件名：event 既是 tag 也是内容，发给 register(event) 的订阅者（RxBusManager.post 的用法）
     */
    public void post(Object event) {
        post(event, event);
    }

    /**
     * 把 content 发给 tag 的全部订阅者
     */
    public void post(Object tag, Object content) {
        // Null tag or null content is ignored.
        if (tag == null || content == null) {
            return;
        }
        List<Subject<Object>> subjects = subjectMapper.get(tag);
        if (subjects == null) {
            return;
        }
        // Example: after two register("x") calls, post("x", 5) delivers 5 to both; a subject with
        // no subscriber drops the event.
        for (Subject<Object> subject : subjects) {
            subject.onNext(content);
        }
    }
}
