/*
 * Shared progress dialog, owned by one activity at a time. getInstance switches the owner and
 * closes any dialog shown for the previous activity. show creates the dialog on first use and
 * updates its message, while close dismisses it and clears it. dismiss only acts when called for
 * the current owner.
 */
package com.yf.module_basetool.http.progress;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 请求中的加载框
 */
public class DialogLoading {
    private static DialogLoading sInstance;
    private Activity mActivity;
    public ProgressDialog mDialog;

    public static synchronized DialogLoading getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new DialogLoading();
        }
        if (sInstance.mActivity != activity) {
            // Switching activities closes the old dialog, so it is never left attached to a
            // previous activity.
            sInstance.close();
            sInstance.mActivity = activity;
        }
        return sInstance;
    }

    public void show(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is created only once per owner; later calls reuse it and only change the
        // message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(activity);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.setMessage(message);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void close() {
        if (mDialog != null && mDialog.isShowing()) {
            // A failed dismiss raises IllegalArgumentException, which is ignored so closing never
            // crashes.
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Cleared even when the dialog was not showing, so the next show builds a new dialog.
        mDialog = null;
    }

    public void dismiss(Activity activity) {
        // Only the current owner can close the dialog; calls from another activity do nothing.
        if (activity == mActivity) {
            close();
        }
    }
}
