/*
 * Renders transfer or return-payment orders. Each row shows the order number, date, a status label
 * coloured by state, a counterparty chosen by the mode given at construction, the amount and the
 * terminal count.
 */
package com.yf.module_app_agent.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.CheckUserState;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

/**
 * @Description: 划款 /  回款
 */
public class ActAgentReceiptAdapter extends BaseQuickAdapter<AgentTerminalHKZYBean.Loan, BaseViewHolder> {

    /**
     * Set once in the constructor and read on every bind. A value of 1 shows the receiving agent,
     * and any other value shows the allocating agent.
     */
    public int mode;  // 1: 显示接收人，其他: 显示划拨人

    public ActAgentReceiptAdapter(int mode) {
        super(R.layout.frag_agent_receipt_trans_item);
        this.mode = mode;
    }

    @Override public void convert(BaseViewHolder helper, AgentTerminalHKZYBean.Loan item) {
        helper.setText(R.id.tv_receipt_order_no, item.getOrderNo());
        helper.setText(R.id.tv_receipt_order_time, DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_receipt_order_status, DataTool.formatReceiptStatus(item.getState()));
        // The state is compared as a string with the literal first, so a null state does not
        // throw. Only "2" gets #6895F4, and every other state gets #F77669.
        if ("2".equals(item.getState())) {
            helper.setTextColor(R.id.tv_receipt_order_status, Color.parseColor("#6895F4"));
        } else {
            helper.setTextColor(R.id.tv_receipt_order_status, Color.parseColor("#F77669"));
        }
        if (mode==1) {
            helper.setText(R.id.tv_receipt_order_sender_label, "接收人：");
            helper.setText(R.id.tv_receipt_order_sender, item.getToAgentName());
        }
        else {
            helper.setText(R.id.tv_receipt_order_sender_label, "划拨人：");
            // mContext is cast to Activity to reach CheckUserState, so the list must be shown in
            // an Activity context. Organisation users see 平台 in place of the agent name.
            helper.setText(R.id.tv_receipt_order_sender, CheckUserState.getInstance((Activity) mContext).isOrgan() ? "平台" : item.getAgentName());   // 机构用户显示为平台
        }
        helper.setText(R.id.tv_receipt_order_amount, DataTool.currencyFormat(item.getAmount()+""));
        // The count is joined with an empty string so that setText does not treat the int as a
        // resource id.
        helper.setText(R.id.tv_receipt_order_number, item.getNum() + "");
    }
}
