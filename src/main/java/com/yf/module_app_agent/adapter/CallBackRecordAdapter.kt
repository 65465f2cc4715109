/*
 * Binds CallBackRecordItemBean items into callback_record_item rows that show the two parties, a
 * status badge and the time that matches the status. recordType and viewMode are set through
 * setters and read on every bind, so set them before data binds or refresh afterwards. recordType
 * "1" labels the parties differently from every other value. With viewMode 1, a row may show the
 * platform instead of an agent name, depending on CheckUserState. The badge and time come from
 * item.state together with recordType.
 */
package com.yf.module_app_agent.adapter

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.CallBackRecordItemBean

class CallBackRecordAdapter : BaseQuickAdapter<CallBackRecordItemBean, BaseViewHolder>(R.layout.callback_record_item) {
    /**
     * 1 enables the CheckUserState lookup below; this default of 2 and any other value print agent
     * names directly.
     */
    private var viewMode = 2

    /**
     * Compared with the literal "1"; the empty default falls into the else branch of every check.
     */
    private var recordType = ""

    override fun convert(helper: BaseViewHolder, item: CallBackRecordItemBean) {

        when (recordType) {
            "1" -> {
                if (viewMode == 1) {
                    // mContext is cast to Activity here, so this mode requires the adapter's
                    // context to be an Activity, or the cast throws ClassCastException.
                    val instance = CheckUserState.getInstance(mContext as Activity)
                    if (instance.isOrgan()) {
                        helper.setText(R.id.tv_send, "发起人:平台")
                    } else {
                        helper.setText(R.id.tv_send, "发起人:" + item.agentName)
                    }
                    helper.setText(R.id.tv_receive, "接收人:" + item.toAgentName)
                } else {
                    helper.setText(R.id.tv_send, "发起人:" + item.agentName)
                    helper.setText(R.id.tv_receive, "接收人:" + item.toAgentName)
                }
            }
            else -> {
                // Here the outgoing party (fromAgentName) is written into tv_receive and the
                // incoming party into tv_send, the reverse of the placement in the other branches.
                if (viewMode == 1) {
                    helper.setText(R.id.tv_receive, "拨出方:" + item.fromAgentName)
                    val instance = CheckUserState.getInstance(mContext as Activity)
                    if (instance.isOrgan()) {
                        helper.setText(R.id.tv_send, "拨入方:平台")
                    } else {
                        helper.setText(R.id.tv_send, "拨入方:" + item.toAgentName)
                    }
                } else {
                    // Unlike recordType "1", the sender text here comes from fromAgentName rather
                    // than agentName.
                    helper.setText(R.id.tv_send, "发起人:" + item.fromAgentName)
                    helper.setText(R.id.tv_receive, "接收人:" + item.toAgentName)
                }
            }
        }


        // tvTime is used without a null check below, so the layout must contain tv_time; tvStatus
        // is only touched when it is found.
        val tvStatus= helper.itemView.findViewById<TextView>(R.id.tv_status)
        val tvTime = helper.itemView.findViewById<TextView>(R.id.tv_time)

        // state: 1待接收、2待入库、3已入库、10拒绝、11已失效
        item.state?.let {
            // A null state, or a value other than 1, 2, 3, 10 and 11, sets neither view, so the
            // row keeps whatever badge and time it showed before.
            when (item.state) {
                "1" -> {
                    // Both branches produce the same blue 待接收 badge, so recordType does not change
                    // how this state looks.
                    if (recordType != "1"){
                        tvStatus?.let {
                            it.text = "待接收"
                            it.setTextColor(ContextCompat.getColor(mContext, R.color.color_6285ff))
                            it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_d7e4ff))
                        }
                    }else{
                        tvStatus?.let {
                            it.text = "待接收"
                            it.setTextColor(ContextCompat.getColor(mContext, R.color.color_6285ff))
                            it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_d7e4ff))
                        }
                    }

                    tvTime.text = DataTool.getTimeValue(item.createTime)
                }
                "2" -> {
                    // For recordType "1" this state reads 已接收 in green; otherwise it reads 待入库 in
                    // blue. For example, recordType "1" with state "2" gives a green 已接收 badge
                    // timed by acceptTime.
                    if (recordType != "1"){
                        tvStatus?.let {
                            it.text = "待入库"
                            it.setTextColor(ContextCompat.getColor(mContext, R.color.color_6285ff))
                            it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_d7e4ff))
                        }
                    }else{
                        tvStatus?.let {
                            it.text = "已接收"
                            it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e8f9e5))
                            it.setTextColor(ContextCompat.getColor(mContext, R.color.color_39CA0E))
                        }
                    }

                    tvTime.text = DataTool.getTimeValue(item.acceptTime)
                }

                "3" -> {
                    tvStatus?.let {
                        it.text = "已入库"
                        it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_e8f9e5))
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.color_39CA0E))
                    }

                    tvTime.text = DataTool.getTimeValue(item.validTime)
                }

                //失效
                "11" -> {
                    tvStatus?.let {
                        it.text = "已失效"
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_black3))
                        it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.whitesmoke))
                    }
                    // Expired and refused rows show operationTime, except with recordType "1",
                    // which shows createTime.
                    if (recordType != "1"){
                        tvTime.text = DataTool.getTimeValue(item.operationTime)
                    }else{
                        tvTime.text = DataTool.getTimeValue(item.createTime)
                    }

                }

                //拒绝
                "10" -> {
                    tvStatus?.let {
                        it.text = "拒绝"
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.color_ec0a0a))
                        it.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fff5f5))
                    }
                    if (recordType != "1"){
                        tvTime.text = DataTool.getTimeValue(item.operationTime)
                    }else{
                        tvTime.text = DataTool.getTimeValue(item.createTime)
                    }
                }
            }
        }


    }

    fun setViewMode(mode: Int) {
        viewMode = mode
    }

    fun setRecordType(mtypeRecord: String) {
        recordType = mtypeRecord
    }

}
