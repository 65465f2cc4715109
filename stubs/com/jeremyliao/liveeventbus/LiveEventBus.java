// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): a process-wide bus of named channels. Each
// channel is an android.arch.lifecycle.MutableLiveData, so delivery happens on the main thread and
// follows the observer's lifecycle (active while STARTED, removed on DESTROYED); observe() skips
// values posted before the observer registered, observeSticky() does not.
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jeremyliao.liveeventbus.core.Observable;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final Map<String, Channel<Object>> CHANNELS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LiveEventBus() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Observable<T> get(@NonNull String key, @NonNull Class<T> type) {
        Channel<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>();
            CHANNELS.put(key, channel);
        }
        return (Observable<T>) (Observable<?>) channel;
    }

    public static <T> Observable<T> get(@NonNull String key) {
        @SuppressWarnings("unchecked")
        Observable<T> channel = (Observable<T>) get(key, Object.class);
        return channel;
    }

    /** A value with its sequence number, so observers can skip what was posted before they came. */
    private static final class Event<T> {
        final long sequence;
        final T value;

        Event(long sequence, T value) {
            this.sequence = sequence;
            this.value = value;
        }
    }

    private static final class Channel<T> implements Observable<T> {
        private final MutableLiveData<Event<T>> liveData = new MutableLiveData<>();
        private final Map<Observer<T>, Observer<Event<T>>> wrappers = new HashMap<>();
        private long lastSequence;

        @Override
        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(new Event<>(++lastSequence, value));
            } else {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        post(value);
                    }
                });
            }
        }

        @Override
        public void postDelay(final T value, long delay) {
            MAIN.postDelayed(new Runnable() {
                @Override
                public void run() {
                    post(value);
                }
            }, delay);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            // Plain LiveData in this stub delivers only while the owner is at least STARTED, and
            // an owner that returns to STARTED gets only the newest value posted while it was
            // stopped. LiveEventBus by default keeps lifecycle observers receiving in every state
            // before DESTROYED.
            liveData.observe(owner, wrap(observer, lastSequence));
            forgetOnDestroy(owner, observer);
        }

        @Override
        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            liveData.observe(owner, wrap(observer, 0));
            forgetOnDestroy(owner, observer);
        }

        /** LiveData drops the wrapper when owner is destroyed; drop our reference too. */
        private void forgetOnDestroy(LifecycleOwner owner, final Observer<T> observer) {
            owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        wrappers.remove(observer);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            liveData.observeForever(wrap(observer, lastSequence));
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            Observer<Event<T>> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                liveData.removeObserver(wrapper);
            }
        }

        private Observer<Event<T>> wrap(final Observer<T> observer, final long after) {
            Observer<Event<T>> wrapper = new Observer<Event<T>>() {
                @Override
                public void onChanged(@Nullable Event<T> event) {
                    if (event != null && event.sequence > after) {
                        observer.onChanged(event.value);
                    }
                }
            };
            Observer<Event<T>> old = wrappers.put(observer, wrapper);
            if (old != null) {
                liveData.removeObserver(old);
            }
            return wrapper;
        }
    }
}
