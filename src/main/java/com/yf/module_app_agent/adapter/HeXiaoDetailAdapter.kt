/*
 * Shows the repayment terms of a loan: each item's term number, amount due and amount unpaid, plus
 * a write-off line. The write-off label depends on a state shared by the whole adapter and set
 * through setWriteoffState.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.LoanDetailVosBean

class HeXiaoDetailAdapter : BaseQuickAdapter<LoanDetailVosBean, BaseViewHolder>(R.layout.hexiao_term_detail_item) {
    override fun convert(helper: BaseViewHolder, item: LoanDetailVosBean) {
        helper.setText(R.id.tv_term, "${item.term}期")
        helper.setText(R.id.tv_should_return, "应还" + ":" + DataTool.currencyFormat("${item.amount}"))
        helper.setText(R.id.tv_noreturn, "未还:" + DataTool.currencyFormat("${item.remainAmount}"))
        // writeoffState is shared by every row. "3" labels the amount as already written off
        // (已核销); any other value, null included, labels it as due for write-off (应核销). Set it
        // before the list is bound or refreshed so the labels match.
        when (writeoffState) {
            "3" ->
                helper.setText(R.id.tv_hexiao, "已核销:" + DataTool.currencyFormat("${item.writeoffAmount}"))

            else -> helper.setText(R.id.tv_hexiao, "应核销:" + DataTool.currencyFormat("${item.writeoffAmount}"))
        }

    }

    private var writeoffState : String? = null
    fun setWriteoffState(state: String?) {
        writeoffState = state
    }
}
