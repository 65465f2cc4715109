/*
 * Shows the details of one transaction. onIntent reads the list row from the "bean" bundle.
 * initData asks the presenter for details using that row's profitOrderId. requestBack fills the
 * labels only when the answer is a TransDetailBean and ignores anything else.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.view.View

import agent.mvp.contract.ReturnBackView
import app.agent.presenter.UserDataPresenter2
import app.common.util.text.RealNameMasker

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.CustomerInfosBean
import com.yf.module_bean.agent.home.TransDetailBean
import com.yf.module_bean.agent.home.TransRecordBean

import kotlinx.android.synthetic.main.activity_trans_record_detail_yx.*

/**
 * 交易记录详情
 */
class TransRecordDetailActivity : AbstractActivity<UserDataPresenter2>(), ReturnBackView,
    View.OnClickListener {

    var mData: CustomerInfosBean? = null
    // Set in onIntent, and initData reads its profitOrderId, so onIntent has to run before
    // initData.
    var bean: TransRecordBean.Data.InnerData? = null

    var orderNo = ""

    override fun getLayoutId() = R.layout.activity_trans_record_detail_yx

    override fun initBar() {
        mBarBuilder.setBack(true)
            .setTitle(resources.getString(R.string.trans_detail))
            .setIsRightTextColor(R.color.color_000000)
            .build()
        
    }

    override fun initData() {

        // If bean or profitOrderId is null, toString turns it into the text "null", and that is
        // what gets submitted.
        orderNo = bean?.profitOrderId.toString()
        action.submitValue(orderNo)
    }

    override fun initView() {

    }

    override fun onIntent() {
        intent.getStringExtra("orderNo")
        val bundle = intent.getBundleExtra("bean")
        // The bundle comes from TransRecordActivity's item click, which stores the row under the
        // "bean" key.
        bean = bundle.getSerializable("bean") as TransRecordBean.Data.InnerData?

    }

    override fun onClick(v: View) {

    }
    override fun requestBack(any: Any) {

        // Only a TransDetailBean response fills the labels; any other type leaves the screen
        // unchanged.
        if (any is TransDetailBean) {
            trans_detail_amount.text = RealNameMasker.format(DataTool.currencyFormatTwo_subZeroAndDot(any?.txnAmount))
            trans_detail_name.text = RealNameMasker.format(any?.realName)
            // A cardType of "1" shows debit card (借记卡), "2" shows credit card (贷记卡), and any other
            // value, including null, shows other (其他).
            when {
                "1" == any?.cardType -> trans_detail_cart_type.text = RealNameMasker.format("借记卡")
                "2" == any?.cardType -> trans_detail_cart_type.text = RealNameMasker.format("贷记卡")
                else -> trans_detail_cart_type.text = RealNameMasker.format("其他")
            }

            trans_detail_time.text = RealNameMasker.format(DataTool.getTimeDataValue(any?.createTime))
            trans_detail_sn.text = RealNameMasker.format(any?.sn)
            trans_detail_business_no.text = RealNameMasker.format(any?.customerNo)
            trans_detail_phone.text = RealNameMasker.format(any?.mobile)
            // The rate goes through RealNameMasker.format first, and the result is then given to
            // rateXpoint with 2 and a "%" suffix.
            trans_detail_rate.text = DataTool.rateXpoint(RealNameMasker.format(any?.txnRate), 2, "%")
            trans_detail_fee.text = RealNameMasker.format(DataTool.currencyFormatTwo_subZeroAndDot(any?.txnFee))
            trans_detail_single_fee.text = RealNameMasker.format(any?.singleFee)
            trans_detail_trans_no.text = RealNameMasker.format(any?.orderNo)
            // Unlike the other fields, the voucher fee is only currency-formatted and not passed
            // through RealNameMasker.format.
            trans_detail_sim_cost.text = DataTool.currencyFormatTwo_subZeroAndDot(any?.voucherFee)
        }

    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)

    }
}
