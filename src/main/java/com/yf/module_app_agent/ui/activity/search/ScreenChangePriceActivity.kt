/*
 * Shows the terminals found by one filtered query and sends a tapped row on to the rate setter.
 * initData reads the filter extras from the launching intent and passes them to
 * action.saveTerminalInfo; the answer comes back through requestBack, which fills the adapter that
 * initView set up. A row click copies that row's serial number, policy and rate fields into extras
 * for AgentChangePriceSetParams.
 */
package com.yf.module_app_agent.ui.activity.search

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import agent.mvp.contract.TerminalPriceView
import app.agent.presenter.ChangePricePresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TerminalChangePriceAdapter
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

/**
 * 终端改价筛选结果 (/agent/Screen_ChangePrice, opened by SearchChangePriceFragment's query button
 * with the SN, merchant and bind dates entered there): my channels' terminals whose rates can be
 * changed (type 2, as the filter loads them); a row opens the rate setter like the change-price
 * list does.
 */
@Route(path = "/agent/Screen_ChangePrice")
class ScreenChangePriceActivity : AbstractActivity<ChangePricePresenter>(), TerminalPriceView {

    /**
     * Null until initView creates it; requestBack reaches it through ?., so a result arriving
     * before initView would be dropped.
     */
    private var mAdapter: TerminalChangePriceAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_screen_changeprice

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle("\u7ec8\u7aef\u6539\u4ef7").build()
    }

    override fun initView() {
        mAdapter = TerminalChangePriceAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.mRecyclerView))
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TerminalChangePriceListBean
            // Each of the six extras is the row field's toString(), so AgentChangePriceSetParams
            // receives them all as String extras.
            val intent = Intent()
            intent.putExtra("sn", item.sn.toString())
            intent.putExtra("policyId", item.policyId.toString())
            intent.putExtra("txnRate", item.txnRate.toString())
            intent.putExtra("txnFee", item.txnFee.toString())
            intent.putExtra("debitRate", item.debitRate.toString())
            intent.putExtra("debitTopFee", item.debitTopFee.toString())
            intent.setClass(this, AgentChangePriceSetParams::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
        // Absent extras are sent as empty strings rather than null, and the same sn fills both the
        // seventh and eighth arguments.
        val sn = intent.getStringExtra("sn") ?: ""
        action.saveTerminalInfo("1", "10", "2", "", intent.getStringExtra("startTime") ?: "",
            intent.getStringExtra("endTime") ?: "", sn, sn, intent.getStringExtra("merchant") ?: "")
    }

    override fun requestBack(data: TerminalChangePriceData) {
        // A null list leaves the current rows in place; any list, even an empty one, replaces
        // them, so the empty view set in initView can appear.
        data.list?.let { mAdapter?.setNewData(it) }
    }
}
