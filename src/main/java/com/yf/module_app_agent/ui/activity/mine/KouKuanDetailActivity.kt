/*
 * Shows a paged list of KouKuanListBean rows for the adjustId taken from the launch intent in
 * onIntent. initData, onRefresh and onLoadMore each call fetchStatusTwo with the page index, a
 * page size of 10 and the id, and no request is made when the id is null. requestBack replaces the
 * list for page 1 and appends for later pages. Both requestBack and showError stop the refresh and
 * load-more indicators.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.support.v7.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import agent.mvp.contract.CommonBackView
import app.agent.presenter.account.ApiPresenter

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.KouKuanDetailAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.mine.KouKuanListBean
import kotlinx.android.synthetic.main.activity_koukuan_detail.*

class KouKuanDetailActivity : AbstractActivity<ApiPresenter>(), CommonBackView,
        OnRefreshListener, OnLoadMoreListener {
    private var adjustId: String? = null
    var mAdapter: KouKuanDetailAdapter? = null
    // Holds the last reply; it is non-null after the first success, and only then can load-more
    // request further pages.
    var mData: KouKuanListBean? = null
    private val pageSize = 10
    // Counts from one; when it is 1, the next reply replaces the rows.
    private var pageIndex = 1
    override fun getLayoutId(): Int = R.layout.activity_koukuan_detail
    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.koukuan_detail))
                .setIsRightTextColor(R.color.color_000000).build()
    }

    override fun initData() {
        adjustId?.let {
            action.fetchStatusTwo(pageIndex.toString(), pageSize.toString(), it)
        }

    }

    override fun initView() {
        mAdapter = KouKuanDetailAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        mAdapter?.run {
            setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        }
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun requestBack(any: Any) {
        if (any is KouKuanListBean) {
            mData = any
            // For example, after a refresh pageIndex is 1 and the rows are replaced; one load-more
            // raises it to 2 and that reply is appended.
            if (1 == pageIndex) {
                mAdapter?.setNewData(mData?.list)
            } else {
                // The !! throws if a later page comes back with a null list.
                mAdapter?.addData(any.list!!)
            }
        }
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before any reply has arrived, load-more shows the no-more-data state instead of sending
        // a request.
        if (null != mData) {
            // pageIndex moves forward before the reply arrives, and showError leaves it unchanged.
            pageIndex++
            adjustId?.let {
                action.fetchStatusTwo(pageIndex.toString(), pageSize.toString(), it)
            }
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes requestBack replace the rows instead of appending.
        pageIndex = 1
        adjustId?.let {
            action.fetchStatusTwo(pageIndex.toString(), pageSize.toString(), it)
        }
    }

    override fun onIntent() {
        adjustId = intent.getStringExtra("adjustId")
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }
}
