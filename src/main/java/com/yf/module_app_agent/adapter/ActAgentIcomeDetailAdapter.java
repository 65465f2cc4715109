/*
 * Binds one profit-share income record per row: transaction type, transaction amount, share amount
 * with a plus sign, creation time, fixed unit labels, a card-type label and the terminal SN.
 * Tapping the SN copies it to the system clipboard and shows a short toast. The SN listener is set
 * again on each bind, so a recycled row copies the SN of the item it currently shows.
 */
package com.yf.module_app_agent.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import app.common.util.text.RealNameMasker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;

/**
 * @Description: 收益详情
 */
public class ActAgentIcomeDetailAdapter extends BaseQuickAdapter<AgentIncomeDetailBean.Data.InnerData, BaseViewHolder> {

    public ActAgentIcomeDetailAdapter() {
        super(R.layout.act_agent_income_detail_child_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentIncomeDetailBean.Data.InnerData item) {
        // payTerm starts empty, so the isEmpty check below passes and the displayed time comes
        // from createTime formatted as yyyy-MM-dd HH:mm.
        String payTerm = "";

        if (StringUtils.isEmpty(payTerm)) {
            payTerm = DataTool.dateFormat(item.getCreateTime(), "yyyy-MM-dd HH:mm");
        }

        helper.setText(R.id.tv_agent_income_itme_pay_type, RealNameMasker.format(item.getTransType()));
        helper.setText(R.id.tv_agent_income_itme_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getTxnAmount())));
        // The share amount is turned into a string before currency formatting and is prefixed with
        // + whatever its value.
        helper.setText(R.id.tv_agent_income_itme_pay_fan, "+" + StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.getShareAmount() + "")));
        helper.setText(R.id.tv_agent_income_itme_pay_time, RealNameMasker.format(payTerm));

        helper.setText(R.id.tv_agent_income_itme_pay_unit, "交易金额(元)");
        helper.setText(R.id.tv_agent_income_itme_fan_unit, "分润(元)");
        // The card-type view is made visible on every bind because this row layout is shared with
        // ActAgentIcomeDetailCashBackAdapter.
        helper.setVisible(R.id.tvCardType, true);

        // A cardType of 1 maps to debit and 2 to credit. Any other value, such as 0, shows 其他.
        if (item.getCardType() == 1) {
            helper.setText(R.id.tvCardType, "借记卡");
        } else if (item.getCardType() == 2) {
            helper.setText(R.id.tvCardType, "贷记卡");
        } else {
            helper.setText(R.id.tvCardType, "其他");
        }

        TextView tvTopVal = (TextView) helper.itemView.findViewById(R.id.tvTopVal);
        TextView sn = (TextView) helper.itemView.findViewById(R.id.sn);
        // The SN is put into a string resource template. The click handler calls
        // getSn().toString(), so the SN must be non-null when the row is tapped.
        sn.setText(mContext.getString(R.string.agent_str_sn_number, item.getSn()));

        sn.setOnClickListener(v -> {
            // Copy SN string.
            ClipboardManager clipboard = (ClipboardManager)mContext. getSystemService(Context.CLIPBOARD_SERVICE);
            /*建立剪切数据*/
            ClipData clipData = ClipData.newPlainText("Label", item.getSn().toString());
            // setPrimaryClip replaces the current clipboard content before the toast confirms the
            // copy.
            clipboard.setPrimaryClip(clipData);
            ToastTool.showToastShort(mContext.getString(R.string.agent_already_copy_sn));
        });
    }

}
