/*
 * View that RegisterModel reports to: sent codes arrive through setCodeReturn, registration
 * results through setRequestReturn, and getContext gives the Activity.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.RegisterModel;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

public interface RegisterView<T> extends BaseView<RegisterModel, T> {
    Activity getContext();

    void setCodeReturn(CommonPhoneCodeBean result);

    @Override
    void setRequestReturn(T result);
}
