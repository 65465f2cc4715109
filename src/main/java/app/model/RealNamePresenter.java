/*
 * Presenter contract for RealNameView with one varargs submitRealName request.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface RealNamePresenter extends BasePresenter<RealNameView> {
    void submitRealName(String... strings);
}
