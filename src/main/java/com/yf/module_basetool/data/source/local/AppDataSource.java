/*
 * Reports the client type and the current version code of the app.
 */
package com.yf.module_basetool.data.source.local;

/**
 * 应用本身的信息
 */
public interface AppDataSource {
    int getClientType();

    int getCurrentVersionCode();
}
