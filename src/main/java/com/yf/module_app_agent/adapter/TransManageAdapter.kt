/*
 * Binds one agent summary row: the agent's name, mobile number, total transaction amount and total
 * income, with both totals formatted as currency.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.TransListBean

class TransManageAdapter : BaseQuickAdapter<TransListBean.Data.InnerData, BaseViewHolder>(R.layout.trans_manage_item_yx) {
    override fun convert(helper: BaseViewHolder?, item: TransListBean.Data.InnerData) {
        // A null name or mobile shows as empty text.
        helper?.setText(R.id.tvName, item.agentName?: "")
        helper?.setText(R.id.tvPhoneNum, item.mobile?: "")
        // toString turns a null total into the string "null" before currencyFormat receives it.
        helper?.setText(R.id.tvTransCoin, DataTool.currencyFormat(item.totalAmt.toString()))
        helper?.setText(R.id.tvProfitCoin, DataTool.currencyFormat(item.totalIncome.toString()))
    }

}
