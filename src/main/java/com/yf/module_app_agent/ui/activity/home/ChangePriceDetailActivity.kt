/*
 * Shows one terminal's price-change details using values handed in as ARouter route extras, and
 * links on to the invalid-rate screen for the same customer. initData fills the serial-number and
 * fee labels from those injected fields, and initView wires the link. The ChangePriceView
 * callbacks from the presenter are left empty here.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.launcher.ARouter
import agent.mvp.contract.ChangePriceView
import app.agent.presenter.RatePricePresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import kotlinx.android.synthetic.main.activity_changeprice_detail.*

@Route(path = "/agent/ChangePrice_Detail")
class ChangePriceDetailActivity : AbstractActivity<RatePricePresenter>(), ChangePriceView {
    // Left empty because this screen displays only the values it was routed with, not presenter
    // results.
    override fun returnChangePriceRecord(data: TerminalChangePriceData) {

    }

    // Injected from the "customerId" extra. It stays 0 when the caller omits it, and it is
    // forwarded unchanged to the invalid-rate screen.
    @JvmField
    @Autowired(name = "customerId")
    var mCustomerId = 0

    @Autowired(name = "customerName")
    lateinit var mCustomerName: String

    @Autowired(name = "txnRate")
    lateinit var mTxnRate: String

    @Autowired(name = "txnFee")
    lateinit var mTxnFee: String

    @Autowired(name = "updateTime")
    lateinit var mUpdateTime: String

    // Starts as "--" as a placeholder. If the injected value is null, the serial label keeps the
    // text from its layout.
    @JvmField
    @Autowired(name = "sn")
    var mSn: String? = "--"

    override fun getLayoutId() = R.layout.activity_changeprice_detail

    override fun initBar() {
        mBarBuilder.setTitle("详情")
                .setBack(true)
                .build()
    }

    override fun initData() {
        if (mSn != null) {
            mTv_Sn.text = mSn.toString()
        }
        if (mTxnFee != null) {
            // The label joins the rate text from DataTool, a "%" sign, a "+" and the fee text from
            // DataTool. Both parts come from DataTool's formatting helpers.
            mTv_FeeVal.text = DataTool.rateX100_subZeroAndDot(mTxnRate) + "%" + "+" + DataTool.currencyFormatOne_subZeroAndDot(mTxnFee)
        }
    }

    override fun initView() {
        // Opens the invalid-rate list for this customer with a slide-in-from-right transition.
        // Only customerId is passed.
        mTv_InvalidRecord.setOnClickListener {
            ARouter.getInstance()
                    .build("/agent/Invalid_Rate")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("customerId", mCustomerId)
                    .navigation()
        }
    }

    override fun returnInvalidList(result: TerminalChangePriceData) {

    }

    fun returnChangePriceDetail(result: ChanelMineTerminalBean) {

    }
}
