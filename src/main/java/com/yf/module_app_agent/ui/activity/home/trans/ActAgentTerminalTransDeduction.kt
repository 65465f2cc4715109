/*
 * Shows four deduction rates as percentages, and optionally a history list of deduction records.
 * initData fills the rate rows from a list of AgentDeduct passed in the launching intent, or from
 * four string extras when no list came. When no list was passed, onResume asks the presenter for
 * records. The presenter answers through onParamRecordDataReturn, which fills the adapter behind a
 * checkable toggle.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import agent.home.contract.ParamRecordView
import app.agent.presenter.DeductRecordPresenter

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.AgentDeductionRecordAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDeductionRatio
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.AgentDeductBean
import com.yf.module_bean.agent.mine.AgentDeduct

import kotlinx.android.synthetic.main.act_agent_trans_deduction_view.*

class ActAgentTerminalTransDeduction : AbstractActivity<DeductRecordPresenter>(), ParamRecordView, View.OnClickListener {

    // The adapter is only filled by onParamRecordDataReturn, so it stays empty when a list was
    // passed in.
    val mAdapter by lazy { AgentDeductionRecordAdapter(R.layout.agent_item_deduction_record) }
    // Null means no list arrived in the intent. That null decides the title bar mode and whether
    // onResume loads records.
    var mData: ArrayList<AgentDeduct>? = null

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_deduction_ratio)).build()
    }

    override fun initData() {
        mData = intent.getParcelableArrayListExtra("dikouList")
        if (mData == null) {
            // The right-side text action is added only when the stored agent level is 3 or more;
            // without a stored level, 0 is read and the action is skipped.
            if (SPTool.getInt(this, "SP_AGENT_LEVEL") >= 3) {
                mBarBuilder.rightText = "修改"
                mBarBuilder.rightTextColor = R.color.tittle_text_color
                mBarBuilder.onNextListener = object : TitleBarHelper.OnNextListener {
                    override fun onNextClick() {
                        // This reuses the activity's own intent, so every extra it was started
                        // with travels on to the ratio screen along with type 2.
                        intent.putExtra("type", 2)
                        intent.setClass(this@ActAgentTerminalTransDeduction, ActAgentChanelDeductionRatio::class.java)
                        startActivity(intent)
                    }

                }
                mBarBuilder.build()
            }
        } else {
            mBarBuilder.setTitle(getString(R.string.agent_str_observe_detail)).build()
        }
        // With two entries, the entry whose deductType is 2 fills the first row. Any other value,
        // null included, fills the second row. If both entries fall on the same side, the later
        // one overwrites the earlier.
        if (mData?.size == 2) {//显示2个
            mData?.forEach {
                if (it.deductType == null || 2 != it.deductType) {
                    tv_deduction_fr_second.text = DataTool.rateX100NoPoint(it.txnRate) + "%"
                    tv_deduction_jh_second.text = DataTool.rateX100NoPoint(it.activationRate) + "%"
                    tv_deduction_vip_second.text = DataTool.rateX100NoPoint(it.vipRate) + "%"
                    tv_deduction_hd_second.text = DataTool.rateX100NoPoint(it.activityRate) + "%"
                } else {
                    tv_deduction_fr.text = DataTool.rateX100NoPoint(it.txnRate) + "%"
                    tv_deduction_jh.text = DataTool.rateX100NoPoint(it.activationRate) + "%"
                    tv_deduction_vip.text = DataTool.rateX100NoPoint(it.vipRate) + "%"
                    tv_deduction_hd.text = DataTool.rateX100NoPoint(it.activityRate) + "%"
                }
            }
            mTv_First.visibility = View.VISIBLE
            mLi_Second.visibility = View.VISIBLE
        } else if (mData?.size == 1) {//显示1个
            // A single entry always fills the first row, whatever its deductType, and the second
            // row stays hidden.
            tv_deduction_fr.text = DataTool.rateX100NoPoint(mData?.get(0)?.txnRate) + "%"
            tv_deduction_jh.text = DataTool.rateX100NoPoint(mData?.get(0)?.activationRate) + "%"
            tv_deduction_vip.text = DataTool.rateX100NoPoint(mData?.get(0)?.vipRate) + "%"
            tv_deduction_hd.text = DataTool.rateX100NoPoint(mData?.get(0)?.activityRate) + "%"
        } else {
            // Any other size, such as no list, an empty list or three entries, falls back to the
            // string extras. A missing extra passes null to rateX100NoPoint.
            tv_deduction_fr.text = DataTool.rateX100NoPoint(intent.getStringExtra("fr")) + "%"
            tv_deduction_jh.text = DataTool.rateX100NoPoint(intent.getStringExtra("jh")) + "%"
            tv_deduction_vip.text = DataTool.rateX100NoPoint(intent.getStringExtra("vip")) + "%"
            tv_deduction_hd.text = DataTool.rateX100NoPoint(intent.getStringExtra("hd")) + "%"
        }

    }

    override fun initView() {
        btn_record_view.setOnClickListener(this)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = mAdapter
    }

    override fun getLayoutId(): Int = R.layout.act_agent_trans_deduction_view

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_record_view -> {
                // Checked hides the record list and unchecked shows it.
                recycler_view.visibility = if (btn_record_view.isChecked) View.GONE else View.VISIBLE
            }
        }
    }


    override fun onParamRecordDataReturn(bank: AgentDeductBean?) {
        // A missing bean or log list hides the toggle, as an empty list does.
        val data = bank?.agentDeductLogList ?: run { btn_record_view.visibility = View.GONE; return }
        // The toggle only appears when there is at least one record to show.
        if (data.size > 0) {
            btn_record_view.visibility = View.VISIBLE
            mAdapter.setNewData(data)
        } else btn_record_view.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Loading runs on every resume, so coming back from the edit screen reloads the records. A
        // missing agentId is sent as 0.
        if (mData == null) {
            action.loadDeductRecord(intent.getIntExtra("agentId", 0), 2)
        }
    }
}
