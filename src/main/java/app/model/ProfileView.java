/*
 * View contract typed to BankLogoPresenter that exposes the Activity through getContext and
 * receives results through setRequestReturn.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.BankLogoPresenter;

import com.yf.module_basetool.base.BaseView;

public interface ProfileView<T> extends BaseView<BankLogoPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
