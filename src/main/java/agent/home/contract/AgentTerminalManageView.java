/*
 * View contract built on BaseViewRefactor that receives an AgentTerminalManageBean as its request
 * result.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;

public interface AgentTerminalManageView extends BaseViewRefactor {
    void setRequestReturn(AgentTerminalManageBean bodyBean);

}
