/*
 * View contract for showing loading, error messages, an error page or the normal state.
 */
package com.yf.module_basetool.base;

public interface BaseViewRefactor {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void showError(int resId);

    void showErrorPage(String message);

    void showNormal();
}
