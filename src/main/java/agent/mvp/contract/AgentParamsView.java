/*
 * View callbacks that deliver rate-region data as an AgentParamBean, signal a params failure, and
 * report a successful parameter set.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentParamBean;

public interface AgentParamsView extends BaseViewRefactor {
    void onRateRegionReturn(AgentParamBean agentParamBean);

    void onreturnParamsFail();

    void onSetParamsSuccess();
}
