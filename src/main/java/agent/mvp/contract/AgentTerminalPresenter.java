package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Presenter for agent terminals, bound to AgentTerminalView.
 */
public interface AgentTerminalPresenter extends BasePresenter<AgentTerminalView> {
}
