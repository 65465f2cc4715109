/*
 * Presenter contract for AgentParamsView, declaring no methods beyond BasePresenter.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentParamsPresenter extends BasePresenter<AgentParamsView> {
}
