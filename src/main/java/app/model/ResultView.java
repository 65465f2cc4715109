/*
 * View contract typed to IdCardPresenter, with separate callbacks for errors, an info-submit
 * success and general results.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.IdCardPresenter;

import com.yf.module_basetool.base.BaseView;

public interface ResultView<T> extends BaseView<IdCardPresenter, T> {
    Activity getContext();

    void setError(String msg);

    void setInfoSuccess(T result);

    @Override
    void setRequestReturn(T result);
}
