/*
 * Ties BaseView to AgentDataPresenter and adds no methods of its own.
 */
package agent.home.contract;

import app.agent.presenter.AgentDataPresenter;

import com.yf.module_basetool.base.BaseView;

public interface AgentDataView<T> extends BaseView<AgentDataPresenter, T> {
}
