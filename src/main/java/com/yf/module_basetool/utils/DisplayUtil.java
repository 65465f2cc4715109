/*
 * Lazily created singleton that converts dp to px using the screen density of the Context it is
 * given. It keeps no state, so the instance only groups the method.
 */
package com.yf.module_basetool.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算（单例）
 */
public class DisplayUtil {

    private static volatile DisplayUtil instance;

    private DisplayUtil() {
    }

    public static DisplayUtil getInstance() {
        if (instance == null) {
            synchronized (DisplayUtil.class) {
                if (instance == null) {
                    instance = new DisplayUtil();
                }
            }
        }
        return instance;
    }

    /**
     * dp 转 px（四舍五入）
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the truncating cast rounds positive values to nearest: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * density + 0.5f);
    }
}
