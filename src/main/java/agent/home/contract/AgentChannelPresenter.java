/*
 * Presenter contract bound to AgentPolicyView, with one varargs request for loading terminals.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentChannelPresenter extends BasePresenter<AgentPolicyView> {

    void loadTerminals(String... params);

}
