/*
 * Binds one cash-back income record per row, using the same row layout as the profit-share income
 * list. Each row shows a profit-type label, the transaction amount, the cash-back amount with a
 * plus sign, the creation time and the terminal SN. The transaction card-number view is hidden,
 * and tapping the SN copies it to the clipboard and shows a toast.
 */
package com.yf.module_app_agent.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;

/**
 * @Description: 收益详情
 */
public class ActAgentIcomeDetailCashBackAdapter extends BaseQuickAdapter<AgentIncomeDetailCashBackBean.Data.InnerData, BaseViewHolder> {

    public ActAgentIcomeDetailCashBackAdapter() {
        super(R.layout.act_agent_income_detail_child_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentIncomeDetailCashBackBean.Data.InnerData item) {
        // The type label comes from getProfitType through formatIncomeCashBackType, whereas the
        // profit-share list uses getTransType.
        helper.setText(R.id.tv_agent_income_itme_pay_type, StringUtils.nullStrToEmpty(DataTool.formatIncomeCashBackType(item.getProfitType())));
        helper.setText(R.id.tv_agent_income_itme_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getTxnAmount())));
        helper.setText(R.id.tv_agent_income_itme_pay_fan, "+" + StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getShareAmount() + "")));
        helper.setText(R.id.tv_agent_income_itme_pay_time, DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

        helper.setText(R.id.tv_agent_income_itme_pay_unit, "交易金额(元)");
        // Only this second unit label differs from the profit-share list. It marks the amount as
        // cash back (返现).
        helper.setText(R.id.tv_agent_income_itme_fan_unit, "返现(元)");

        TextView sn = (TextView) helper.itemView.findViewById(R.id.sn);
        sn.setText(mContext.getString(R.string.agent_str_sn_number, item.getSn()));

        /* 实际交易卡号 */
        TextView trns_cardId =  helper.itemView.findViewById(R.id.mTv_trans_cardid);
        // The view is hidden on every bind, so a recycled row does not show a card number in this
        // list.
        trns_cardId.setVisibility(View.GONE);

        // The copy works as in the income adapter. getSn must be non-null at tap time, and the
        // listener is replaced on each bind so it copies the current item's SN.
        sn.setOnClickListener(v -> {
            // Copy SN string.
            ClipboardManager clipboard = (ClipboardManager)mContext. getSystemService(Context.CLIPBOARD_SERVICE);
            /*建立剪切数据*/
            ClipData clipData = ClipData.newPlainText("Label", item.getSn().toString());
            clipboard.setPrimaryClip(clipData);
            ToastTool.showToastShort(mContext.getString(R.string.agent_already_copy_sn));
        });
    }
}
