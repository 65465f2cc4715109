/*
 * Draws TaxPointRecordBean items as a timeline in item_change_record rows, hiding the connector
 * line above the first row and after the last. Each step is styled by whether it is still valid.
 * The step time and the minimum account fee are written last, the same way for both states.
 */
package com.yf.module_app_agent.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.TaxPointRecordBean

class ChangeTaxPointRecordAdapter : BaseQuickAdapter<TaxPointRecordBean, BaseViewHolder>(R.layout.item_change_record) {

    override fun convert(holder: BaseViewHolder?, bean: TaxPointRecordBean?) {
            val position = holder?.adapterPosition
            if (position == 0) {
                holder?.setVisible(R.id.mTopline,false)
            } else {
                holder?.setVisible(R.id.mTopline,true)
            }
            // With one item both lines are hidden; setVisible keeps the space of the hidden lines
            // in the layout.
            if (position == itemCount-1) {
                holder?.setVisible(R.id.mVline,false)
            } else {
                holder?.setVisible(R.id.mVline,true)
            }

        // bean!! throws on a null item. isLose "0" gives the red step dot, the blue status
        // background and the tax_point_valid text; any other value, including null, grays the
        // step, status, time and fee.
        if(bean!!.isLose=="0"){
            holder?.setBackgroundRes(R.id.tvStepNum, R.drawable.shape_circle_red_bg)
            holder?.setBackgroundRes(R.id.tvStepStatus, R.drawable.shape_radius2_blue_bg)
            holder?.setTextColor(R.id.tvStepStatus, ContextCompat.getColor(mContext, R.color.color_3DC04C))
            holder?.setTextColor(R.id.tvStepTime, ContextCompat.getColor(mContext, R.color.public_color_gray3))
            holder?.setTextColor(R.id.mTvTaxPoint, ContextCompat.getColor(mContext, R.color.color_222222))
            holder?.setText(R.id.tvStepStatus,R.string.tax_point_valid)
        } else{
            holder?.setBackgroundRes(R.id.tvStepNum, R.drawable.shape_circle_gray_bg)
            holder?.setBackgroundRes(R.id.tvStepStatus, R.drawable.shape_radius2_gray_bg)
            holder?.setTextColor(R.id.tvStepStatus, ContextCompat.getColor(mContext, R.color.color_B2B2B2))
            holder?.setTextColor(R.id.tvStepTime, ContextCompat.getColor(mContext, R.color.color_B2B2B2))
            holder?.setTextColor(R.id.mTvTaxPoint, ContextCompat.getColor(mContext, R.color.color_B2B2B2))
            holder?.setText(R.id.tvStepStatus,R.string.tax_point_lose_valid)
        }

        // createTime is rendered through DataTool.dateFormat with a full date-time pattern.
        holder?.setText(R.id.tvStepTime,(DataTool.dateFormat(bean.createTime,"yyyy-MM-dd HH:mm:ss")))
        holder?.setText(R.id.mTvTaxPoint,mContext.getString(R.string.tax_point_value,bean.minAccountFee))
    }
}
