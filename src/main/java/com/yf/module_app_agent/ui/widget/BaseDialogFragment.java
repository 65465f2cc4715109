/*
 * Dialog fragment base that reuses one cached BaseDialog and drops a show request repeated with
 * the same tag within 500 ms. Both show overloads run the duplicate check before delegating.
 * getDialog prefers the cached dialog over the framework's.
 */
package com.yf.module_app_agent.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * description: dialog fragment
 *
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Static, so the last tag and time are shared by every instance of this class and its
     * subclasses.
     */
    public static String lastTag;
    public static long lastShowTime;

    public BaseDialog dialog;

    /**
     * The tag must not be null, since equals is called on it. The time is recorded even for a
     * suppressed call: with tag "a" shown at 1000 ms, calls at 1300 ms and 1700 ms are both
     * dropped, because each comes within 500 ms of the call before it.
     */
    public boolean isDuplicateShow(String tag) { //过滤同一个dialog短时间点击
        boolean duplicateShow = tag.equals(lastTag) && (SystemClock.uptimeMillis() - lastShowTime < 500);
        lastTag = tag;
        lastShowTime = SystemClock.uptimeMillis();
        return duplicateShow;
    }

    @Override
    public Dialog getDialog() {
        if (dialog != null) {
            return dialog;
        } else {
            return super.getDialog();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (dialog != null) {
            return dialog;
        } else {
            dialog = new BaseDialog(getActivity());
            return dialog;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isDuplicateShow(tag)) {
            super.show(manager, tag);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns -1 in place of a back-stack id when the show is suppressed.
        return isDuplicateShow(tag) ? -1 : super.show(transaction, tag);
    }

}
