/*
 * Shows the results of a filtered search as a paged list of either terminals or earnings, chosen
 * by the "type" extra. onIntent copies the filter criteria from the launching intent into fields,
 * and initView picks the adapter from mTerminalType, so that field must be set before initView
 * runs. initData starts an automatic refresh, which makes onRefresh ask the presenter for page 1.
 * The presenter answers through onQueryResultReturn or returnScreenData; each stores the latest
 * page bean, replaces or appends rows, updates the title and stops the refresh and load-more
 * indicators. onLoadMore reads the stored bean to request the next page of 20 rows or to report
 * that no more data exists.
 */
package com.yf.module_app_agent.ui.activity.search

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import agent.mvp.contract.ScreenIncomeView
import app.agent.presenter.TerminalQueryPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChannelMineTerminalAdapter
import com.yf.module_app_agent.adapter.ScreenIcomeAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ScreenIncomeBean

class SearchTerminalResult : AbstractActivity<TerminalQueryPresenter>(), ScreenIncomeView, OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Filter criteria are passed to the presenter exactly as received; a missing intent extra
     * becomes an empty string rather than null.
     */
    var policyId = ""
    var activeId = ""
    var chanelId = ""
    var state = ""
    var sn = ""
    var merchant = ""
    var startTime = ""
    var endTime = ""
    var actState = ""
    var bindState = ""
    var accessState = ""
    var inStartTime = ""
    var inEndTime = ""
    var warehousingStartTime = ""
    var warehousingEndTime = ""
    var bindStartTime = ""
    var bindEndTime = ""
    var accessStartTime = ""
    var accessEndTime = ""
    var activeStartTime = ""
    var activeEndTime = ""

    /**
     * This is the last terminal page received. Its pageNum and pages decide what onLoadMore
     * requests next, and it stays null in earnings mode.
     */
    var mData: ChanelMineTerminalBean? = null
    var earningsType = ""

    var mAdapter: ChannelMineTerminalAdapter? = null
    var mAdapter2: ScreenIcomeAdapter? = null

    /**
     * Defaults to 1 when no "type" extra is given; the value 3 switches both the adapter and the
     * request to earnings.
     */
    var mTerminalType = 1
    /**
     * This is the last earnings page received. onLoadMore compares its PARAM.M with PARAM.TP, and
     * it stays null in terminal mode.
     */
    var mInComeData: ScreenIncomeBean? = null


    override fun getLayoutId(): Int = R.layout.activity_search_terminal_result

    override fun initBar() {
        mBarBuilder.title = "筛选结果"
        mBarBuilder.isBack = true
        mBarBuilder.build()
    }

    override fun initData() {
        // autoRefresh fires the refresh listener registered in initView, so the first page arrives
        // through onRefresh.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).autoRefresh()
    }

    override fun initView() {

        findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(this@SearchTerminalResult)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        // Type 3 lists earnings; every other type lists terminals
        if (mTerminalType == 3) {
            mAdapter2 = ScreenIcomeAdapter().apply {
                findViewById<RecyclerView>(R.id.mRecyclerView).adapter = this
                // A transparent blank footer is added below the rows, and the no-data layout is
                // shown in place of the list while the adapter is empty.
                addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup, false))
                setEmptyView(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.mRecyclerView))
            }
        } else {
            mAdapter = ChannelMineTerminalAdapter().apply {
                findViewById<RecyclerView>(R.id.mRecyclerView).adapter = this
                addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup, false))
                setEmptyView(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.mRecyclerView))
                // Only the terminal list gets a row click handler; earnings rows do nothing when
                // tapped.
                setOnItemClickListener(TerminalDetailClickListener)
            }
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).run {
            setOnRefreshListener(this@SearchTerminalResult)
            setOnLoadMoreListener(this@SearchTerminalResult)
        }

    }

    override fun onIntent() {
        policyId = intent?.getStringExtra("policyId") ?: ""
        activeId = intent?.getStringExtra("activeId") ?: ""
        chanelId = intent?.getStringExtra("chanelId") ?: ""
        state = intent?.getStringExtra("state") ?: ""
        sn = intent?.getStringExtra("sn") ?: ""
        merchant = intent?.getStringExtra("merchant") ?: ""
        startTime = intent?.getStringExtra("startTime") ?: ""
        endTime = intent?.getStringExtra("endTime") ?: ""
        // The type extra is read as an Int, so a String "type" extra falls back to 1.
        mTerminalType = intent?.getIntExtra("type", 1) ?: 1
        earningsType = intent?.getStringExtra("earningsType") ?: ""
        actState = intent?.getStringExtra("actState") ?: ""
        bindState = intent?.getStringExtra("bindState") ?: ""
        accessState = intent?.getStringExtra("accessState") ?: ""
        warehousingStartTime = intent?.getStringExtra("warehousingStartTime") ?: ""
        warehousingEndTime = intent?.getStringExtra("warehousingEndTime") ?: ""
        bindStartTime = intent?.getStringExtra("bindStartTime") ?: ""
        bindEndTime = intent?.getStringExtra("bindEndTime") ?: ""
        accessStartTime = intent?.getStringExtra("accessStartTime") ?: ""
        accessEndTime = intent?.getStringExtra("accessEndTime") ?: ""
        activeStartTime = intent?.getStringExtra("activeStartTime") ?: ""
        activeEndTime = intent?.getStringExtra("activeEndTime") ?: ""
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This handles a pull before any response has arrived: with neither bean stored, the
        // indicator is simply stopped and no request is sent.
        if (mData == null && mInComeData == null) {
            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        } else {
            mData?.let {
                // For example, pageNum 2 of 5 pages requests page "3", while pageNum 5 of 5 marks
                // the list as complete.
                if (it.pageNum < it.pages) {
                    action.queryCondition((it.pageNum + 1).toString(), "20", mTerminalType.toString(),
                            policyId, activeId, actState, bindState, accessState,
                            warehousingStartTime, warehousingEndTime, bindStartTime, bindEndTime,
                            accessStartTime, accessEndTime, activeStartTime, activeEndTime, sn)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
                }
            }
            mInComeData?.let {
                // The `!!` throws if an earnings response arrived without PARAM.
                val param = it.PARAM!!
                // The request passes M + 1 as the page, so M 1 with TP 3 requests "2" and M 3 with
                // TP 3 ends loading.
                if (param.M < param.TP) {
                    action.loadScreenIncome(earningsType, sn, startTime, endTime, (param.M + 1).toString(), "20")
                } else {
                    findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
                }
            }

        }
    }


    fun requestBack(bean: ChanelMineTerminalBean?) {

    }

    override fun onQueryResultReturn(result: ChanelMineTerminalBean) {

        findViewById<TextView>(R.id.mTv_title)?.apply {
            // The title shows the server-side total, not the number of rows loaded so far; a total
            // of 35 gives "终端(35)".
            text = String.format("终端(%d)", result.total)
        }

        mData = result
        // Page 1 replaces the rows, so a pull-to-refresh resets the list. Later pages append, and
        // `list!!` throws if such a page has no list.
        if (1 == result.pageNum) {
            mAdapter?.setNewData(result.list)
        } else {
            mAdapter?.addData(result.list!!)
        }
        // Both finish calls run because the response may answer either a refresh or a load-more.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).run {
            finishLoadMore()
            finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts at page "1" with size "20", matching the size used by
        // onLoadMore.
        if (mTerminalType != 3)
            action.queryCondition("1", "20", mTerminalType.toString(),
                    policyId, activeId, actState, bindState, accessState,
                    warehousingStartTime, warehousingEndTime, bindStartTime, bindEndTime,
                    accessStartTime, accessEndTime, activeStartTime, activeEndTime, sn)
        else {
            action.loadScreenIncome(earningsType, sn, startTime, endTime, "1", "20")
        }
    }

    override fun returnScreenData(data: ScreenIncomeBean) {
        findViewById<TextView>(R.id.mTv_title)?.apply {
            // The title shows the summed earnings run through DataTool.currencyFormat, independent
            // of how many rows are loaded.
            text = String.format("收益(%s)", DataTool.currencyFormat(data.sumEarnings.toString()))
        }
        mInComeData = data
        // As with terminals, page 1 replaces the rows and later pages append; `PARAM!!` throws
        // here first if PARAM is missing.
        if (1 == data.PARAM!!.M) {
            mAdapter2?.setNewData(data.earningsList)
        } else {
            mAdapter2?.addData(data.earningsList!!)
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).run {
            finishLoadMore()
            finishRefresh()
        }
    }


    /**
     * Opens terminal detail for the tapped row, passing its sn and prefix; the cast assumes rows
     * come from the terminal adapter.
     */
    internal object TerminalDetailClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // getItem may return null, and the `!!` below then throws; a row from another adapter
            // type would fail the cast.
            val item = adapter.getItem(i) as ChanelMineTerminalBean.Terminal?
            ARouter.getInstance()
                    .build("/agent/Terminal_Detail")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withString("sn", item!!.sn)
                    .withString("prefix", item.prefix)
                    .navigation()
        }
    }

}
