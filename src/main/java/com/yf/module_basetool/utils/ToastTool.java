/*
 * Shows a long or short toast with the context from AppUtil. Nothing is shown when that context or
 * the message is null.
 */
package com.yf.module_basetool.utils;

import android.widget.Toast;

/**
 * 提示
 */
public class ToastTool {

    public static void showToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void showToastShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void error(String message) {
        // This behaves exactly like showToastShort.
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(String message, int duration) {
        if (AppUtil.getContext() != null && message != null) {
            Toast.makeText(AppUtil.getContext(), message, duration).show();
        }
    }
}
