/*
 * Lists completed terminal-allocation orders, showing the receiver, order number, terminal count,
 * date, amount and policy name.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentTransedTerminalBean;

/**
 * @Description: 划拨的机器
 */
public class ActAgentTransedTerminalAdapter extends BaseQuickAdapter<AgentTransedTerminalBean.Terminal, BaseViewHolder> {

    public ActAgentTransedTerminalAdapter() {
        super(R.layout.act_agent_terminal_transferd_item);
    }

    @Override public void convert(BaseViewHolder helper, AgentTransedTerminalBean.Terminal item) {
        helper.setText(R.id.tv_trans_item_receiver,item.getToAgentName());
        helper.setText(R.id.tv_trans_item_order_no, item.getOrderNo());
        // num is joined with an empty string so that setText takes it as text and not as a string
        // resource id.
        helper.setText(R.id.tv_trans_item_total, item.getNum()+"");
        // Only the date is shown, with no time of day.
        helper.setText(R.id.tv_trans_item_date, DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd"));
        // getAmount is passed straight to currencyFormat here, where some other lists turn the
        // amount into a string first.
        helper.setText(R.id.tv_trans_item_baoli_total, DataTool.currencyFormat(item.getAmount()));
        helper.setText(R.id.tv_trans_item_terminal_type,item.getPolicyName());
    }
}
