/*
 * Binds TerminalChangePriceListBean items into changeprice_record_item rows showing the terminal
 * serial prefixed with TUSN号： and its creation time.
 */
package com.yf.module_app_agent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

class ChangePriceRecordAdapter : BaseQuickAdapter<TerminalChangePriceListBean, BaseViewHolder>(R.layout.changeprice_record_item) {

    override fun convert(helper: BaseViewHolder, item: TerminalChangePriceListBean) {
        helper.setText(R.id.tv_receive, "TUSN号：" + item.sn)
        val tvTime = helper.itemView.findViewById<TextView>(R.id.tv_time)
        // A null createTime is shown as an empty string rather than left unset.
        helper.setText(R.id.tv_time, item.createTime?:"")

    }





}
