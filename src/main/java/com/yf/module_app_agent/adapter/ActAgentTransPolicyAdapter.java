/*
 * Lists service policies by name. The row's radio button reports taps to the host's child-click
 * listener, and this adapter binds no checked state itself.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.PolicyListBean;

/**
 * @Description: 开通服务列表
 */
public class ActAgentTransPolicyAdapter extends BaseQuickAdapter<PolicyListBean.Data, BaseViewHolder> {

    public ActAgentTransPolicyAdapter() {
        super(R.layout.act_agent_policy_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PolicyListBean.Data item) {
        helper.setText(R.id.tv_agent_trans_policy_name, item.getPolicyName());

        // The host receives the tapped position and decides how selection changes.
        helper.addOnClickListener(R.id.rb_agent_policy_item);
    }
}
