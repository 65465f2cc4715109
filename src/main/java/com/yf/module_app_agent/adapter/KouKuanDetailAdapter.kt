/*
 * Binds each deduction list item: the amount header, the business type through
 * DataTool.formatIncometj, the adjusted amount and the creation time.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.mine.KouKuanListItem

class KouKuanDetailAdapter : BaseQuickAdapter<KouKuanListItem, BaseViewHolder>(R.layout.item_koukuan_detail_list) {
    override fun convert(holder: BaseViewHolder?, item: KouKuanListItem?) {
        // adjustType 1 labels the amount as a deduction (扣款) and 10 as a top-up (补款). For any
        // other value or null, tvNum is not touched here.
        if (null != item?.adjustType && 1 ==item.adjustType) {
            holder?.setText(R.id.tvNum, "扣款(元)")
        } else if (null != item?.adjustType && 10 ==item.adjustType) {
            holder?.setText(R.id.tvNum, "补款(元)")
        }
        holder?.setText(R.id.tvTransTyle, if (item != null) DataTool.formatIncometj(item.bizType) else null)
        holder?.setText(R.id.tvTransCoin, DataTool.currencyFormat(item?.adjustAmt))
        holder?.setText(R.id.tvTime, DataTool.getTimeDataValue(item?.createTime))
    }
}
