/*
 * Static input checks: phone number and password formats by whole-string regular expressions, plus
 * whether external storage is mounted.
 */
package com.yf.module_basetool.utils;

import android.os.Environment;

/**
 * 输入检查
 */
public class CheckTool {

    /**
     * 11 位手机号
     */
    public static boolean isMobilePhone(String phone) {
        // matches tests the entire string, so surrounding spaces or a twelfth digit fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 6 到 20 位字母或数字
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,20}");
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
