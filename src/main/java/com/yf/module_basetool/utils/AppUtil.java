/*
 * Holds a static Context set by init and offers small app-level helpers: version code and label
 * lookup, process name by pid, a double-back-to-exit handler, and showing or hiding the soft
 * keyboard. getProcessName reads the stored Context, so it needs init to have run first. The other
 * helpers take their Context as a parameter. The exit handler keeps one shared timestamp across
 * all calls.
 */
package com.yf.module_basetool.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 应用信息与常用操作
 */
public class AppUtil {
    /**
     * Stays null until init runs, and while it is null getContext and getProcessName both return
     * null.
     */
    private static Context sContext;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private static long sLastBackTime;

    public static void init(Context context) {
        // Prefers the application context so that the static field holds no activity. It falls
        // back to the given context when that is null.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found yields 0 instead of an exception.
            return 0;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getProcessName(int pid) {
        ActivityManager manager = sContext == null ? null : (ActivityManager) sContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when init was not called, when the service is unavailable, or when the
        // system returns no process list.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * 两秒内按两次返回键退出应用
     */
    public static boolean onKeyDownExit(int keyCode, KeyEvent event, Activity activity) {
        // Only the down event of the back key is handled. Everything else returns false, so the
        // caller can fall through to its default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Example: a first press at 10000 ms shows the hint and stores that time. A press at 11500
        // ms, 1500 ms later and so not over 2000, exits. A press at 12500 ms instead shows the
        // hint again.
        if (now - sLastBackTime > 2000) {
            sLastBackTime = now;
            ToastTool.showToastShort("再按一次退出程序");
        } else {
            // Finishes every tracked activity, then the given one as well, which also covers an
            // activity that was never added to the manager.
            AppActivityManager.getInstance().finishAllActivity();
            activity.finish();
        }
        // Returns true in both branches, so the back event is always consumed.
        return true;
    }

    public static void cancelSystemKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openSystemKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The view gets focus first, because showSoftInput only acts on the view that
            // currently has focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
