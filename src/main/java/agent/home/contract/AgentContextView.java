/*
 * View contract whose presenter type is TerminalLoanPresenter; it supplies an Activity and
 * receives typed request results.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.TerminalLoanPresenter;

import com.yf.module_basetool.base.BaseView;

public interface AgentContextView<T> extends BaseView<TerminalLoanPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T data);
}
