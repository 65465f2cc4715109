/*
 * View contract typed to ForgetPwdPresenter: a sent code comes back through setCodeReturn as a
 * CommonPhoneCodeBean, and other results through setRequestReturn.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.ForgetPwdPresenter;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

public interface ForgotView<T> extends BaseView<ForgetPwdPresenter, T> {
    Activity getContext();

    void setCodeReturn(CommonPhoneCodeBean result);

    @Override
    void setRequestReturn(T result);
}
