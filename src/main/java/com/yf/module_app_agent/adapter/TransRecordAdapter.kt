/*
 * Binds one transaction record per row: the real name, the transaction type label, the amount, the
 * sn and the creation time.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.TransRecordBean

class TransRecordAdapter : BaseQuickAdapter<TransRecordBean.Data.InnerData, BaseViewHolder>(R.layout.trans_record_item) {
    override fun convert(helper: BaseViewHolder?, item: TransRecordBean.Data.InnerData?) {
        helper?.setText(R.id.tvTransName, item?.realName)
        helper?.setText(R.id.tvTransTyle, item?.txnTypeVal)
        // Amounts go through currencyFormatTwo_subZeroAndDot and the time through
        // getTimeDataValue. A null item passes null straight to these formatters and to setText.
        helper?.setText(R.id.tvTransCoin, DataTool.currencyFormatTwo_subZeroAndDot(item?.txnAmount))
        helper?.setText(R.id.tvNum, item?.sn)
        helper?.setText(R.id.tvTime, DataTool.getTimeDataValue(item?.createTime))
    }
}
