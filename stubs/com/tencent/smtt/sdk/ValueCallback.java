// Stand-in for the Tencent X5 / TBS SDK (com.tencent.smtt.sdk): a result callback (same as the platform's).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
