/*
 * Shows the confirmation screen for handing terminals to another agent and submits that order.
 * onIntent copies the SN payload, the transfer mode, the policy, the target agent and the count
 * out of the launching Intent into fields. initView creates the empty adapter and binds the
 * confirm button. initData then fills the summary texts, adds a header for the mode and turns sns
 * into SnGroup rows, so initView has to run before initData. Confirming sends every field to
 * AgentPosPresenter.submitPosOrder, and any response that reaches setRequestReturn closes this
 * screen and opens ActAgentTerminalManage.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import agent.home.contract.ReturnView
import app.agent.presenter.AgentPosPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CallBackDetailAdapter
import com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.AgentPosSpaceListBean
import com.yf.module_bean.agent.home.SnGroup

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Random

class ActAgentTerminalTransPayBack : AbstractActivity<AgentPosPresenter>() , ReturnView{

    var mPolicyName :String ?= null
    var sns :String?= null
    var policyId = 0
    var snsBean: MutableList<AgentPosSpaceListBean.PosGroup>? = mutableListOf()
    /**
     * Picks both the header in initHeader and how sns is parsed in initData; 1 gets the
     * three-column header, and any other value gets the two-column header and item type 2, but
     * only 1 or 2 produce rows.
     */
    var downType = 0 //1为区间调拨，2为不连续发货
    var mToAgentName: String? = ""
    /**
     * Becomes -1 when the launching Intent has no "chanelId" extra, and that value then goes into
     * the order id and the submitted order.
     */
    var mToAgentId =0 //机主id
    /**
     * Becomes -1 when the "quality" extra is missing; it is shown in mTv_temi_num_value and also
     * sent as the count.
     */
    private var quality  =0 //机具数量
    var bundle :Bundle?=null
    var mAdapter: CallBackDetailAdapter? = null
    var mView_type = 0

    override fun getLayoutId(): Int {
        return R.layout.act_agent_pay_back_plan
    }

    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.confirm_selected))
                .build()
    }

    /**
     * Type 1 adds a three-column header (start SN, end SN, count); every other type adds a
     * two-column header (SN, count). Both branches read mAdapter with !!, so the adapter must
     * already exist. The header is inflated against the RecyclerView's parent with attachToRoot
     * false, so it gets layout params without being attached there.
     */
    fun initHeader(type: Int) {
        if (type == 1) {
            mAdapter!!.addHeaderView(
                    layoutInflater.inflate(
                            R.layout.act_agent_callback_sn_item,
                            findViewById<RecyclerView>(R.id.mRlw).parent as ViewGroup,
                            false
                    )
            )
            val tvStartSn = mAdapter!!.headerLayout.findViewById<TextView>(R.id.tv_trans_space_start_sn)
            val tvEndSn = mAdapter!!.headerLayout.findViewById<TextView>(R.id.tv_trans_space_end_sn)
            val tvQuality = mAdapter!!.headerLayout.findViewById<TextView>(R.id.tv_trans_space_quality)

            tvStartSn.text = "起始TUSN号"
            tvStartSn.setPadding(
                    CallBackDetailActivity.toPx(this, 28F),
                    CallBackDetailActivity.toPx(this, 18F),
                    0,
                    0
            )
            tvStartSn.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
            tvEndSn.gravity = Gravity.CENTER
            tvEndSn.setPadding(0, CallBackDetailActivity.toPx(this, 18F), 0, 0)
            tvEndSn.text = "结束TUSN号"
            tvEndSn.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
            tvQuality.setPadding(0, CallBackDetailActivity.toPx(this, 18F), 0, 0)
            tvQuality.text = "数量"
            tvQuality.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
        } else {
            if (mAdapter != null) {
                mAdapter!!.addHeaderView(
                        layoutInflater.inflate(
                                R.layout.callback_detail_count_item,
                                findViewById<RecyclerView>(R.id.mRlw).parent as ViewGroup,
                                false
                        )
                )
            }
            val tvSn = mAdapter!!.headerLayout.findViewById<TextView>(R.id.mTv_Sn)
            val tvNum = mAdapter!!.headerLayout.findViewById<TextView>(R.id.mTv_Total)
            tvSn.text = "TUSN号"
            tvSn.setPadding(
                    CallBackDetailActivity.toPx(this, 32F),
                    CallBackDetailActivity.toPx(this, 18F),
                    0,
                    0
            )
            tvSn.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
            tvNum.setPadding(0, CallBackDetailActivity.toPx(this, 18F), 0, 0)
            tvNum.text = "数量"
            tvNum.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
        }
    }

    override fun initData() {
        findViewById<TextView>(R.id.mTv_orderid).text = getOrderId()
        findViewById<TextView>(R.id.mTv_name).text = mToAgentName
        findViewById<TextView>(R.id.mTv_poliname_value).text = mPolicyName
        findViewById<TextView>(R.id.mTv_temi_num_value).text = "$quality"

        // The header chosen here must match the itemType given to the rows below.
        if (1 == downType) {
            initHeader(1)
        } else {
            initHeader(2)
        }
        val snList: MutableList<SnGroup> = ArrayList()
        when (downType) {
            1  ->{ //区间发货
                val gson = Gson()
                // In mode 1, sns holds a JSON array of SnGroup objects; the anonymous TypeToken
                // keeps the List<SnGroup> element type for Gson.
                val snGroups = gson.fromJson<List<SnGroup>>(sns, object :
                    TypeToken<List<SnGroup>>() {}.type)
                snList.addAll(snGroups)
            }
            2 ->{ //不连续发货
                // In mode 2, sns is a comma-separated SN list, and trailing empty pieces are
                // dropped, so "A,B," gives two rows; each SN is stored only in endSn.
                val split = sns!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (sn in split){
                    val snGroup = SnGroup()
                    snGroup.endSn = (sn.toString())
                    snList.add(snGroup)
                }
            }
        }
        // Each row is tagged with the same type as the header, so one-SN rows never appear under
        // the range header.
        for (group in snList){
            if (1 == downType) {
                group.itemType = 1
            } else {
                group.itemType = 2
            }
        }
        mAdapter?.setNewData(snList)
    }

    /**
     * Builds the order id by joining the formatted current customer id, the formatted target agent
     * id, a yyyyMMddHHmmss timestamp and a random suffix.
     */
    internal fun getOrderId(): String {
        val myId = DataTool.formatIdLength2(SPTool.getInt(this, "SP_CustomerId"))
        val orderMyId = DataTool.formatIdLength2(mToAgentId)

        val mTime = Calendar.getInstance().time
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")

        // nextInt(9999) yields 0 to 9998 with no padding, so the id length can vary; for example a
        // suffix of 7 adds one character and 4521 adds four.
        return myId + orderMyId + sdf.format(mTime) + Random().nextInt(9999)

    }

    override fun initView() {
        action.takeView(this)
        findViewById<RecyclerView>(R.id.mRlw).layoutManager = LinearLayoutManager(this)
        val mList: List<SnGroup> = ArrayList()
        // The adapter starts with an empty list, and initData later replaces its data through
        // setNewData.
        mAdapter = CallBackDetailAdapter(mList)
        findViewById<RecyclerView>(R.id.mRlw).adapter = mAdapter
        findViewById<RecyclerView>(R.id.mRlw).layoutManager =
                object : LinearLayoutManager(this) {
                }
        findViewById<RecyclerView>(R.id.mRlw).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.mRlw).setHasFixedSize(true)

        findViewById<Button>(R.id.mBu_Sure).setOnClickListener {
            reportTransaction()
        }
    }

    /**
     * The order id is read back from mTv_orderid, so the submitted id is the one on screen. A
     * second getOrderId call would give a different time and random part. String templates send a
     * null name or sns as the text "null".
     */
    fun reportTransaction() {
        action.submitPosOrder(
            "2",
            "" + SPTool.getInt(this, "SP_CustomerId"),
            SPTool.getString(this, "SP_USERNAME"),
            "$mToAgentId",
            "$mToAgentName",
            "$policyId",
            "$mPolicyName",
            findViewById<TextView>(R.id.mTv_orderid).text.toString(),
            "$quality",
            "1",
            "$downType",
            "$sns",
            "" + "0",
            "" + "0"
        )
    }

    /**
     * sns, downType and policyId change only when their extra is present; otherwise they keep
     * null, 0 and 0. With downType 0, initData shows the two-column header but no rows.
     */
    override fun onIntent() {
        val mIntent = intent
        if (mIntent.hasExtra("sns")) {
            this.sns = mIntent.getStringExtra("sns")
        }
        if (mIntent.hasExtra("downType")) {
            this.downType = mIntent.getIntExtra("downType", 1)
        }
        if (mIntent.hasExtra("policyId")) {
            this.policyId = mIntent.getIntExtra("policyId", 0)
        }
        mView_type = mIntent.getIntExtra("view_type", 1);

        mToAgentId = intent.getIntExtra("chanelId",-1)
        // Agent name and policy name are read without a presence check, so they stay null when the
        // extras are missing.
        mToAgentName = intent.getStringExtra("chanelName")
        mPolicyName = intent.getStringExtra("policyName")
        quality = intent.getIntExtra("quality",-1)
    }

    /**
     * The returned bean is not inspected, so every call leads to the terminal management screen.
     */
    override fun setRequestReturn(bean: Any) {
        finish()
        startActivity(Intent(this@ActAgentTerminalTransPayBack, ActAgentTerminalManage::class.java))
    }
}
