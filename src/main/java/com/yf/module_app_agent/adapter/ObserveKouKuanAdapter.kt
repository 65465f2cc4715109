/*
 * Shows a summary card per deduction record: total, pending and settled amounts, creation time and
 * remark. The labels switch between deduction and top-up wording according to adjustType.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.mine.KouKuanBean

class ObserveKouKuanAdapter : BaseQuickAdapter<KouKuanBean, BaseViewHolder>(R.layout.item_koukuan_list) {
    override fun convert(holder: BaseViewHolder?, bean: KouKuanBean?) {

        // Type 1 sets the three deduction labels and type 10 the three top-up labels; other values
        // set none of them.
        if (null != bean?.adjustType && 1 == bean.adjustType) {
            holder?.setText(R.id.tvKouKuan, "扣款")
            holder?.setText(R.id.tvUnContent, "未扣金额")
            holder?.setText(R.id.tvKnownContent, "已扣金额")
        } else if (null != bean?.adjustType && bean.adjustType == 10) {
            holder?.setText(R.id.tvKouKuan, "补款")
            holder?.setText(R.id.tvUnContent, "未补金额")
            holder?.setText(R.id.tvKnownContent, "已补金额")
        }
        // Amounts are turned into strings with templates, so a null bean or field reaches
        // DataTool.currencyFormat as the text "null".
        holder?.setText(R.id.tvAll, DataTool.currencyFormat("${bean?.totalAmt}"))
        holder?.setText(R.id.tvUnknown, DataTool.currencyFormat("${bean?.unDealAmt}"))
        holder?.setText(R.id.tvKnown, DataTool.currencyFormat("${bean?.dealAmt}"))
        holder?.setText(R.id.tvTime, DataTool.getTimeDataValue(bean?.createTime))
        holder?.setText(R.id.tvReason, bean?.remark)
    }
}
