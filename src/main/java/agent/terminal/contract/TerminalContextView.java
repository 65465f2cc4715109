/*
 * View contract for AccountEntryPresenter that supplies an Activity and typed results, plus
 * setRequestFail for reporting a request's Throwable.
 */
package agent.terminal.contract;

import android.app.Activity;

import app.agent.presenter.account.AccountEntryPresenter;

import com.yf.module_basetool.base.BaseView;

public interface TerminalContextView<T> extends BaseView<AccountEntryPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T data);

    void setRequestFail(Throwable t);
}
