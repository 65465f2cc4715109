package com.yf.module_basetool.base;

import android.app.Application;

/**
 * 子模块 application，由主 application 反射创建后调用 init
 */
public interface IComponentApplication {
    /**
     * Receives the main application instance.
     */
    void init(Application application);
}
