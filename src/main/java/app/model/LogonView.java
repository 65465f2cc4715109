/*
 * View contract typed to MessageListPresenter: getContext gives a FragmentActivity, and failures
 * arrive as a Throwable through setErrorRequest.
 */
package app.model;

import android.support.v4.app.FragmentActivity;

import app.account.presenter.MessageListPresenter;

import com.yf.module_basetool.base.BaseView;

public interface LogonView<T> extends BaseView<MessageListPresenter, T> {
    void showResult(T result);

    FragmentActivity getContext();

    void setErrorRequest(Throwable msg);

    @Override
    void setRequestReturn(T result);
}
