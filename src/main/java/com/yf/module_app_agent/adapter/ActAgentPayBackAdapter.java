/*
 * Lists the repayment installments of an order, one row per term with its due day and amount.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentTerminalHKXQBean;

/**
 * @Description: 订单还款
 */
public class ActAgentPayBackAdapter extends BaseQuickAdapter<AgentTerminalHKXQBean.Detail, BaseViewHolder> {

    public ActAgentPayBackAdapter() {
        super(R.layout.act_terminal_order_huankuan_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentTerminalHKXQBean.Detail item) {
        // The term is wrapped as 第N期, so term 3 shows as 第3期.
        helper.setText(R.id.tv_order_huankuan_index, "第"+item.getTerm()+"期");
        helper.setText(R.id.tv_order_huankuan_date, item.getLastDay());
        // The amount is turned into a string before currency formatting. getLastDay above is shown
        // as returned, with no date formatting.
        helper.setText(R.id.tv_order_huankuan_amount, DataTool.currencyFormat(item.getAmount()+""));
    }
}
