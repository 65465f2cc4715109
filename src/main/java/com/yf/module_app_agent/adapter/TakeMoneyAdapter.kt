/*
 * Binds one withdrawal record per row. The name comes from shared preferences under SP_USERNAME,
 * so every row shows the same name. The record supplies the card tail, time, amount, and a state
 * text with a matching color.
 */
package com.yf.module_app_agent.adapter

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.WithDrawItem

class TakeMoneyAdapter : BaseQuickAdapter<WithDrawItem, BaseViewHolder>(R.layout.takemoney_record_item) {
    override fun convert(helper: BaseViewHolder?, item: WithDrawItem?) {

        // A name longer than 8 characters is cut to its first 8 plus "...", so a 10-character name
        // shows 8 characters and "...". A name of exactly 8 shows in full.
        if (SPTool.getString(mContext, "SP_USERNAME").length > 8) {
            helper?.setText(R.id.mTv_name, SPTool.getString(mContext, "SP_USERNAME").subSequence(0, 8).toString() + "...")

        } else {
            helper?.setText(R.id.mTv_name, SPTool.getString(mContext, "SP_USERNAME"))
        }

        if (item?.cardNo != null) {
            // The card number is reduced by formatCardEnd4 and wrapped as "(尾号：…)".
            helper?.setText(R.id.mTv_BankNo, "(尾号：" + DataTool.formatCardEnd4(item?.cardNo) + ")")
        }
        // The !! on createTime and amount throws when either is null.
        helper?.setText(R.id.mTv_Time, DataTool.getTimeDataValue(item?.createTime!!.toString()))
        helper?.setText(R.id.mTv_money, DataTool.currencyFormat(item?.amount!!.toString()))
        // States 1 and 2 show "提现中" in black3, 3 shows "提现成功" in blue, and 10 and 11 show "提现失败"
        // in red. Any other state sets neither the text nor the color.
        if (1 == item?.state!!.toInt() || 2 == item?.state!!.toInt()) {
            helper?.setText(R.id.mTv_state, "提现中")
            helper?.setTextColor(R.id.mTv_state, ContextCompat.getColor(mContext,R.color.public_color_black3))
        }else if(3 == item?.state!!.toInt()){
            helper?.setText(R.id.mTv_state, "提现成功")
            helper?.setTextColor(R.id.mTv_state, ContextCompat.getColor(mContext,R.color.color_4f98f4))
        } else if (10 == item?.state!!.toInt() || 11 == item?.state!!.toInt()) {
            helper?.setText(R.id.mTv_state, "提现失败")
            helper?.setTextColor(R.id.mTv_state, ContextCompat.getColor(mContext,R.color.color_ec0a0a))
        }
        // tvCashY is set from the cash_yong string resource on every bind.
        helper?.setText(R.id.tvCashY,mContext.resources.getString(R.string.cash_yong))
    }
}
