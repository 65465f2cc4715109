/*
 * Lists terminals whose rates can be changed, as a paged list with pull-to-refresh and load-more.
 * initData and onRefresh request page 1, and onLoadMore requests the page after the last one
 * received. requestBack stores each response in mData, then either replaces or extends the
 * adapter's rows. Tapping the search field opens a search screen, and tapping a row opens the
 * rate-setting screen. Both are started with request code 1, and result code 2 from either one
 * closes this activity as well.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import agent.mvp.contract.TerminalPriceView
import app.agent.presenter.ChangePricePresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TerminalChangePriceAdapter
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams
import com.yf.module_app_agent.ui.activity.search.SearchChangePriceResult
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.constclass.ARouterConst
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.agent.home.TerminalChangePriceListBean

/**
 * 终端改价
 *
 */
@Route(path = "/agent/TerminalChangePrice")
class TerminalChangePriceActivity : AbstractActivity<ChangePricePresenter>(),OnRefreshListener, OnLoadMoreListener,TerminalPriceView {

    /**
     * Each request uses this page size, and onLoadMore compares the last page's size against it to
     * decide whether more pages exist.
     */
    companion object{
        @JvmField
        var defaultPageSize = 10
    }

    var mAdapter: TerminalChangePriceAdapter? = null

    /**
     * Holds the latest page response; onLoadMore reads its pageNum and list size to build the next
     * request.
     */
    var mData: TerminalChangePriceData? = null

    override fun getLayoutId(): Int {
        return R.layout.agent_terminal_change_price
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle("\u7ec8\u7aef\u6539\u4ef7").build()
    }

    override fun initData() {
        // The first page is requested with the shared page size; the remaining arguments are a
        // fixed "1" followed by empty strings.
        action.saveTerminalInfo("1",defaultPageSize.toString(),"1","", "","", "","", "")
    }

    override fun initView() {
        findViewById<EditText>(R.id.search_view).apply {
            // With touch focus disabled, a tap fires the click listener and opens the search
            // screen instead of the keyboard.
            this.isFocusableInTouchMode = false
        }
        //设置点击事件
        findViewById<EditText>(R.id.search_view).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                var intent = Intent()
                intent.setClass(this@TerminalChangePriceActivity, SearchChangePriceResult::class.java)
                startActivityForResult(intent,1)
            }

        })
        // The record label opens the rate-change records.
        findViewById<TextView>(R.id.mTv_ChangePri_record).setOnClickListener {
            ARouter.getInstance().build(ARouterConst.ARouter_ACT_URL_AGENT_CHANGEPRICE_RECORD).navigation(this)
        }
        mAdapter = TerminalChangePriceAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.mRecyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.mRecyclerView).setHasFixedSize(true)
        // A transparent footer adds space below the last row, and the empty view appears when the
        // adapter has no items.
        mAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup, false))
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.mRecyclerView))
        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Each field is sent as a string, so a null field arrives at the next screen as
                // the text "null".
                val dataBean = adapter.getItem(position) as TerminalChangePriceListBean?
                var intent = Intent()
                intent.putExtra("sn",dataBean?.sn.toString())
                intent.putExtra("policyId",dataBean?.policyId.toString())
                intent.putExtra("txnRate",dataBean?.txnRate.toString())
                intent.putExtra("txnFee",dataBean?.txnFee.toString())
                intent.putExtra("debitRate",dataBean?.debitRate.toString())
                intent.putExtra("debitTopFee",dataBean?.debitTopFee.toString())

                intent.setClass(this@TerminalChangePriceActivity, AgentChangePriceSetParams::class.java)
                // Request code 1 lets onActivityResult close this list when the rate screen
                // returns result code 2.
                startActivityForResult(intent, 1)
            }
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnLoadMoreListener(this)
    }

    override fun requestBack(data: TerminalChangePriceData) {
        mData = data
        // Page 1 replaces the rows, which covers both the first load and a refresh; later pages
        // are appended. A null list leaves the rows unchanged.
        if (mData?.pageNum == 1){
            if(data.list != null){
                mAdapter?.setNewData(data.list)
            }
        }else{
            if(data.list != null){
                mAdapter?.addData(data.list!!)
            }
        }
        // Both indicators are stopped on every response, because the same callback serves refresh
        // and load-more.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
    }

    fun onQueryResultReturn(result: ChanelMineTerminalBean){

    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If no page has arrived yet, the spinner is simply stopped and no request is made.
        if(mData != null ){
            // The next page is asked for while the last page came back full; e.g. 10 records
            // on page 3 with defaultPageSize 10 requests page 4. pageNum must be non-null or !! throws.
            if((mData!!.list?.size ?: 0) >= defaultPageSize){
                //还有下一页
                action.saveTerminalInfo((mData!!.pageNum!!+1).toString(),defaultPageSize.toString(),"1","", "","", "","", "")
            }else{
                // A short last page means the list is complete, so load-more is turned off until
                // the next refresh.
                findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
            }
        }else{
            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh restarts at page 1, so requestBack replaces the list and paging begins again.
        action.saveTerminalInfo("1",defaultPageSize.toString(),"1","", "","", "","", "")
    }


    override fun onResume() {
        super.onResume()
        // A drawer left open at the end edge is closed whenever the screen comes back into view.
        if(findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.END)){
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.END)
        }
    }

    // 空的点击透传
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 2 from either child started with code 1 finishes this screen too; any other
        // code leaves it open.
        if (1 == requestCode) {
            if (2 == resultCode) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back closes an open end drawer first, and only leaves the screen when the drawer is
        // already closed.
        if(findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.END)){
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.END)
        }else{
            super.onBackPressed()
        }
    }
}
