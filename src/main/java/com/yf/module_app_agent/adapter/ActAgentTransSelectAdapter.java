/*
 * Shows terminal SNs for allocation, with a check-box image that reflects each item's checked
 * flag.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentSelectTerminalBean;

/**
 * @Description: 划拨
 */
public class ActAgentTransSelectAdapter extends BaseQuickAdapter<AgentSelectTerminalBean, BaseViewHolder> {

    public ActAgentTransSelectAdapter() {
        super(R.layout.act_agent_trans_select_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentSelectTerminalBean item) {
        helper.setText(R.id.tv_agent_trans_select_sn, item.getSn());

        // The checked flag lives on the bean, so after it changes the row must be rebound for the
        // icon to update. Both branches set a background, so a recycled row does not keep the
        // previous row's state.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_agent_trans_select_check_box,R.drawable.agent_img_check_icon);
        } else {
            helper.setBackgroundRes(R.id.tv_agent_trans_select_check_box,R.drawable.agent_img_uncheck_icon);
        }

    }
}
