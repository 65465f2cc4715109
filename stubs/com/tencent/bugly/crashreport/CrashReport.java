// Stand-in for the Tencent Bugly crash-report SDK (com.tencent.bugly.crashreport): the real SDK
// reports to its vendor's servers, which cannot be had here. It keeps the settings and the user id
// in memory and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String userId = "unknown";
    private static String appId;
    private static boolean developmentDevice;

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.appId = appId;
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
        developmentDevice = development;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /**
     * Report settings.
     */
    public static class UserStrategy {
        private final Context context;
        private long appReportDelay;
        private boolean buglyLogUpload;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public void setAppReportDelay(long delay) {
            appReportDelay = delay;
        }

        public void setBuglyLogUpload(boolean upload) {
            buglyLogUpload = upload;
        }
    }
}
