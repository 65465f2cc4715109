/*
 * Shows one merchant's details in four tabs. initData reads the customerId extra, which
 * ContractManageResultActivity sets on a row click, and asks CustomerPresenter to load the info.
 * The pager is built only when returnCustomerInfo delivers the data. If the extra is missing or
 * the load never returns, no tabs appear.
 */
package com.yf.module_app_agent.ui.activity.home

import android.os.Bundle

import agent.mvp.contract.CustomerView
import app.agent.presenter.CustomerPresenter

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.CustomerBaseInfoFragment
import com.yf.module_app_agent.ui.fragment.home.CustomerRateInfoFragment
import com.yf.module_app_agent.ui.fragment.home.CustomerSettleInfoFragment
import com.yf.module_app_agent.ui.fragment.home.CustomerterminalInfoFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.CustomerInfoData

import kotlinx.android.synthetic.main.activity_customer_detail.*

/**
 * descreption:商户详情
 */
class CustomerDetailActivity : AbstractActivity<CustomerPresenter>(), CustomerView {
    var customerInfoData: CustomerInfoData? = null
    var customerId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_detail
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.customer_detail_title)).setBack(true).build()
    }

    override fun initView() {

    }

    override fun initData() {
        customerId = intent.getStringExtra("customerId")
        customerId?.let { action.loadCustomerInfo(it) }
    }

    // This needs customerInfoData with a non-null baseInfo, because the !! in the next lines
    // throws otherwise. Every tab receives its data under param1, along with a param2 string.
    fun setupViewPager() {
        val bundleBaseInfo = Bundle()
        bundleBaseInfo.putParcelable("param1", this.customerInfoData?.baseInfo!!)
        val authBundle = Bundle()
        bundleBaseInfo.putParcelable("param1", this.customerInfoData?.baseInfo!!)
        // The rate tab and the terminal tab both receive terminalInfo. Only the terminal tab gets
        // customerId as param2; the others get an empty string.
        val pages = FragmentPagerItems.with(this)
            .add(
                getString(R.string.customer_base_info),
                CustomerBaseInfoFragment::class.java,
                Bundle().apply { putParcelable("param1", this@CustomerDetailActivity.customerInfoData?.baseInfo);putString("param2","") })

            .add(
                getString(R.string.customer_settle_info_title),
                CustomerSettleInfoFragment::class.java,
                Bundle().apply {
                    // If cardInfo is null, a SettleInfoBean of six empty strings is passed, so the
                    // settlement tab still gets a non-null parcelable.
                    putParcelable(
                            "param1",
                            this@CustomerDetailActivity.customerInfoData?.cardInfo
                                    ?: CustomerInfoData.SettleInfoBean("", "", "", "", "", "")
                    );putString("param2","")
                })

            .add(
                getString(R.string.customer_rate_info),
                CustomerRateInfoFragment::class.java,
                Bundle().apply { putParcelable("param1", this@CustomerDetailActivity.customerInfoData?.terminalInfo); putString("param2","") })

            .add(
                getString(R.string.customer_terminal_info),
                CustomerterminalInfoFragment::class.java,
                Bundle().apply { putParcelable("param1", this@CustomerDetailActivity.customerInfoData?.terminalInfo); putString("param2",customerId) })
            .create()

        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mViewPager.adapter = adapter
        mViewPager.setScanScroll(true)
        mTabLayout.setViewPager(mViewPager)
    }

    // Each delivery replaces the stored data and builds a new pager adapter, so a repeated load
    // rebuilds all four tabs.
    override fun returnCustomerInfo(data: CustomerInfoData) {
        this.customerInfoData = data
        setupViewPager()
    }

    override fun canleBindTerMinalSuccess() {
    }

}
