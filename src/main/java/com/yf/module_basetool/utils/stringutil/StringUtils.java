/*
 * Null-tolerant emptiness checks and null-to-default substitutions.
 */
package com.yf.module_basetool.utils.stringutil;

/**
 * 字符串处理
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static String nullStrToEmpty(Object s) {
        // Any non-null object is converted with its toString.
        return s == null ? "" : s.toString();
    }

    public static String nullToreplace(String s, String replace) {
        // Both null and "" are replaced by replace, which may itself be null.
        return isEmpty(s) ? replace : s;
    }
}
