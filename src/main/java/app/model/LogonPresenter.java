/*
 * Presenter contract for LogonView with password login and code login, both taking varargs.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface LogonPresenter extends BasePresenter<LogonView> {
    void loginByPassword(String... strings);

    void loginByCode(String... strings);
}
