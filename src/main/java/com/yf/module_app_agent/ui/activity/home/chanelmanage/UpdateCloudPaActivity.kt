package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import agent.mvp.contract.CloudParamView
import app.agent.presenter.CloudParamPresenter
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.RateRange

/**
 * 云闪付参数录入: one QR rate (percent) for all my channels (extra type 3, from SetCloudParamActivity,
 * result code 3 on success) or for the channel given by extra agentId (type 1). Extra qrRateRange
 * gives the allowed range in percent.
 */
class UpdateCloudPaActivity : AbstractActivity<CloudParamPresenter>(), CloudParamView {

    private var mType = 1
    private var mRange: RateRange? = null

    override fun getLayoutId(): Int = R.layout.activity_update_cloud_param

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.rates_cloud_param)).setBack(true).build()
    }

    override fun initView() {
        mType = intent.getIntExtra("type", 1)
        mRange = intent.getParcelableExtra("qrRateRange")
        if (mRange?.qrRateMin != null && mRange?.qrRateMax != null) {
            findViewById<TextView>(R.id.mTv_Range).text = getString(R.string.rates_qr_rate_range, DataTool.rateX100_subZeroAndDot(mRange?.qrRateMin), DataTool.rateX100_subZeroAndDot(mRange?.qrRateMax))
        }
        findViewById<TextView>(R.id.mTv_Sure).setOnClickListener {
            val rate = findViewById<EditText>(R.id.mEt_QrRate).text.toString().trim()
            if (TextUtils.isEmpty(rate)) {
                ToastTool.showToastShort("请输入参数")
            } else if (3 == mType) {
                action.batchSetParams("1", emptyList(), DataTool.rateDivide100(rate))
            } else {
                action.setSingleParams(intent.getIntExtra("agentId", 0).toString(), DataTool.rateDivide100(rate), "")
            }
        }
    }

    override fun initData() {
    }

    override fun requestPiLiangData() {
        setResult(3)
        finish()
    }

    override fun returnSingleParData() {
        finish()
    }

    override fun requestBack(data: CloudParamData?) {
    }

    override fun returnModifyPaData() {
    }

    override fun returnRateRange(data: RateRange?) {
    }

    override fun returnRecordData(data: CloudParRecordBean?) {
    }
}
