/*
 * Shows the fee terms of one terminal. initData takes a TerminalInfoBean from the "param1"
 * argument and writes four lines into fragment_customer_rate_info: credit rate plus fee, debit
 * rate, debit cap and QR-code rate. Each rate passes through DataTool.rateX100 before a percent
 * sign is appended. The cap goes through DataTool.currencyFormatInt into the bit_card_roof_char
 * template.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.view.View
import android.widget.TextView

import app.agent.presenter.CustomerPresenter

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.CustomerInfoData

/**
 * 商户信息
 *
 */
class CustomerRateInfoFragment : AbstractFragment<CustomerPresenter>() {
    private var terminalInfo: CustomerInfoData.TerminalInfoBean? = null
    override fun getLayoutRes(): Int = R.layout.fragment_customer_rate_info
    override fun initBar() {
    }

    override fun initView(view: View) {
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    override fun initData() {
        arguments?.let {
            // A missing "param1" leaves terminalInfo null, so the block below is skipped and the
            // views keep their layout text.
            terminalInfo = it.getParcelable("param1") as CustomerInfoData.TerminalInfoBean?

            it.getString("param2")
        }

        terminalInfo?.let {

            // The credit line reads "<rate>%+<creditFee>"; for example, a formatted rate of 0.6
            // and a creditFee of 3 give "0.6%+3".
            view!!.findViewById<TextView>(R.id.mTvCreditFeeRate)
                .setText("${DataTool.rateX100(it.creditRate.toString())}%+${it.creditFee}")
            view!!.findViewById<TextView>(R.id.mTvDebitFeeRate)
                .setText("${DataTool.rateX100(it.debitRate)}%")
            // String.format puts the formatted debitTopFee into the template, so the string
            // resource needs a placeholder that accepts that value.
            view!!.findViewById<TextView>(R.id.mTvDebitHighestAmount)
                .setText(
                    String.format(
                        getString(R.string.bit_card_roof_char),
                        DataTool.currencyFormatInt(it.debitTopFee)
                    )
                )
            // The QR-code line has only a rate and no fee part.
            view!!.findViewById<TextView>(R.id.mTvSmallFeeRate)
                .setText("${DataTool.rateX100(it.qrcodeRate.toString())}%")
        }

    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onNetworkDisConnected() {

    }


}
