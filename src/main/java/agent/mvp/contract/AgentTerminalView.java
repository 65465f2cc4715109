/*
 * View callbacks through which results arrive as an AgentTerminalBean, a SearchTerminalInfo or an
 * AgentTerminalRegionBean, plus the no-argument onAgentTerminalCleared signal.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;

public interface AgentTerminalView extends BaseViewRefactor {
    void onAgentTerminalReturn(AgentTerminalBean agentTerminalBean);

    void onSearchTerminalReturn(SearchTerminalInfo searchTerminalInfo);

    void onAgentTerminalRegionReturn(AgentTerminalRegionBean agentTerminalRegionBean);

    void onAgentTerminalCleared();
}
