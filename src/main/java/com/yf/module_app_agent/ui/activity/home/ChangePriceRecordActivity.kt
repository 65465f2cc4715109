/*
 * Lists price-change records page by page in a pull-to-refresh list and opens the detail screen
 * for a tapped row. initData and onRefresh request page 1. onLoadMore asks for the next page only
 * while the last page came back full. The presenter answers through returnChangePriceRecord, which
 * replaces or appends adapter rows and closes both refresh indicators. mData holds the last page
 * response, which onLoadMore reads to pick the next page number.
 */
package com.yf.module_app_agent.ui.activity.home

import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import agent.mvp.contract.ChangePriceView
import app.agent.presenter.RatePricePresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChangePriceRecordAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.agent.home.TerminalChangePriceListBean
import kotlinx.android.synthetic.main.activity_changeprice_record.*

@Route(path = "/agent/ChangePrice_Record")
class ChangePriceRecordActivity : AbstractActivity<RatePricePresenter>(), OnRefreshListener, OnLoadMoreListener, ChangePriceView {
    // Holds the last page response. It is null until the first reply arrives, and while it is
    // null, load-more just stops its spinner.
    var mData: TerminalChangePriceData? = null
    var mAdapter: ChangePriceRecordAdapter? = null

    /**加载Adapter*/
    fun initAdapter() {
        mAdapter = ChangePriceRecordAdapter()
        // The empty view is inflated against the RecyclerView's parent so it gets matching layout
        // params, but it is not attached there.
        mAdapter?.emptyView = layoutInflater.inflate(R.layout.layout_emptyview_not_date, mRecyclerView.parent as ViewGroup, false)
        /**跳转*/
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TerminalChangePriceListBean?
            ARouter.getInstance()
                    .build("/agent/ChangePrice_Detail")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withString("sn", item?.sn?.toString())
                    .withString("txnFee", item?.txnFee?.toString())
                    .withString("txnRate", item?.txnRate?.toString())
                    .withInt("customerId", item?.customerId ?: 0)
                    .navigation()
        }
        mAdapter?.setEnableLoadMore(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this@ChangePriceRecordActivity)
        mRecyclerView.adapter = mAdapter
    }

    override fun getLayoutId() = R.layout.activity_changeprice_record

    override fun initBar() {
        mBarBuilder.setTitle(this@ChangePriceRecordActivity.getString(R.string.agent_changeprice_record))
                .setBack(true)
                .build()
    }

    override fun initData() {
        // Pages are numbered from 1, and every request uses the companion's pageSize.
        action.loadChangePriceRecord("1", pageSize.toString())
    }

    override fun initView() {
        initAdapter()
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mData != null) {
            // More pages are requested only while the last page came back full, i.e. its row count
            // reached the response's pageSize.
            if ((mData!!.list?.size ?: 0) >= mData!!.pageSize!!) {
                // For example, a reply with pageNum 2, pageSize 10 and 10 rows requests page "3".
                // With 7 rows, the footer shows "no more data" instead.
                action.loadChangePriceRecord((mData!!.pageNum!! + 1).toString(), pageSize.toString())
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            // No page has loaded yet, so there is no page number to continue from.
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh restarts at page 1, so its reply replaces the list instead of appending to it.
        action.loadChangePriceRecord("1", pageSize.toString())
    }


    /**
     * 改价记录
     */
    override fun returnChangePriceRecord(data: TerminalChangePriceData) {
        // The response is stored before branching so the next onLoadMore works from this page's
        // number and size.
        mData = data
        // Page 1 means a fresh load or a refresh, so its rows replace the adapter's data. Any
        // other page is appended. A null list leaves the adapter unchanged.
        if (1 == mData?.pageNum) {
            if (null != data.list) mAdapter?.setNewData(data.list)
        } else {
            if (null != data.list) mAdapter?.addData(data.list!!)
        }
        // Both indicators are finished on every reply, because a reply can answer either a refresh
        // or a load-more.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun returnInvalidList(result: TerminalChangePriceData) {

    }

    fun returnChangePriceDetail(result: ChanelMineTerminalBean) {

    }

    companion object {
        @JvmField
        var pageSize = 10
    }
}
