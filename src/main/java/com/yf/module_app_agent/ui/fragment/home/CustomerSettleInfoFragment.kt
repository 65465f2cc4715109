/*
 * Shows where a customer's settlements are paid. initData takes a SettleInfoBean from the "param1"
 * argument and fills fragment_customer_settle_info with the account type, card number, bank name,
 * branch province and city, and branch name. Nothing is requested from the presenter, and the
 * remaining callbacks are empty.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.agent.presenter.CustomerPresenter

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.CustomerInfoData

/**
 * 商户信息
 *
 */
class CustomerSettleInfoFragment : AbstractFragment<CustomerPresenter>() {
    private var settleInfo: CustomerInfoData.SettleInfoBean? = null
    override fun getLayoutRes(): Int = R.layout.fragment_customer_settle_info
    override fun initBar() {
    }

    override fun initView(view: View) {
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    override fun initData() {
        arguments?.let {


            // A missing "param1" leaves settleInfo null, and then none of the views below are
            // touched.
            settleInfo = it.getParcelable("param1") as CustomerInfoData.SettleInfoBean?
            it.getString("param2")


        }


        settleInfo?.let {
            // TextUtils.isEmpty treats null and "" alike, so a blank accType shows the
            // private-account label and any other value shows the public-account label.
            view!!.findViewById<TextView>(R.id.mTvIsPublicAcc)
                .setText(if (TextUtils.isEmpty(it.accType)) "对私" else "对公")
            view!!.findViewById<TextView>(R.id.mTvAccount).setText(it.cardNum)
            view!!.findViewById<TextView>(R.id.mTvBankName).setText(it.bankName)
            // Province and city share one view, joined by two spaces.
            view!!.findViewById<TextView>(R.id.mTvBankbranchProv)
                .setText(it.province + "  " + it.city)
            view!!.findViewById<TextView>(R.id.mTvBankbranchName).setText(it.subBranch)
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
