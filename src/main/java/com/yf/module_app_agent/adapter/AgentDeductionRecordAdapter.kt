/*
 * Binds AgentDeduct records into rows of a caller-supplied layout, showing four rates, a
 * last-modified date and an effect state.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_bean.agent.mine.AgentDeduct
import java.text.SimpleDateFormat

class AgentDeductionRecordAdapter(layoutResId: Int) : BaseQuickAdapter<AgentDeduct, BaseViewHolder>(layoutResId) {



    override fun convert(holder: BaseViewHolder?, deduct: AgentDeduct?) {
        // Each rate goes through DataTool.rateX100 as text; if deduct is null, Kotlin's toString
        // on null yields the text "null", and that is what gets passed.
        holder?.setText(R.id.fr, mContext.getString(R.string.agent_fr_value, "${DataTool.rateX100(deduct?.txnRate.toString())}%"))
        holder?.setText(R.id.jh, "${mContext.getString(R.string.agent_jh_value, DataTool.rateX100(deduct?.activationRate.toString()))}%")
        holder?.setText(R.id.vip, "${mContext.getString(R.string.agent_vip_value, DataTool.rateX100(deduct?.vipRate.toString()))}%")
        holder?.setText(R.id.hd, "${mContext.getString(R.string.agent_hd_value, DataTool.rateX100(deduct?.activityRate.toString()))}%")
        val operationTime = deduct?.operationTime
        // operationTime is parsed with one pattern and re-rendered through TimeUtil as
        // year-month-day only, then placed into agent_modify_last_time.
        val date = TimeUtil.getDate(operationTime,SimpleDateFormat("yyyyMMddHHmmSS"))
        val format = SimpleDateFormat("yyyy-MM-dd")
        holder?.setText(R.id.time, String.format(mContext.getString(R.string.agent_modify_last_time),
                TimeUtil.getString(date,format)))

        // Only state 1 enables the point view and shows 待生效; any other value, including null,
        // disables it and shows 已失效.
        if (deduct?.state != null && deduct.state == 1) {
            holder?.setEnabled(R.id.point, true)
            holder?.setText(R.id.state, "待生效")
        } else {
            holder?.setEnabled(R.id.point, false)
            holder?.setText(R.id.state, "已失效")
        }

    }
}
