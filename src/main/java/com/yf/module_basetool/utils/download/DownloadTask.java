/*
 * A background thread that streams a URL into <appName>.apk in the public Downloads directory and
 * reports whole-number percentages to an optional Handler. destroyTask sets a volatile flag that
 * the read loop checks before each chunk, and also interrupts the thread. Every way out of run,
 * whether finished, stopped, failed or unable to create the directory, sends one final message
 * with a null obj. mApkFile is set only after the directory exists.
 */
package com.yf.module_basetool.utils.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包：进度（百分比）以 what=4386 的消息发给 handler，结束或中断时 obj 为 null
 */
public class DownloadTask extends Thread {
    public static final int MSG_PROGRESS = 4386;
    private final String mUrl;
    private final String mAppName;
    private final Handler mHandler;
    private final boolean mInstall;
    private volatile boolean mCancelled;
    public File mApkFile;

    public DownloadTask(String url, String appName, Handler handler, boolean install) {
        mUrl = url;
        mAppName = appName;
        mHandler = handler;
        mInstall = install;
    }

    public void destroyTask() {
        mCancelled = true;
        interrupt();
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            // getContentLength gives -1 when the server sends no length. Progress is then reported
            // as 0 throughout.
            long total = connection.getContentLength();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                send(null);
                return;
            }
            mApkFile = new File(dir, mAppName + ".apk");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(mApkFile)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                long lastPercent = -1;
                int n;
                while (!mCancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // For example, 4096 of 10000 bytes gives 40. A message goes out only when the
                    // value changes, so a download with a known length sends at most 101 of them.
                    long percent = total > 0 ? done * 100 / total : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        send(percent);
                    }
                }
            }
            send(null);
        } catch (Exception e) {
            send(null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * With a null handler, every report is skipped and the download still runs.
     */
    private void send(Long percent) {
        if (mHandler != null) {
            Message msg = Message.obtain(mHandler, MSG_PROGRESS, percent);
            mHandler.sendMessage(msg);
        }
    }
}
