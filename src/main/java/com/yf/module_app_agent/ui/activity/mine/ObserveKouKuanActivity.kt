/*
 * Shows a paged list loaded through the presenter's fetchStatusOne, with pull-to-refresh and
 * load-more from the SmartRefresh layout. initData asks for page 1 with pageSize 10. onRefresh
 * resets pageNum to 1, and onLoadMore increments it before fetching again. requestBack takes an
 * ObserveKouKuanBean, replaces the adapter's rows when pageNum is 1 and appends them otherwise. It
 * and showError both stop the refresh and load-more indicators. Tapping a row opens
 * KouKuanDetailActivity for that row.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import agent.mvp.contract.CommonBackView
import app.agent.presenter.account.ApiPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ObserveKouKuanAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.mine.KouKuanBean
import com.yf.module_bean.agent.mine.ObserveKouKuanBean
import kotlinx.android.synthetic.main.activity_observe_koukuan.*

class ObserveKouKuanActivity : AbstractActivity<ApiPresenter>(), CommonBackView, OnRefreshListener,
    OnLoadMoreListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_observe_koukuan
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.observe_tiaojie))
            .setIsRightTextColor(R.color.color_000000)
            .build()
    }

    private val pageSize = 10
    // Page of the most recent request; requestBack reads it to choose between replacing and
    // appending, so it must be updated before each fetch.
    private var pageNum = 1
    // Last response received; until one arrives, onLoadMore reports no more data instead of
    // fetching.
    var mData:ObserveKouKuanBean? = null
    var mAdapter: ObserveKouKuanAdapter? = null
    override fun initData() {
        action.fetchStatusOne(pageNum.toString(), pageSize.toString())
    }

    override fun initView() {
        mAdapter = ObserveKouKuanAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as KouKuanBean?
            val intent = Intent(this@ObserveKouKuanActivity, KouKuanDetailActivity::class.java)
            // Sent as a string under the key adjustId; a null item or id becomes the text "null"
            // through toString.
            intent.putExtra("adjustId",item?.id.toString())
            startActivity(intent)
        }
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mData != null) {
            // Example: after page 1 this asks for page 2, and requestBack appends the result
            // because pageNum is no longer 1.
            pageNum ++
            action.fetchStatusOne(pageNum.toString(), pageSize.toString())
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //下拉刷新重置页码
        pageNum = 1
        action.fetchStatusOne(pageNum.toString(), pageSize.toString())
    }

    override fun requestBack(any: Any) {
        if (any is ObserveKouKuanBean) {
            this.mData = any
            if (1 == pageNum) {
                mAdapter?.setNewData(any.list)
            } else {
                mAdapter?.addData(any.list!!)
            }
        }

        // Both indicators are finished because the response does not tell whether a refresh or a
        // load-more started the request.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
