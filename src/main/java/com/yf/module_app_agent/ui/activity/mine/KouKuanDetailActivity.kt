package com.yf.module_app_agent.ui.activity.mine

import android.support.v7.widget.LinearLayoutManager

import b.l.a.b.a.j_2
import b.l.a.b.e.b_2
import b.l.a.b.e.d_2
import agent.mvp.contract.CommonBackView
import app.agent.presenter.account.ApiPresenter

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.KouKuanDetailAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.mine.KouKuanListBean
import kotlinx.android.synthetic.main.activity_koukuan_detail.*

class KouKuanDetailActivity : AbstractActivity<ApiPresenter>(), CommonBackView,
        d_2, b_2 {
    private var adjustId: String? = null
    var mAdapter: KouKuanDetailAdapter? = null
    var mData: KouKuanListBean? = null
    // Pages are fetched 10 rows at a time, counting from 1.
    private val pageSize = 10
    private var pageIndex = 1
    override fun getLayoutId(): Int = R.layout.activity_koukuan_detail
    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.koukuan_detail))
                .setIsRightTextColor(R.color.color_000000).build()
    }

    override fun initData() {
        // With no adjustId from the intent, no request is ever sent and the list stays empty.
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
        mSmartRefresh.a(this as d_2)
        mSmartRefresh.a(this as b_2)
    }

    override fun requestBack(any: Any) {
        if (any is KouKuanListBean) {
            mData = any
            // Page 1 replaces the rows, for the first load and for pull-to-refresh. Later pages
            // append, and the !! throws if such a reply has a null list.
            if (1 == pageIndex) {
                mAdapter?.setNewData(mData?.list)
            } else {
                mAdapter?.addData(any.list!!)
            }
        }
        mSmartRefresh.a()
        mSmartRefresh.d()
    }

    override fun onLoadMore(refreshLayout: j_2) {
        // Paging goes on only after at least one reply has arrived. pageIndex goes up before the
        // request and stays up if that request fails.
        if (null != mData) {
            pageIndex++
            adjustId?.let {
                action.fetchStatusTwo(pageIndex.toString(), pageSize.toString(), it)
            }
        } else {
            mSmartRefresh.b()
        }
    }

    override fun onRefresh(refreshLayout: j_2) {
        // Resetting to 1 makes the next reply replace the rows instead of appending.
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
        mSmartRefresh.d()
        mSmartRefresh.a()
    }
}
