/*
 * Binds one earning record to each list row. The base adapter calls convert for every position it
 * shows, and convert does all the work. It formats the creation time and derives the type label
 * and unit caption from profitType. It writes the transaction and share amounts and shows the sn,
 * which copies to the clipboard when tapped. It shows the card-number row only for profit type 1.
 * Holders are recycled, so the card-number row is set in both of its branches.
 */
package com.yf.module_app_agent.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.EarningListBean

class ScreenIcomeAdapter() : BaseQuickAdapter<EarningListBean, BaseViewHolder>(R.layout.act_agent_income_detail_child_item) {
    override fun convert(helper: BaseViewHolder, item: EarningListBean) {
        val time = item.createTime
        var data = ""
        // data starts empty, so this branch always runs, and the row's time is always the
        // formatted createTime.
        if (StringUtils.isEmpty(data)) {
            data = DataTool.dateFormat(time, "yyyy-MM-dd HH:mm")
        }
        val typeNumber = item.profitType



        if (typeNumber != null) {
            val type = typeNumber.toInt()
            // Profit type 4 takes its label from txnType through formatIncomeDividedType, and
            // every other type labels itself through formatIncomeCashBackType. For example, type 2
            // passes 2 to the cash-back formatter. The !! on txnType throws when a type-4 record
            // has no txnType.
            if (type==4) {
                helper.setText(R.id.tv_agent_income_itme_pay_type, DataTool.formatIncomeDividedType(item.txnType!!.toInt()))
            } else {
                helper.setText(R.id.tv_agent_income_itme_pay_type, DataTool.formatIncomeCashBackType(item.profitType!!.toInt()))
            }

            // Types 1 and 3 get the unit caption "返现(元)" and every other non-null type gets
            // "分润(元)". When profitType is null, neither the label nor the caption is written.
            if (type == 1 || type == 3) {
                helper.setText(R.id.tv_agent_income_itme_fan_unit, "返现(元)")
            } else {
                helper.setText(R.id.tv_agent_income_itme_fan_unit, "分润(元)")
            }

        }


        helper.setText(R.id.tv_agent_income_itme_pay_money, StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.txnAmount)))
        // The share amount always gets a leading "+", whatever its sign.
        helper.setText(R.id.tv_agent_income_itme_pay_fan, "+" + StringUtils.nullStrToEmpty(DataTool.currencyFormat(item.shareAmount)))
        helper.setText(R.id.tv_agent_income_itme_pay_time, data)
        helper.setText(R.id.tv_agent_income_itme_pay_unit, "交易金额(元)")

        val mSnTv = helper.itemView.findViewById<TextView>(R.id.sn)
        mSnTv.setText(mContext.getString(R.string.agent_str_sn_number,item.sn))

        // The card number row is shown for profit type 1 and hidden for every other type, so a
        // recycled holder does not keep it.
        if(item.profitType!=null&& 1==item.profitType.toInt()){
            val mTv = helper.itemView.findViewById<TextView>(R.id.mTv_trans_cardid)
            mTv.visibility = View.VISIBLE
            if (TextUtils.isEmpty(item.payCardNo)) {
                mTv.text = "交易卡号:"
            } else {
                mTv.text = "交易卡号:" + item.payCardNo}
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTv_trans_cardid).visibility = View.GONE
        }
        // A new listener is set on each bind, so it captures the current item, not the one a
        // recycled holder showed before. item.sn!! is only read on tap and throws then if sn is
        // null.
        mSnTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", item.sn!!.toString()))
            ToastTool.showToastShort(mContext.getString(R.string.agent_already_copy_sn))
            }
        })
    }
}
