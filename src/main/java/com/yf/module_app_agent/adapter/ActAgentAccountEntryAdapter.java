/*
 * Binds one account-flow entry per list row: the business type label, the creation time formatted
 * to the minute, and a signed amount. BaseQuickAdapter calls convert for each row it binds, and
 * the adapter keeps no state of its own.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;

/**
 * @Description: 账户流水
 */
public class ActAgentAccountEntryAdapter extends BaseQuickAdapter<AgentAccountEntryBean.DetailListBean, BaseViewHolder> {

    public ActAgentAccountEntryAdapter() {
        // Passing null as the initial data starts the list with no rows, so entries must be
        // supplied later through the base adapter's data methods.
        super(R.layout.act_agent_account_entry_child_item,null);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentAccountEntryBean.DetailListBean item) {
        //交易类型
        helper.setText(R.id.tv_agent_account_entry_itme_pay_type,DataTool.formatKouKuanCashBackType1(item.getBizType()));
        //创建时间
        helper.setText(R.id.tv_agent_account_entry_itme_pay_time, StringUtils.nullStrToEmpty((DataTool.dateFormat(item.getCreateTime(),"yyyy-MM-dd HH:mm"))));

        // A dealType of 1 gets a plus sign and every other value a minus. The amount is turned
        // into a string before currency formatting, so dealType 1 with amount 12.5 shows as +
        // followed by the formatted 12.5.
        String amountStr=item.getDealType()==1?"+"+StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getAmount()+"")):"-"+StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getAmount()+""));
        helper.setText(R.id.tv_agent_account_entry_itme_pay_fan, amountStr);
    }
}
