/*
 * Method-less presenter contract over AgentDataView, bound to NoopSettlementListPresenter in
 * AgentActivityModule.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface SettlementListPresenter extends BasePresenter<AgentDataView> {

}
