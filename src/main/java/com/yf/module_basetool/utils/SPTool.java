/*
 * Reads and writes one app-private SharedPreferences file named FILE_NAME. put chooses the typed
 * setter from the runtime type of the value, and the getters read back with a default for a
 * missing key. Writes go through apply, so a later get in the same process sees the new value at
 * once while the disk write happens in the background.
 */
package com.yf.module_basetool.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class SPTool {
    public static final String FILE_NAME = "kpos_agent_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type, including Double and String, is stored as its toString. For
            // example, 2.5d is stored as "2.5" and can only be read back with getString.
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes the file in the background. It returns no
        // result, so a failed write is not reported.
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0. A key stored under another type makes SharedPreferences throw
        // ClassCastException.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static long getLong(Context context, String key) {
        // This has no overload with a default; a missing key reads as 0L.
        return sp(context).getLong(key, 0L);
    }
}
