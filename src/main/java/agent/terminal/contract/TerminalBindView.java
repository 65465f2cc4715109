/*
 * View contract for CashPresenter that supplies an Activity and typed success results, plus a
 * separate callback for a request's Throwable.
 */
package agent.terminal.contract;

import android.app.Activity;

import app.agent.presenter.account.CashPresenter;

import com.yf.module_basetool.base.BaseView;

public interface TerminalBindView<T> extends BaseView<CashPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T data);

    void setFailReturn(Throwable t);
}
