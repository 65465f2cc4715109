/*
 * Checks whether the system download provider package is enabled, and opens a URL with an
 * ACTION_VIEW intent on the wrapped Context.
 */
package com.yf.module_basetool.utils.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 下载方式：系统下载管理器可用时应用内下载，否则交给浏览器
 */
public class DownloadUtil {
    private final Context mContext;

    private DownloadUtil(Context context) {
        mContext = context;
    }

    public static DownloadUtil create(Context context) {
        return new DownloadUtil(context);
    }

    /**
     * 系统下载管理器是否可用
     */
    public static boolean canDownloadState(Context context) {
        try {
            // PackageManager throws IllegalArgumentException when the package does not exist. The
            // catch turns that, and any other failure, into false.
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            // Both DEFAULT and ENABLED count as usable; any of the three disabled states does not.
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (Exception e) {
            return false;
        }
    }

    public void downloadByWeb(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required when mContext is not an Activity; without it startActivity throws
        // from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
