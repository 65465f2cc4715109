/*
 * Shows the rate and fee of each terminal price change in a single text view.
 */
package com.yf.module_app_agent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

class InvalidRateAdapter :BaseQuickAdapter<TerminalChangePriceListBean, BaseViewHolder>(R.layout.invalid_rate_item){

    override fun convert(helper: BaseViewHolder, item: TerminalChangePriceListBean){

        val mMTv_rate_fee = helper.getView<TextView>(R.id.mTv_rate_fee)
        // With a positive fee, the view is cleared first, because append adds to whatever a
        // recycled view still shows. It then gets the two-place rate, "%+" and the fee from
        // DataTool.currencyFormatInt. With a zero or negative fee, only the rate with a percent
        // suffix is set, or nothing if txnRate is null.
        if (item.txnFee!!.toFloat() > 0) {
            mMTv_rate_fee?.setText("");
            if (null != item.txnRate) mMTv_rate_fee?.append(DataTool.rateXpoint(
                "" + item.txnRate, 2, ""))
            if (null != item.txnFee) mMTv_rate_fee?.append("%+")
            if (null != item.txnFee) mMTv_rate_fee?.append(DataTool.currencyFormatInt(item.txnFee))
        } else {
            mMTv_rate_fee?.setText(if (null != item.txnRate) DataTool.rateXpoint("" + item.txnRate, 2, "%") else null)
        }
    }

}
