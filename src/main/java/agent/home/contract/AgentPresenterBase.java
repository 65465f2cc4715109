/*
 * Method-less presenter contract over AgentTerminalManageView. HuaBoPresenter uses it as its view
 * type.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentPresenterBase extends BasePresenter<AgentTerminalManageView> {
}
