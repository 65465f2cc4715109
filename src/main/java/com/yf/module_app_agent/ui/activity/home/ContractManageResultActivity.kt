/*
 * Shows the results of a contract search. Pressing Enter in search_view asks the presenter's
 * queryUserData for page 1, and pull-to-refresh and load-more send the same query text again.
 * Results come back through requestBack, which replaces the rows on page 1 and appends them on
 * later pages. showError undoes a page step that failed. The page counter must be set before each
 * request so that requestBack picks the right mode. Tapping a row opens CustomerDetailActivity for
 * that row's customerId.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import agent.mvp.contract.RecordBackView
import app.agent.presenter.UserDataPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ContractManageAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ContractListBean

import kotlinx.android.synthetic.main.activity_contract_manage_result.*

/**
 * descreption:合同管理-搜索结果
 */
class ContractManageResultActivity : AbstractActivity<UserDataPresenter>(), RecordBackView, View.OnClickListener
    , OnRefreshListener, OnLoadMoreListener {

    // These live in the companion object, so currentPage is shared by every instance of this
    // activity and keeps its value after one closes. Each search and each refresh resets it to 1.
    companion object {
        @JvmField
        var pageSize = 10
        @JvmField
        var currentPage = 1
    }

    var mAdapter: ContractManageAdapter? = null
    // Holds the last response that carried a list. While it is still null, load-more ends with no
    // more data and sends no request.
    var mData: ContractListBean? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_contract_manage_result
    }

    override fun initBar() {

    }

    override fun initData() {
        search_view.setHint("请输入商户号/商户名称/手机号")
        search_view.requestFocus()
    }

    override fun initView() {
        mTv_Cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })

        search_view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, p1: Int, p2: KeyEvent?): Boolean {
                // Only the Enter key is handled here. Returning false for other keys lets the
                // field process them as usual.
                if (p1 == KeyEvent.KEYCODE_ENTER) {
                    AppUtil.cancelSystemKeyBoard(this@ContractManageResultActivity, search_view)
                    // An empty query is rejected with a toast, and true is returned so the key
                    // still counts as consumed.
                    if (TextUtils.isEmpty(search_view.text.toString())) {
                        ToastTool.showToastShort("请输入有效内容")
                        return true
                    }
                    currentPage = 1
                    // A search sends "1" as the fourth argument, while refresh and load-more send
                    // an empty string. The last argument is the SP_CustomerId value from SPTool,
                    // sent as a string.
                    action.queryUserData(
                        "$currentPage",
                        "${pageSize}",
                        "${search_view.text.toString()}",
                        "1",SPTool.getInt(this@ContractManageResultActivity, "SP_CustomerId").toString()
                    )
                    return true
                }
                return false
            }

        })

        mAdapter = ContractManageAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        // The row's customerId is passed as a string extra under "customerId", which
        // CustomerDetailActivity reads in initData.
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ContractListBean.Data
            val intent = Intent(this, CustomerDetailActivity::class.java)
            intent.putExtra("customerId", item.customerId.toString());
            startActivity(intent);
        }

        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mData != null) {
            // currentPage is advanced before the request, so the response arrives with currentPage
            // above 1 and gets appended; showError takes the step back if the request fails.
            currentPage++
            action.queryUserData(
                "$currentPage",
                "${pageSize}",
                "${search_view.text.toString()}",
                "",SPTool.getInt(this, "SP_CustomerId").toString()
            )
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        action.queryUserData(
            "$currentPage",
            "${pageSize}",
            "${search_view.text.toString()}",
            "",SPTool.getInt(this, "SP_CustomerId").toString()
        )
    }

    override fun onClick(p0: View?) {

    }

    override fun requestBack(any: Any) {
        if (any is ContractListBean) {
            // A response without a list leaves the adapter and mData untouched; the refresh and
            // load-more states are still ended.
            if (any.list == null) {
                mSmartRefresh.finishLoadMore()
                mSmartRefresh.finishRefresh()
                return
            }
            mData = any
            // Example: a search sets currentPage to 1, so its list replaces the rows. A later
            // load-more raises it to 2, and that page's list is appended after the first ten rows.
            if (1 == currentPage) {
                mAdapter?.setNewData(any.list)
            } else {
                mAdapter?.addData(any.list!!)
            }
        }

        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(s: String?) {
        super.showError(s)
        // Page 1 is never decremented, so a failed search or refresh leaves currentPage at 1.
        if (currentPage > 1) currentPage -= 1
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }


}
