/*
 * View that AuthModel reports to: getContext supplies the Activity for observers and progress, and
 * setError receives failure messages.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.AuthModel;

import com.yf.module_basetool.base.BaseView;

public interface AuthView<T> extends BaseView<AuthModel, T> {
    Activity getContext();

    void setError(String msg);

    @Override
    void setRequestReturn(T result);
}
