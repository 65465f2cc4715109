/*
 * Presenter contract for AgentSelectView with a single varargs channel-selection request.
 */
package agent.select.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentSelectPresenter extends BasePresenter<AgentSelectView> {

    void requestSelectChannel(String... params);

}
