package com.yf.module_basetool.log.tree;

import timber.log.Timber;

/**
 * 输出到 logcat
 */
public class DefaultLogTree extends Timber.DebugTree {
}
