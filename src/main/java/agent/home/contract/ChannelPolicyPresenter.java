package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * AgentActivityModule has no binding for this contract.
 */
public interface ChannelPolicyPresenter extends BasePresenter<ChannelPolicyView> {

}
