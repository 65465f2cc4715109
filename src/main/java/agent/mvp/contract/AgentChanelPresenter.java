/*
 * Presenter contract bound to AgentChanelView, adding no methods beyond BasePresenter.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentChanelPresenter extends BasePresenter<AgentChanelView> {
}
