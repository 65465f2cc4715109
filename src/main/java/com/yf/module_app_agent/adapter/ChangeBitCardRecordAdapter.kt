/*
 * Draws BitCardRecordBean items as a vertical timeline in item_change_bitcard_record rows.
 * Connector lines are hidden at the ends, the status badge is styled by invalidStr, and the fee,
 * cap and assessment values are formatted.
 */
package com.yf.module_app_agent.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.BitCardRecordBean

class ChangeBitCardRecordAdapter : BaseQuickAdapter<BitCardRecordBean, BaseViewHolder>(R.layout.item_change_bitcard_record) {

    override fun convert(holder: BaseViewHolder?, bean: BitCardRecordBean?) {
            val position = holder?.adapterPosition
            // The first row hides its top line and the last row hides its vertical line, so a
            // single-item list hides both. setVisible keeps the space of a hidden view.
            if (position == 0) {
                holder?.setVisible(R.id.mTopline,false)
            } else {
                holder?.setVisible(R.id.mTopline,true)
            }
            if (position == itemCount-1) {
                holder?.setVisible(R.id.mVline,false)
            } else {
                holder?.setVisible(R.id.mVline,true)
            }



        holder?.setText(R.id.tvUpdateStatus,bean?.upType)
        // bean!! throws if the adapter holds a null item.
        holder?.setText(R.id.tvStepStatus,bean!!.invalidStr)

        // Only the exact text 已失效 gets the gray badge; any other status text gets the light-blue
        // one.
        if(bean!!.invalidStr=="已失效"){
            holder?.setBackgroundRes(R.id.tvStepStatus, R.drawable.shape_radius2_gray_bg)
            holder?.setTextColor(R.id.tvStepStatus, ContextCompat.getColor(mContext, R.color.color_B2B2B2))
        } else{
            holder?.setBackgroundRes(R.id.tvStepStatus, R.drawable.agent_shape_light_blue_bg)
            holder?.setTextColor(R.id.tvStepStatus, ContextCompat.getColor(mContext, R.color.text_color_light_blue))
        }

        holder?.setText(R.id.tvStepTime,mContext.getString(R.string.bit_cart_update_time,bean.createTime))
            // The fee rate is printed with toString, and % is appended after the formatted string;
            // the assessment values go through DataTool helpers first.
            holder?.setText(R.id.mTvBitCardProfit,mContext.getString(R.string.bit_cart_profit_value,bean.debitFeeRate.toString())+"%")
        holder?.setText(R.id.mTvBitCardRoof,mContext.getString(R.string.bit_cart_roof_value,bean.debitHighestAmount.toString()))
        holder?.setText(R.id.tvExameParam,mContext.getString(R.string.bit_cart_exame_params,DataTool.rateX100_subZeroAndDot(bean.invalidDebitAssessmentRate.toString())))
        holder?.setText(R.id.tvExameTopParam,mContext.getString(R.string.bit_cart_exame_top_params,DataTool.currencyFormatOne_subZeroAndDot(bean.invalidAssessmentHighest.toString())))

    }
}
