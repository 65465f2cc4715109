/*
 * Binds AgentChanelParamsViewBean.ActiveBean items into act_agent_view_active_item rows, showing
 * the deposit and prices through DataTool.currencyFormatInt. Two setters feed state that convert
 * reads on every bind. returnType picks the cashback label, and monthReturn fills a block that
 * only the last row shows. Set both before binding, or refresh the adapter afterwards.
 */
package com.yf.module_app_agent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean

class ActAgentChanelViewParamsAdapter :
        BaseQuickAdapter<AgentChanelParamsViewBean.ActiveBean, BaseViewHolder>(R.layout.act_agent_view_active_item) {


    /**
     * 0 selects the 接入返现 label; any other value, including this default of 1, selects 激活返现.
     */
    private var returnType = 1

    fun setReturnType( type:Int){
        returnType = type
    }

    override fun convert(helper: BaseViewHolder, item: AgentChanelParamsViewBean.ActiveBean) {
        helper.setText(R.id.policy_name, item.name)
        helper.setText(R.id.cash_count, "(押金" + DataTool.currencyFormatInt(item.depositAmount) + ")")

        val active_name=helper.getView<TextView>(R.id.active_name)

        if (returnType==0) {
            active_name.text = "接入返现"
        }else{
            active_name.text = "激活返现"
        }

        helper.setText(R.id.input_active_rate, DataTool.currencyFormatInt(item.activationPrice))

        // setGone with true shows layout_active and false hides it, so a null or empty
        // activityPrice removes the activity row.
        if (item.activityPrice!=null  && !StringUtils.isEmpty(item.activityPrice)){
            helper.setGone(R.id.layout_active, true)
            helper.setText(R.id.input_activity_rate, DataTool.currencyFormatInt(item.activityPrice))
        }else{
            helper.setGone(R.id.layout_active, false)
        }

        if (itemCount-1 == helper.layoutPosition){
            if (monthReturn==null){
                helper.setGone(R.id.llActive_month_return, false)
            }else{
                helper.setGone(R.id.llActive_month_return, true)
                helper.setText(R.id.input_return_month, monthReturn)
            }

        }
    }

    /**
     * Null hides the month-return block on the last row; setMonthReturn accepts only non-null
     * text, so once set it cannot be cleared back to null.
     */
    private var monthReturn:String? =null

    fun setMonthReturn(it:String) {
        this.monthReturn = it
    }

}
