/*
 * Timber tree that maps Android log priorities to XLog levels and writes the tag and message as
 * one line.
 */
package com.yf.module_basetool.log.tree;

import android.util.Log;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;

import timber.log.Timber;

/**
 * 写入 xlog 文件
 */
public class XLogTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        int level;
        switch (priority) {
            case Log.VERBOSE:
                level = LogLevel.VERBOSE;
                break;
            case Log.DEBUG:
                level = LogLevel.DEBUG;
                break;
            case Log.INFO:
                level = LogLevel.INFO;
                break;
            case Log.WARN:
                level = LogLevel.WARN;
                break;
            // ASSERT and any unknown priority are logged as ERROR.
            default:
                level = LogLevel.ERROR;
                break;
        }
        // Example: tag "Net" with message "ok" is written as "Net: ok"; a null tag writes the
        // message alone.
        XLog.log(level, tag == null ? message : tag + ": " + message);
    }
}
