// Stand-in for the Tencent X5 / TBS SDK (com.tencent.smtt.utils): its log helper, written to android.util.Log.
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
