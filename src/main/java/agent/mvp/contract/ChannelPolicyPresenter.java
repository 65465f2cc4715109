/*
 * Presenter contract for ChannelPolicyView, declaring no methods beyond BasePresenter.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ChannelPolicyPresenter extends BasePresenter<ChannelPolicyView> {
}
