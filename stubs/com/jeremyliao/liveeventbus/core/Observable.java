// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus.core): one keyed channel of the bus.
package com.jeremyliao.liveeventbus.core;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

public interface Observable<T> {

    /** Sends value to the current observers (delivered on the main thread). */
    void post(T value);

    /** Like post, after delay milliseconds. */
    void postDelay(T value, long delay);

    /** Receives values posted from now on while owner is at least STARTED; removed when owner is destroyed. */
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    /** Like observe, but also receives the last value posted before (if any). */
    void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    /** Receives values posted from now on until removeObserver. */
    void observeForever(@NonNull Observer<T> observer);

    void removeObserver(@NonNull Observer<T> observer);
}
