/*
 * View callback contract whose onAgentChanelDataReturn hands an AgentChanelDataBean result to the
 * view.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentChanelDataBean;

public interface AgentChanelView extends BaseViewRefactor {
    void onAgentChanelDataReturn(AgentChanelDataBean agentChanelDataBean);
}
