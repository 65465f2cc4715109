/*
 * Shows a paged list of invalid-rate entries for the customer whose id arrives as the routing
 * extra "customerId". Page 1 is requested at start and on pull-to-refresh. Load-more asks for the
 * page after the one held in mData. Each presenter result goes through returnInvalidList, which
 * stores it as mData, replaces the list on page 1 or appends on later pages, and then stops both
 * the refresh and load-more indicators.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import agent.mvp.contract.ChangePriceView
import app.agent.presenter.RatePricePresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.InvalidRateAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData

@Route(path = "/agent/Invalid_Rate")
class AgentInvalidRateActivity : AbstractActivity<RatePricePresenter>()
        , OnRefreshListener
        , OnLoadMoreListener
        , ChangePriceView {


    // mData is the latest page the presenter returned, and onLoadMore reads its pageNum and list
    // size to decide what to request next.
    var mAdapter:InvalidRateAdapter? = null
    var mData: TerminalChangePriceData? = null

    // Set from the intent extra "customerId" by the ARouter injector and left at 0 when the extra
    // is absent; it is sent as a string in every request.
    @Autowired(name = "customerId")
    @JvmField
    var mCustomerId = 0

    // Page size shared by all instances. With 10, a page of 10 items lets load-more ask for the
    // next page, while a page of 4 ends loading with no more data.
    companion object {
        @JvmField
        var pageSize = 10
    }


    fun initAdapter() {
        mAdapter = InvalidRateAdapter()
        // The empty view is inflated with the RecyclerView's parent for layout params but is not
        // attached, because the adapter places it.
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup, false))
        mAdapter?.setEnableLoadMore(true)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_invalidrate
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.agent_invalid_rate)).setBack(true).build()
    }

    override fun initData() {
        action.loadInvalidRate(mCustomerId.toString(), "1", pageSize.toString())
    }

    override fun initView() {
        initAdapter()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mData != null) {
            // The next page is requested only while the last page came back full; otherwise
            // loading stops. pageNum must be non-null or this throws.
            if ((mData!!.list?.size ?: 0) >= pageSize) {
                action.loadInvalidRate(mCustomerId.toString(), (mData!!.pageNum!! + 1).toString(), pageSize.toString())
            } else {
                findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
            }
        } else {
            // Before any page has arrived there is nothing to page from, so only the load-more
            // indicator is stopped.
            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        action.loadInvalidRate(mCustomerId.toString(), "1", pageSize.toString())
    }

    fun returnChangePriceDetail(result: ChanelMineTerminalBean) {
    }

    override fun returnInvalidList(data: TerminalChangePriceData) {
        mData = data

        // Throws if the response has no pageNum. A page-1 result replaces everything, so a refresh
        // drops previously appended pages.
        if (1 == mData?.pageNum!!) {
            if (data.list != null){
                mAdapter?.setNewData(data.list)
            }
        } else {
            if (data.list != null){
                mAdapter?.addData(data.list!!)
            }
        }

        // Both indicators are finished whichever action made the request, since this one callback
        // serves refresh, load-more and the first load.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
    }

    override fun returnChangePriceRecord(data: TerminalChangePriceData) {
    }


}
