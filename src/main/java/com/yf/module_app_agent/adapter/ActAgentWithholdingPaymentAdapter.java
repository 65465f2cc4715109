/*
 * Lists withholding repayment records per agent, showing the name, status label, accept time, term
 * and total amount.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentLoanBean;

/**
 * @Description: 还款管理
 */
public class ActAgentWithholdingPaymentAdapter extends BaseQuickAdapter<AgentLoanBean.LoanListBean, BaseViewHolder> {

    public ActAgentWithholdingPaymentAdapter() {
        super(R.layout.act_agent_withholding_payment_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentLoanBean.LoanListBean item) {

        helper.setText(R.id.tv_agent_payment_itme_name, StringUtils.nullStrToEmpty(item.getAgentName()));
        helper.setText(R.id.tv_agent_payment_itme_staus, DataTool.formatPaymentStatus(item.getState()));

        // acceptTime is first formatted as yyyy-MM-dd. If that gives an empty string,
        // getTimeDataValue is tried on the same raw value. The isEmpty call needs dateFormat to
        // return a non-null string.
        String acceptTime = DataTool.dateFormat(item.getAcceptTime(), "yyyy-MM-dd");
        if (acceptTime.isEmpty())
            acceptTime = DataTool.getTimeDataValue(item.getAcceptTime());

        helper.setText(R.id.tv_agent_payment_itme_time, StringUtils.nullStrToEmpty(acceptTime));
        // The term is shown as returned, with no 第N期 wrapping as in the repayment-record list.
        helper.setText(R.id.tv_agent_payment_itme_qishu, StringUtils.nullStrToEmpty(item.getTerm()));
        helper.setText(R.id.tv_agent_payment_itme_total_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getAmount())));
    }
}
