/*
 * Shows one line per loan: the order number, plus the amount, remaining amount and written-off
 * amount, each formatted by DataTool.currencyFormat.
 */
package com.yf.module_app_agent.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.LoanVosBean

class HeXiaoAdapter : BaseQuickAdapter<LoanVosBean, BaseViewHolder>(R.layout.hexiao_detail_item) {
    override fun convert(holder: BaseViewHolder?, bean: LoanVosBean?) {
        holder?.setText(R.id.mTvOrderId,bean!!.orderNo.toString())
        holder?.setText(R.id.mTvProPrice_Val, DataTool.currencyFormat(bean!!.amount.toString()))
        holder?.setText(R.id.mTvNoRePrice_Val, DataTool.currencyFormat(bean!!.remainAmount.toString()))
        holder?.setText(R.id.mTvHeXiaoPrice_Val, DataTool.currencyFormat(bean!!.writeoffAmount.toString()))
        // Only the row whose layoutPosition equals itemCount - 1 hides the divider, so the final
        // entry has no separating line below it.
        if(holder!!.layoutPosition == itemCount - 1){
            holder.getView<View>(R.id.vw_divider_line).visibility = View.GONE
        }

    }
}
