/*
 * Searches terminals by the typed text and shows price-change results in a paged list with
 * pull-to-refresh. Pressing Enter in the search field, pulling to refresh and loading more each
 * call the presenter's saveTerminalInfo with a page number, pageSize, the fixed "3", empty strings
 * and the query. The presenter answers through requestBack, which keeps the latest page in mData,
 * and onLoadMore reads mData to pick the next page. Tapping a row opens AgentChangePriceSetParams
 * with that row's fields as string extras.
 */
package com.yf.module_app_agent.ui.activity.search

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import agent.mvp.contract.TerminalPriceView
import app.agent.presenter.ChangePricePresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TerminalChangePriceAdapter
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.agent.home.TerminalChangePriceListBean
import kotlinx.android.synthetic.main.layout_search_result.*

@Route(path = "/agent/SearchChangePriceResult")
class SearchChangePriceResult : AbstractActivity<ChangePricePresenter>(), TerminalPriceView,
    OnRefreshListener,
    OnLoadMoreListener {

    // ARouter writes this field directly under the key "terminal_from", which is why @JvmField is
    // needed; it stays 1 when the extra is absent.
    @Autowired(name = "terminal_from")
    @JvmField
    var mTerminalType: Int = 1
    var mAdapter: TerminalChangePriceAdapter? = null

    // Holds the most recent page from requestBack and is null until the first response arrives, so
    // a load-more before any search only stops its indicator.
    var mData: TerminalChangePriceData? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_search_result
    }

    override fun initBar() {
    }

    override fun initData() {
        mSearch_view.hint = resources.getString(R.string.agent_my_terminal_hint)
        mSearch_view.requestFocus()
    }

    override fun initView() {
        mTv_Cancel.setOnClickListener {
            finish()
        }
        mSearch_view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only Enter is consumed here; every other key returns false so the text field
                // still handles normal typing.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //隐藏系统键盘
                    AppUtil.cancelSystemKeyBoard(this@SearchChangePriceResult, mSearch_view)
                    if (TextUtils.isEmpty(mSearch_view.text.toString())) {
                        ToastTool.showToastShort("请输入有效内容")
                    } else {
                        // A new search always asks for page "1", so requestBack replaces the list
                        // instead of appending to it.
                        action.saveTerminalInfo(
                            "1", pageSize.toString(),
                            "3", "", "", "", ""
                            , "", mSearch_view.text.toString()
                        )
                    }
                    return true
                }
                return false
            }
        })
        mAdapter = TerminalChangePriceAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        // The footer is inflated with the RecyclerView's parent only to get layout params; passing
        // false leaves attaching it to the adapter.
        mAdapter?.addFooterView(
            layoutInflater.inflate(
                R.layout.layout_blank_transparent_footer,
                (mRecyclerView.parent as ViewGroup),
                false
            )
        )
        // Each value goes through toString, so a null field reaches the next screen as the text
        // "null".
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as TerminalChangePriceListBean
            val intent = Intent()
            intent.putExtra("sn", item.sn.toString())
            intent.putExtra("policyId", item.policyId.toString())
            intent.putExtra("txnRate", item.txnRate.toString())
            intent.putExtra("txnFee", item.txnFee.toString())
            intent.putExtra("debitRate", item.debitRate.toString())
            intent.putExtra("debitTopFee", item.debitTopFee.toString())
            intent.setClass(this, AgentChangePriceSetParams::class.java)
            startActivity(intent)
        }

        // This activity is the listener for both gestures, and requestBack or showError must
        // finish whichever indicator is running.
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mData != null) {
            // A further page is requested only while the last page came back full, so after a full
            // page 2 page 3 is fetched next. pageNum being null throws here.
            if ((mData!!.list?.size ?: 0) >= pageSize) {
                action.saveTerminalInfo(
                    (mData!!.pageNum!! + 1).toString(), pageSize.toString(),
                    "3", "", "", "", ""
                    , "", mSearch_view.text.toString()
                )
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // An empty query sends no request, so the refresh indicator is finished straight away.
        if (!TextUtils.isEmpty(mSearch_view.text.toString())) {
            action.saveTerminalInfo(
                "1", pageSize.toString(),
                "3", "", "", "", ""
                , "", mSearch_view.text.toString()
            )
        } else {
            mSmartRefresh.finishRefresh()
        }
    }

    override fun requestBack(info: TerminalChangePriceData) {
        mData = info
        // Page 1 replaces the adapter content and any other page is appended, e.g. a second page
        // of 10 items after a first page of 10 gives 20 rows.
        if (info.pageNum != null && 1 == info.pageNum) {
            if (info.list == null || info.list!!.size == 0) {
                mAdapter?.setEmptyView(
                    R.layout.layout_emptyview_not_date,
                    mRecyclerView
                )
            }
            // The empty view is set just before this, and an empty or null list still reaches
            // setNewData, which clears the adapter.
            mAdapter?.setNewData(info.list)
        } else {
            // On pages after the first, a null list throws here.
            mAdapter?.addData(info.list!!)
        }
        // Both indicators are finished whichever gesture started the request, since only one of
        // them is running at a time.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(msg: String?) {
        // The base class handles the message first; stopping both indicators afterwards keeps a
        // failed request from leaving a spinner running.
        super.showError(msg)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }

    fun onQueryResultReturn(result: ChanelMineTerminalBean) {

    }

    companion object {
        /**
         * Shared by every instance, this value is both the requested page size and the threshold
         * onLoadMore uses to decide whether a full page means more may follow.
         */
        var pageSize: Int = 10
    }
}
