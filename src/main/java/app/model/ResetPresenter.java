/*
 * Presenter contract for ResetView with one varargs submitReset request.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface ResetPresenter extends BasePresenter<ResetView> {
    void submitReset(String... strings);
}
