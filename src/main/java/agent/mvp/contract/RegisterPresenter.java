/*
 * Presenter contract with two actions: sending a phone code and registering with phone and code.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface RegisterPresenter extends BasePresenter<RegisterView> {
    void registerMerchant(String phone, String code);

    void sendPhoneCode(String phone);
}
