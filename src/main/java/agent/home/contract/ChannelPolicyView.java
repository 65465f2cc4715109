/*
 * View contract that receives a ChannelPolicyBean result. It extends BaseViewRefactor, not the
 * generic BaseView.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.ChannelPolicyBean;

public interface ChannelPolicyView extends BaseViewRefactor {

    void channelPolicyReturn(ChannelPolicyBean bean);
}
