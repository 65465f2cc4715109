/*
 * View contract with two result callbacks: a PolicyListBean through onPolicyDataReturn and an
 * AgentSelectChanelPolicyBean through onDataReturn.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.PolicyListBean;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;

public interface ChannelPolicyView extends BaseViewRefactor {
    void onPolicyDataReturn(PolicyListBean policy);

    void onDataReturn(AgentSelectChanelPolicyBean data);
}
