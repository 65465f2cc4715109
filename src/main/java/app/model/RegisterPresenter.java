/*
 * Contract that RegisterModel implements: plain registration, code sending and registration with
 * an invitation code, all taking varargs.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface RegisterPresenter extends BasePresenter<RegisterView> {
    void register(String... strings);

    void sendRegisterCode(String... strings);

    void registerWithInvite(String... strings);
}
