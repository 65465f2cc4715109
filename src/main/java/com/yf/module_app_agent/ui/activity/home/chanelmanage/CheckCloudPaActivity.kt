package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import agent.mvp.contract.CloudParamView
import app.agent.presenter.CloudParamPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CloudParamRecordAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.RateRange

/**
 * 云闪付参数查看: shows the QR rate and the assessment QR rate it was started with (extras qrRate,
 * assessmentQrcodeRate, as fractions); opened for a channel (extra agentId) it also lists that
 * channel's QR-rate change records.
 */
class CheckCloudPaActivity : AbstractActivity<CloudParamPresenter>(), CloudParamView {

    private var mAdapter: CloudParamRecordAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_check_cloud_param

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.rates_cloud_param)).setBack(true).build()
    }

    override fun initView() {
        val qrRate = intent.getStringExtra("qrRate")
        val assessmentQrcodeRate = intent.getStringExtra("assessmentQrcodeRate")
        findViewById<TextView>(R.id.mTv_QrRate).text =
            getString(R.string.rates_qr_rate, if (qrRate.isNullOrEmpty()) "--" else DataTool.rateX100(qrRate))
        findViewById<TextView>(R.id.mTv_AssessmentRate).text = getString(R.string.rates_assessment_qr_rate,
            if (assessmentQrcodeRate.isNullOrEmpty()) "--" else DataTool.rateX100(assessmentQrcodeRate))
        mAdapter = CloudParamRecordAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
    }

    override fun initData() {
        val agentId = intent.getIntExtra("agentId", 0)
        if (agentId != 0) {
            action.loadRecord(agentId.toString())
        }
    }

    override fun returnRecordData(data: CloudParRecordBean?) {
        data?.list?.let { mAdapter?.setNewData(it) }
    }

    override fun requestBack(data: CloudParamData?) {
    }

    override fun returnModifyPaData() {
    }

    override fun returnSingleParData() {
    }

    override fun requestPiLiangData() {
    }

    override fun returnRateRange(data: RateRange?) {
    }
}
