/*
 * Shows each option string of a selection list as a formatted number. The format depends on the
 * value and on changePriceType, which the caller sets before the list binds.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool

class SelectDialogAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.setparams_selectitem) {
    @JvmField
    var changePriceType: String = ""
    override fun convert(holder: BaseViewHolder?, item: String?) {
        // The item must parse as a double or this throws. Values of 0.1 and above are amounts:
        // they show raw for "change_price" and "ding_price" and through
        // currencyFormatOne_subZeroAndDot otherwise. Smaller values, such as 0.05, go through
        // rateX100_subZeroAndDot.
        if (item!!.toDouble() >= 0.1) {
            if ("change_price" == changePriceType || "ding_price" == changePriceType) {
                holder?.setText(R.id.mTv_Content, item.toString())
            } else {
                holder?.setText(R.id.mTv_Content, DataTool.currencyFormatOne_subZeroAndDot(item.toString()))
            }
        } else {
            holder?.setText(R.id.mTv_Content, DataTool.rateX100_subZeroAndDot(item.toString()))
        }
    }

    fun setChangePriceType(mChangePriceType: String) {
        changePriceType = mChangePriceType
    }
}
