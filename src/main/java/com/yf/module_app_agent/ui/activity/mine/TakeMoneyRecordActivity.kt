/*
 * Shows WithDrawData pages from TakeMoneyPresenter.takeMoney, with pull-to-refresh and load-more,
 * and is reachable through the ARouter path /agent/TakeMoneyRecord. No page counter is kept
 * locally; the next page number and whether one exists come from the last response stored in info.
 * requestBack replaces the rows for page 1 and appends them for later pages, then stops both
 * indicators, as showError does. Tapping a row opens WithDrawDetailActivity with that item's ids
 * and the item itself.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import agent.mvp.contract.SettingBackView
import app.agent.presenter.TakeMoneyPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TakeMoneyAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.WithDrawData
import com.yf.module_bean.agent.home.WithDrawItem
import kotlinx.android.synthetic.main.activity_takemoney_record.*

@Route(path = "/agent/TakeMoneyRecord")
class TakeMoneyRecordActivity : AbstractActivity<TakeMoneyPresenter>(), SettingBackView, OnRefreshListener, OnLoadMoreListener {

    companion object {
        /**
         * Held in the companion object, so every instance shares it; it is sent as the page size
         * in each request.
         */
        var pageSize = 10
    }

    // Last response; its pageNum, pageSize and total drive paging, and its pageNum picks replace
    // or append.
    var info: WithDrawData? = null
    var mAdapter: TakeMoneyAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_takemoney_record
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.agent_takemoney_record)).setBack(true).build()
    }

    override fun initData() {
        action.takeMoney(1.toString(), pageSize.toString())
    }

    override fun initView() {
        mAdapter = TakeMoneyAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView!!.isNestedScrollingEnabled = false
        mRecyclerView!!.setHasFixedSize(true)
        mAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, mRecyclerView, false))
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as WithDrawItem
            val intent = Intent(this@TakeMoneyRecordActivity, WithDrawDetailActivity::class.java)
            intent.putExtra("id", item.agentId.toString())
            intent.putExtra("withdrawId", item.withdrawId.toString())
            // Passing the whole item as an extra compiles only because WithDrawItem is
            // Serializable or Parcelable.
            intent.putExtra("bean", item)
            startActivity(intent)
        }
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (info != null) {
            // Example: pageNum 2, pageSize 10 and total 25 give 20 < 25, so page 3 is requested;
            // with total 20 it reports no more data.
            if (info!!.pageNum!! * info!!.pageSize!! < info!!.total!!) {
                action.takeMoney((info!!.pageNum!! + 1).toString(), pageSize.toString())
            } else mSmartRefresh.finishLoadMoreWithNoMoreData()
        } else {
            // With no first response there is nothing to page from, so only the indicator is
            // stopped.
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        action.takeMoney(1.toString(), pageSize.toString())
    }

    override fun requestBack(any: Any) {
        // Any result that is not WithDrawData makes this cast throw ClassCastException.
        this.info = any as WithDrawData
        // Page 1 covers both the first load and a refresh, so the rows are replaced; later pages
        // are appended.
        if (1 == info!!.pageNum) {
            mAdapter?.setNewData(info!!.list)
        } else {
            mAdapter?.addData(info!!.list!!)
        }
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }

}
