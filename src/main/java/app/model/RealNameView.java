/*
 * View contract typed to MessageActionPresenter that gives its Activity through getContext and
 * takes results through setRequestReturn.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.MessageActionPresenter;

import com.yf.module_basetool.base.BaseView;

public interface RealNameView<T> extends BaseView<MessageActionPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T result);
}
