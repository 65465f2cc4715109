/*
 * Presenter contract for AgentTerminalView that queries terminals by policy with paging, by a
 * start and end number range, or by a single number, and changes selection by index within a
 * caller-supplied SnInfo list.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_bean.agent.home.AgentTerminalBean;

import java.util.List;

public interface AgentTerminalPresenter extends BasePresenter<AgentTerminalView> {
    void queryTerminals(String policyId, int policyType, int page, int pageSize);

    void toggleSn(int index, List<AgentTerminalBean.SnInfo> data);

    void queryTerminalsByRange(String policyId, int type, String startNumber, String endNumber);

    void queryTerminalByNumber(String number, String policyId, int type);

    void selectSn(int index, List<AgentTerminalBean.SnInfo> data);
}
