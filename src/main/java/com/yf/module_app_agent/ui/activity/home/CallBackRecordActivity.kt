/*
 * Lists records in two tabs, and each tab is a FragCallBackRecord. The "type_record" extra, stored
 * in recordType by onIntent, picks the mode. "1" gives the huabo record title and receive/send
 * tabs, and each fragment also gets type_record. Any other value, including none, gives the
 * callback record title and top/my tabs. recordType must be set before initData and initView read
 * it.
 */
package com.yf.module_app_agent.ui.activity.home

import android.os.Bundle
import android.support.v4.view.ViewPager
import agent.home.contract.RefactorView
import app.agent.presenter.AgentDataPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.FragCallBackRecord
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean
import kotlinx.android.synthetic.main.callback_record.*

@Route(path = "/agent/CallBackRecord")
class CallBackRecordActivity : AbstractActivity<AgentDataPresenter>()
        , ViewPager.OnPageChangeListener, RefactorView {
    fun requestBack(agentLastPriceDataBean: AgentLastPriceDataBean) {

    }

    override fun getLayoutId(): Int {
        return R.layout.callback_record
    }

    // The default "" selects callback record mode when no extra is given.
    var recordType = ""

    override fun initBar() {

    }

    override fun initData() {
        // The literal comes first, so the comparison is false only when recordType is exactly "1".
        if ("1" != recordType) {
            mBarBuilder.setTitle(getString(R.string.agent_callback_record_title))
        } else {
            mBarBuilder.setTitle(getString(R.string.agent_huabo_record));
        }
        mBarBuilder.setBack(true)
                .build()
    }

    override fun initView() {

        setupViewPager()
    }

    private fun setupViewPager() {
        val child1Bundle = Bundle()
        // KEY_NEWS_TYPE tells the two tabs apart: the first tab gets 1 and the second gets 2, in
        // either mode.
        child1Bundle.putInt("KEY_NEWS_TYPE", 1)

        val child2Bundle = Bundle()
        child2Bundle.putInt("KEY_NEWS_TYPE", 2)
        var pages: FragmentPagerItems?=null

        if ("1" != recordType) {
            pages = FragmentPagerItems.with(this)
                    .add(R.string.agent_top_callback, FragCallBackRecord::class.java, child1Bundle)
                    .add(R.string.agent_my_callback, FragCallBackRecord::class.java, child2Bundle)
                    .create()
        } else {
            //划拨记录
            child1Bundle.putString("type_record", recordType)
            // Only huabo mode passes type_record on to the fragments.
            child2Bundle.putString("type_record", recordType)

             pages = FragmentPagerItems.with(this)
                    .add(R.string.agent_receive_huabo, FragCallBackRecord::class.java, child1Bundle)
                    .add(R.string.agent_send_huabo, FragCallBackRecord::class.java, child2Bundle)
                    .create()
        }

        // Both branches assign pages, so it is always set by this point.
        mViewPager!!.adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mViewPager!!.setScanScroll(true)
        mTabLayout!!.setViewPager(mViewPager)
        mTabLayout!!.setOnPageChangeListener(this)
    }

    override fun onIntent() {
        // Checking for null keeps recordType at "" when the extra is missing.
        if (intent.getStringExtra("type_record") != null) {
            recordType = intent.getStringExtra("type_record")
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
