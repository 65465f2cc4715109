/*
 * Hosts the contract management screen. It has four tabs, each a ContractManageFragment told which
 * list to show by the integer under KEY_CONTRACT_MANAGE_TYPE. Its search bar only opens
 * ContractManageResultActivity. requestBack is left empty, so any response delivered to this
 * activity changes nothing here.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import agent.mvp.contract.RecordBackView
import app.agent.presenter.UserDataPresenter

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.ContractManageFragment
import com.yf.module_basetool.base.AbstractActivity

import kotlinx.android.synthetic.main.activity_contract_manage.*

/**
 * descreption:合同管理界面
 */
class ContractManagerActivity : AbstractActivity<UserDataPresenter>(), RecordBackView, View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_contract_manage
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.contract_mange))
            .setIsRightTextColor(R.color.color_000000)
            .build()
    }

    override fun initData() {
    }

    override fun initView() {
        // With focus in touch mode turned off, a tap on the search field runs the click listener
        // instead of focusing the field. Typing a query therefore happens only on the result
        // screen.
        search_view.isFocusableInTouchMode = false
        search_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ContractManagerActivity, ContractManageResultActivity::class.java)
                startActivity(intent)
            }
        })
        setupViewPager()
    }

    /**
     * 初始化tablayout和Viewpager
     */
    fun setupViewPager() {
        // Tab order and type values line up: all is 1, excellent 2, active 3 and sleep 4. Each
        // page gets its own Bundle, so the fragments do not share an arguments object.
        val normalBundle = Bundle()
        normalBundle.putInt("KEY_CONTRACT_MANAGE_TYPE", 1)
        val excellentBundle = Bundle()
        excellentBundle.putInt("KEY_CONTRACT_MANAGE_TYPE", 2)
        val activeIntervalBundle = Bundle()
        activeIntervalBundle.putInt("KEY_CONTRACT_MANAGE_TYPE", 3)
        val sleepingBundle = Bundle()
        sleepingBundle.putInt("KEY_CONTRACT_MANAGE_TYPE", 4)

        val pages = FragmentPagerItems.with(this)
                .add(
                    R.string.all,
                    ContractManageFragment::class.java,
                    normalBundle
                )
                .add(
                    R.string.excellent,
                    ContractManageFragment::class.java,
                    excellentBundle
                )
                .add(
                    R.string.active,
                    ContractManageFragment::class.java,
                    activeIntervalBundle
                )
                .add(
                    R.string.sleep,
                    ContractManageFragment::class.java,
                    sleepingBundle
                )
                .create()

        // The tab layout is bound only after the pager's adapter is set, because setViewPager
        // builds its tabs from that adapter and its page titles.
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mViewPager?.adapter = adapter
        mViewPager?.setScanScroll(true)
        mTabLayout?.setViewPager(mViewPager)
    }

    override fun onClick(p0: View?) {

    }

    // Left empty, so presenter responses routed to this screen are ignored.
    override fun requestBack(any: Any) {

    }

    override fun showError(s: String?) {
        super.showError(s)
    }


}
