/*
 * Method-less presenter contract whose view type is the presenter interface AgentPresenterBase.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface HuaBoPresenter extends BasePresenter<AgentPresenterBase> {

}
