/*
 * Lists repayment history rows, showing the payer name, actual amount, a status label with a
 * colour, a deal-type label, a short time and the term.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentPaymentAnnalBean;

/**
 * @Description: 还款记录
 */
public class ActAgentWithholdingPaymentAnnalAdapter extends BaseQuickAdapter<AgentPaymentAnnalBean.RepaymentListBean, BaseViewHolder> {

    public ActAgentWithholdingPaymentAnnalAdapter() {
        super(R.layout.act_agent_withholding_payment_annal_item);
    }

    @Override public void convert(BaseViewHolder helper, AgentPaymentAnnalBean.RepaymentListBean item) {

        helper.setText(R.id.tv_agent_payment_annal_item_name, StringUtils.nullStrToEmpty(item.getFromAgentName()));
        // The actual amount is turned into a string before currency formatting.
        helper.setText(R.id.tv_agent_payment_annal_item_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getActualAmount()+"")));
        helper.setText(R.id.tv_agent_payment_annal_item_status, StringUtils.nullStrToEmpty(DataTool.formatPaymentAnnalStatus(item.getState())));
        // Only state 3 gets public_color_orange2, and every other state gets public_color_blue2.
        // The colour is set on each bind so recycled rows do not keep the old one.
        if (item.getState() == 3) {
            helper.setTextColor(R.id.tv_agent_payment_annal_item_status, mContext.getResources().getColor(R.color.public_color_orange2));
        } else {
            helper.setTextColor(R.id.tv_agent_payment_annal_item_status, mContext.getResources().getColor(R.color.public_color_blue2));
        }
        // The deal-type label fills the unit slot next to the amount.
        helper.setText(R.id.tv_agent_payment_annal_item_pay_unit, StringUtils.nullStrToEmpty(DataTool.formatPaymentAnnalDealType(item.getDealType())));
        // The time is shown as month-day and time of day, with no year.
        helper.setText(R.id.tv_agent_payment_annal_item_time, StringUtils.nullStrToEmpty(DataTool.dateFormat(item.getCreateTime(), "MM-dd HH:mm")));
        // The term is wrapped as 第N期, so term 12 shows as 第12期.
        helper.setText(R.id.tv_agent_payment_annal_item_term, "第" + StringUtils.nullStrToEmpty(item.getTerm())+"期");
    }
}
