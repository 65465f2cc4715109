/*
 * Displays one basic identity record passed in through the fragment arguments. initData reads a
 * BasicInfoBean under "param1" and copies its real name, ID card number, ID validity start and
 * end, and mobile into the text views of fragment_customer_base_info. No presenter call is made,
 * and the other lifecycle and network callbacks add nothing.
 */
package com.yf.module_app_agent.ui.fragment.home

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
class CustomerBaseInfoFragment : AbstractFragment<CustomerPresenter>() {
    /**
     * Stays null when the arguments hold no "param1" bean, in which case no text view is filled.
     */
    private var basicInfo: CustomerInfoData.BasicInfoBean? = null
    override fun getLayoutRes(): Int = R.layout.fragment_customer_base_info
    override fun initBar() {
    }

    override fun initView(view: View) {
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    override fun initData() {
        arguments?.let {
            // The cast is to a nullable type, so a missing "param1" key leaves basicInfo null
            // instead of throwing.
            basicInfo = it.getParcelable("param1") as CustomerInfoData.BasicInfoBean?

            it.getString("param2")
        }
        // Runs only when a bean arrived, and relies on the root view already existing, since
        // view!! throws before it is created.
        basicInfo?.let {
            view!!.findViewById<TextView>(R.id.mTvRealName).setText(it.realName)
            view!!.findViewById<TextView>(R.id.mTvIdCard).setText(it.idCard)
            view!!.findViewById<TextView>(R.id.mTvExpiryDateBegin)
                .setText(it.expiryDateBegin)
            view!!.findViewById<TextView>(R.id.mTvExpiryDateEnd).setText(it.expiryDateEnd)
            view!!.findViewById<TextView>(R.id.mTvmobile).setText(it.mobile)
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
