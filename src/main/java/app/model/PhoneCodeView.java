/*
 * View contract typed to BindCardPresenter: a sent code returns through setCodeReturn as a
 * CommonPhoneCodeBean, and other results through setRequestReturn.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.BindCardPresenter;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

public interface PhoneCodeView<T> extends BaseView<BindCardPresenter, T> {
    Activity getContext();

    void setCodeReturn(CommonPhoneCodeBean result);

    @Override
    void setRequestReturn(T result);
}
