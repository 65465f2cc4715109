/*
 * Renders records of cloud-payment rate changes: the creation date, a pending or expired badge,
 * the kind of update, and one child line per changed parameter. createParamView inflates each
 * line, and formatParamText picks a percentage or currency form by key. The child container is
 * emptied on each bind, so recycled rows keep no lines from an earlier record.
 */
package com.yf.module_app_agent.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_bean.agent.home.CustomParamBean
import com.yf.module_bean.agent.home.ListBean
import java.text.SimpleDateFormat

/**
 * desc   : 银联云闪付费率修改记录Adapter
 */
class CloudParamRecordAdapter :
    BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.agent_item_rate_record) {

    override fun convert(holder: BaseViewHolder?, bean: ListBean?) {
        // createTime is parsed with the pattern yyyyMMddHHmmSS and reformatted as yyyy-MM-dd, so
        // only the date appears in the last-modified text.
        val date = TimeUtil.getDate(
            bean?.createTime,
            SimpleDateFormat("yyyyMMddHHmmSS"),
            0,
            1000
        )
        holder?.setText(
            R.id.time,
            String.format(
                mContext.getString(R.string.agent_modify_last_time),
                TimeUtil.getString(date, SimpleDateFormat("yyyy-MM-dd"), 0, 1000)
            )
        )
        // Only state 1 counts as pending, with the blue badge and the point enabled. Any other
        // value, null included, gets the grey expired style.
        if (bean?.state == 1) {
            holder?.setEnabled(R.id.point, true)
            holder?.setText(R.id.state, "待生效")
            holder?.setBackgroundRes(R.id.state, R.drawable.agent_shape_light_blue_bg)
            holder?.setTextColor(
                R.id.state,
                ContextCompat.getColor(mContext, R.color.text_color_light_blue)
            )
        } else {
            holder?.setEnabled(R.id.point, false)
            holder?.setText(R.id.state, "已失效")
            holder?.setBackgroundRes(R.id.state, R.drawable.shape_radius2_gray_bg)
            holder?.setTextColor(
                R.id.state,
                ContextCompat.getColor(mContext, R.color.color_B2B2B2)
            )
        }

        // upType 2 and 3 get their own labels; any other value or null falls back to the normal
        // update label.
        when(bean?.upType){
            2-> holder?.setText(R.id.tvUpdateStatus,R.string.update_param_type_rise)
            3-> holder?.setText(R.id.tvUpdateStatus,R.string.update_param_type_alignment)
            else-> holder?.setText(R.id.tvUpdateStatus,R.string.update_param_type_normal)
        }

        val layoutParam = holder?.getView<LinearLayout>(R.id.layout_active)
        layoutParam?.removeAllViews()

        // Each afParam entry becomes one line in layout_active, in list order.
        bean?.afParam!!.forEach {
            layoutParam?.addView(createParamView(it))
        }
    }

    fun createParamView(param: CustomParamBean): View {
        val rootView = View.inflate(mContext, R.layout.agent_layout_record_active, null)
        val text = rootView.findViewById<TextView>(R.id.text)
        // An entry with a null or empty key is shown as its bare name in light blue. Keyed entries
        // show name and value in black.
        if (param.key == null || param.key.toString().isEmpty()) {
            text.text = param.name
            text.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_light_blue))
        } else {
            text.text = formatParamText(param)
            text.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.public_title_text_color_black
                )
            )
        }
        return rootView
    }

    fun formatParamText(bean: CustomParamBean): String {
        // Only the key qrCodeRate is shown as name:value% via DataTool.rateX100. Every other key
        // shows its price through DataTool.currencyFormat followed by 元.
        return if ("qrCodeRate" == bean.key) {
            String.format(
                "%s:%s",
                bean.name,
                DataTool.rateX100(bean.price)
            ) + "%"
        } else {
            String.format(
                "%s:%s元",
                bean.name,
                DataTool.currencyFormat(bean.price)
            )
        }
    }
}
