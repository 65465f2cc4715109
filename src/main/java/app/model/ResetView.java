/*
 * View contract typed to AccountActionPresenter that exposes its Activity through getContext and
 * receives results through setRequestReturn.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.AccountActionPresenter;

import com.yf.module_basetool.base.BaseView;

public interface ResetView<T> extends BaseView<AccountActionPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
