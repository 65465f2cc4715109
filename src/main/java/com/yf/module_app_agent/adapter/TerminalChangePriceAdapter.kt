/*
 * Binds one terminal row: its sn, its policy name, a status derived from three state fields, and
 * its rate-plus-fee text. Tapping the expandable area copies the sn to the clipboard and shows a
 * toast.
 */
package com.yf.module_app_agent.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

class TerminalChangePriceAdapter : BaseQuickAdapter<TerminalChangePriceListBean, BaseViewHolder>(R.layout.terminal_changeprice_item) {
    override fun convert(helper: BaseViewHolder?, item: TerminalChangePriceListBean?) {

        // String concatenation turns a null sn into the text "TUSN号：null".
        helper?.setText(R.id.tv_sn_order, "TUSN号：" + item?.sn)
        if (item != null) {
            helper?.setText(R.id.tv_sn_name, item?.policyName)
        }

        // The listener reads item.sn only when tapped, and the !! throws then if sn is null.
        helper?.itemView?.findViewById<View>(R.id.vw_expandable)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                cmb!!.setPrimaryClip(ClipData.newPlainText("Label", item?.sn!!.toString()))
                ToastTool.showToastShort(mContext.getString(R.string.agent_already_copy_sn))
            }
        })
        try {
            // The status checks run in order: activation, then access, then binding, each counting
            // only at state 2. For example, actState 1 with accessState 2 and bindState 2 shows
            // "已接入". If none of them is 2, the row shows "未绑定".
            if (null != item?.actState && 2 == item?.actState) {
                helper?.setText(R.id.tv_status, "已激活")
            } else if (null != item?.accessState && 2 == item?.accessState) {
                helper?.setText(R.id.tv_status, "已接入")
            } else if (null != item?.bindState && 2 == item?.bindState) {
                helper?.setText(R.id.tv_status, "已绑定")
            } else {
                helper?.setText(R.id.tv_status, "未绑定")
            }
        } catch (e: Exception) {
        }


        // The text is built as rate-times-100, "%+", then the fee. A null txnRate or txnFee
        // becomes the string "null" through toString before it is formatted.
        helper?.setText(R.id.mTv_fee, DataTool.rateX100_subZeroAndDot(item?.txnRate.toString()) + "%+" + DataTool.currencyFormatOne_subZeroAndDot(item?.txnFee.toString()))
    }
}
