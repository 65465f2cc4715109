/*
 * View contract whose presenter type is AgentTerminalPresenter; it supplies an Activity and
 * receives typed request results.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.AgentTerminalPresenter;

import com.yf.module_basetool.base.BaseView;

public interface AgentPolicyView<T> extends BaseView<AgentTerminalPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T data);
}
