/*
 * Lists agents with their transaction totals and lets the user filter them and open one agent's
 * records. initData asks UserIdPresenter to load. requestBack takes a TransListBean, shows the
 * summed amount and income, fills the adapter and keeps the list in allData. Each edit in
 * search_view rebuilds the shown list from allData. Tapping a row opens TransRecordActivity with
 * that row's agentId.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import agent.mvp.contract.ChanelBackView
import app.agent.presenter.UserIdPresenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TransManageAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.CustomerInfosBean
import com.yf.module_bean.agent.home.TransListBean
import com.yf.module_bean.agent.home.TransListBean.Data.InnerData

class TransManageActivity: AbstractActivity<UserIdPresenter>(), ChanelBackView, View.OnClickListener,
    TextWatcher {

    var mAdapter :TransManageAdapter?= null
    var mData:CustomerInfosBean?=null
    /**
     * Source for search filtering. It stays null until a response with a non-empty list arrives.
     */
    private var allData : List<TransListBean.Data.InnerData>? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_trans_manage_yx
    }

    override fun initBar() {
        mBarBuilder.setBack(true)
            .setTitle(resources.getString(R.string.trans_manage))
            .setIsRightTextColor(R.color.color_000000)
            .build()
    }

    override fun initData() {
        action.loadUserInfo()
    }

    override fun initView() {

        findViewById<EditText>(R.id.search_view).addTextChangedListener(this)

        mAdapter = TransManageAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.mRecyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.mRecyclerView).setHasFixedSize(true)
        // The adapter shows this placeholder whenever its data is empty, including after a search
        // with no match.
        mAdapter?.setEmptyView(
            R.layout.layout_emptyview_not_date,
            findViewById<RecyclerView>(R.id.mRecyclerView)
        )

        mAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var data: InnerData ?= adapter.getItem(position) as InnerData?
                var intent = Intent(this@TransManageActivity, TransRecordActivity::class.java)
                // agentId is sent as a String; a null item gives the text "null".
                intent.putExtra("agentId", data?.agentId.toString())
                startActivity(intent)
            }
    }

    override fun onClick(v: View?) {

    }

    /**
     * Responses that are not a TransListBean are ignored.
     */
    override fun requestBack(any: Any) {
        if (any is TransListBean){
            findViewById<TextView>(R.id.tvTrade).text = DataTool.currencyFormat(any.sumAmount.toString())
            findViewById<TextView>(R.id.tvProfit).text = DataTool.currencyFormat(any.sumIncome.toString())
            if (mAdapter!=null){
                mAdapter!!.setNewData(any.list.list)
            }


            // allData changes only on a non-empty list. After an empty response the list view is
            // cleared, but searching still filters the previous data.
            if (any.list.list!!.isNotEmpty())
                allData = any.list.list

        }
    }

    override fun showError(error: String?) {
        super.showError(error)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Keeps entries whose mobile or agentName contains the typed text. The match is
     * case-sensitive. Clearing the box matches every entry, since contains("") is true, and
     * restores the full list. Before any data has loaded the result is an empty list.
     */
    override fun afterTextChanged(s: Editable?) {
        val arrayList = arrayListOf<InnerData>()
        allData?.forEach {
            if (it.mobile!!.contains(s.toString()) || it.agentName!!.contains(s.toString()))
                arrayList.add(it)
        }
        mAdapter?.setNewData(arrayList)
    }


}
