/*
 * View contract typed to UpdatePwdPresenter: getContext returns the Activity, and setRequestReturn
 * takes the result.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.UpdatePwdPresenter;

import com.yf.module_basetool.base.BaseView;

public interface BindView<T> extends BaseView<UpdatePwdPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
