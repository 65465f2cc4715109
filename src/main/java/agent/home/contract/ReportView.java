/*
 * Marker view contract typed to AgentChannelPresenterImpl, with no members of its own.
 */
package agent.home.contract;

import app.agent.presenter.AgentChannelPresenterImpl;

import com.yf.module_basetool.base.BaseView;

public interface ReportView<T> extends BaseView<AgentChannelPresenterImpl, T> {

}
