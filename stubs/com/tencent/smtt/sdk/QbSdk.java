// Stand-in for the Tencent X5 / TBS SDK (com.tencent.smtt.sdk): no X5 core is loaded; the stand-in
// WebView always runs on the system android.webkit.WebView. initX5Environment reports that on the
// main thread: onCoreInitFinished(), then onViewInitFinished(false).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5Core: whether the X5 core is used (always false here). */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
