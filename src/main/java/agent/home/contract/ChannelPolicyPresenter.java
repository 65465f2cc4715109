package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Implemented by app.agent.presenter.ChannelPolicyPresenter (渠道政策).
 */
public interface ChannelPolicyPresenter extends BasePresenter<ChannelPolicyView> {

}
