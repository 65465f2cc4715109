/*
 * Shows each policy's name with one button whose label depends on whether the policy's parameters
 * have been set. Taps on that button go to the host's child-click listener.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.Policy;

/**
 * @Description: 渠道详情列表
 */
public class ActAgentChanelDetailPolicyAdapter extends BaseQuickAdapter<Policy, BaseViewHolder> {

    public ActAgentChanelDetailPolicyAdapter() {
        super(R.layout.act_agent_chanel_detail_policy_adpt);
    }

    @Override
    public void convert(BaseViewHolder helper, Policy item) {
        helper.setText(R.id.tv_chanel_detail_policy_name,item.getPolicyName());

        // An isSet of 0 shows the set-parameters label, and any other value shows the
        // view-parameters label. Both branches make the button visible, so a recycled row is shown
        // correctly whatever it held before.
        if(item.getIsSet()==0){
            //未设置
            helper.setVisible(R.id.tv_chanel_detail_policy_button,true);
            helper.setText(R.id.tv_chanel_detail_policy_button,"设置参数");

        }else{
            //已设置
            helper.setVisible(R.id.tv_chanel_detail_policy_button,true);
            helper.setText(R.id.tv_chanel_detail_policy_button,"查看参数");
        }

        helper.addOnClickListener(R.id.tv_chanel_detail_policy_button);
    }
}
