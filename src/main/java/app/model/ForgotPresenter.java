/*
 * Presenter contract for ForgotView: reset the password and send the code, both taking varargs.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface ForgotPresenter extends BasePresenter<ForgotView> {
    void resetPassword(String... strings);

    void sendForgotCode(String... strings);
}
