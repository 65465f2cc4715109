/*
 * Lists an agent's tax point change records. initView attaches the adapter to the RecyclerView.
 * onResume asks the presenter for the records of agentId each time the screen is shown, and
 * requestTaxPointList hands the list to the adapter. The other view callbacks are left empty here.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.support.v7.widget.LinearLayoutManager

import agent.mvp.contract.TaxPointView
import app.agent.presenter.TaxPointPresenter

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChangeTaxPointRecordAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.TaxPointRangeBean
import com.yf.module_bean.agent.home.TaxPointRecordData

import kotlinx.android.synthetic.main.act_change_record.*

class ChangeTaxPointRecordActivity : AbstractActivity<TaxPointPresenter>(), TaxPointView {

    private var agentId: Int = 0
    var mAdapter : ChangeTaxPointRecordAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.act_change_record
    }

    override fun initData() {
        // Defaults to 0 when the extra is missing.
        agentId = intent.getIntExtra("agentId", 0)
    }

    override fun initView() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.tax_point_update_review)).build()
        mAdapter = ChangeTaxPointRecordAdapter()
        rlvTaxPointRecord.layoutManager = LinearLayoutManager(this)
        rlvTaxPointRecord.adapter = mAdapter
        rlvTaxPointRecord.isNestedScrollingEnabled = false
        rlvTaxPointRecord.setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from another screen.
        action.queryTaxPointRecords(agentId.toString())
    }

    override fun requestTaxPointList(data: TaxPointRecordData) {
        // Replaces the adapter's whole list with the new data.
        mAdapter?.setNewData(data.list)
    }

    override fun requestSuccess() {
    }

    override fun getPointRangeSuccess(data: TaxPointRangeBean) {
    }
}
