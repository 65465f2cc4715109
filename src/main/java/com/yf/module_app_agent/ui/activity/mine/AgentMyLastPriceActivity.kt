/*
 * Shows the agent's base-price screen: initView wires two lists and a button, initData asks the
 * presenter for prices, and requestBack fills both adapters and keeps the deduction list and two
 * QR rates in fields. Those fields are read later by the click handlers, so a tap made before the
 * reply arrives sends null extras. A tap on a price row opens ActAgentTerminalTransParams with
 * that row's policyId. A tap on any deduction row opens ActAgentTerminalTransDeduction with the
 * whole list, and the cloud button opens CheckCloudPaActivity with the rates.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import app.agent.mine.contract.LastPriceView
import agent.presenter.AgentLastPricePresenter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.AgentLastPriceAdapter
import com.yf.module_app_agent.adapter.AgentLastPriceDiKouAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.CheckCloudPaActivity
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransDeduction
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.constclass.ARouterConst
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.mine.AgentDeduct
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean
import kotlinx.android.synthetic.main.act_agent_mylastprice.*

/**
 * 代理商管理==》我的底价
 *
 */
@Route(path = "/agent/ActAgentLastPrice")
class AgentMyLastPriceActivity : AbstractActivity<AgentLastPricePresenter>(), LastPriceView {
    // mAdapter backs mRecyclerView with the price rows, while diKouAdapter backs
    // mRecyclerView_first with the deduction rows.
    private var mAdapter: AgentLastPriceAdapter? = null
    private var diKouAdapter: AgentLastPriceDiKouAdapter? = null
    override fun getLayoutId(): Int = R.layout.act_agent_mylastprice

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.frag_agent_last_price)).setBack(true)
            .setIsRightText(getString(R.string.rates_last_price_detail))
            .setOnNextListener(object : TitleBarHelper.OnNextListener {
                override fun onNextClick() {
                    // The right text of the title bar routes to the observe-detail screen, using
                    // this activity as the navigation context.
                    ARouter.getInstance().build(ARouterConst.ARouter_ACT_URL_AGENT_LASTPRICE_OBSERVE_DETAIL).navigation(this@AgentMyLastPriceActivity)
                }
            }).build()
    }

    // Starts the price request; the reply arrives in requestBack and fills both lists and the QR rates.
    override fun initData() = action.loadLastPrice()

    override fun initView() {
        mRecyclerView_first?.layoutManager = LinearLayoutManager(AppUtil.getContext())
        mRecyclerView?.layoutManager = LinearLayoutManager(AppUtil.getContext())
        mAdapter = AgentLastPriceAdapter()
        diKouAdapter=AgentLastPriceDiKouAdapter()
        mAdapter?.run {
            // Only the price list gets the empty placeholder, so an empty deduction list shows
            // nothing; the !! throws if mRecyclerView is null.
            setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView!!)
        }
        mRecyclerView_first?.adapter=diKouAdapter
        mRecyclerView?.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val intent = Intent()
                // The row click and the cloud button send the same fromRegion value, "lastPrice".
                intent.putExtra("fromRegion", "lastPrice")
                // The cast is to a nullable type, so a null item passes and the policyId extra is
                // then null; an item of another type throws.
                val item = mAdapter?.getItem(position) as AgentLastPriceDataBean.Data?
                intent.putExtra("policyId", item?.policyId)
                intent.setClass(this@AgentMyLastPriceActivity, ActAgentTerminalTransParams::class.java)
                startActivity(intent)
            }
        })
        diKouAdapter?.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val intent = Intent()
                // position is not used: every row sends the whole agentDeductList, which is null
                // until requestBack has run.
                intent.putParcelableArrayListExtra("dikouList", agentDeductList)
                intent.setClass(this@AgentMyLastPriceActivity, ActAgentTerminalTransDeduction::class.java)
                startActivity(intent)
            }
        })
        mCloudPar?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.putExtra("qrRate", qrCodeRate)
                intent.putExtra("fromRegion", "lastPrice")
                intent.putExtra("assessmentQrcodeRate", assessmentQrcodeRate)
                intent.setClass(this@AgentMyLastPriceActivity, CheckCloudPaActivity::class.java)
                startActivity(intent)
            }
        })
    }

    override fun requestBack(`object`: AgentLastPriceDataBean) {
        // A null list leaves the rows already shown in place rather than clearing them.
        `object`.list?.let {
            mAdapter?.setNewData(it)
        }
        // The field is assigned even when null, so a reply without deductions clears it while the
        // adapter keeps its old rows.
        agentDeductList = `object`.agentDeductList
        agentDeductList?.let {
            diKouAdapter?.setNewData(it)
        }
        // Both rates are kept only so the cloud button click can forward them.
        qrCodeRate = `object`.qrCodeRate
        assessmentQrcodeRate = `object`.assessmentQrcodeRate
    }

    private var qrCodeRate: String? = null
    private var assessmentQrcodeRate: String? = null
    // Public and mutable, but in this class it is assigned only in requestBack.
    var agentDeductList: ArrayList<AgentDeduct>? = null
}
