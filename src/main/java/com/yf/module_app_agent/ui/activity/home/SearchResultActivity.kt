/*
 * Searches terminals by the text typed into the search box and shows the results in a paged list.
 * Pressing Enter or pulling to refresh asks the presenter for page 1. Load-more asks for the page
 * after the one stored in mData. Every answer comes back through onQueryResultReturn. That method
 * saves the page info in mData, either replaces or extends the adapter's data, and stops both the
 * refresh and the load-more indicators. showError stops them too.
 */
package com.yf.module_app_agent.ui.activity.home

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import agent.mvp.contract.ScreenIncomeView
import app.agent.presenter.TerminalQueryPresenter

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChannelMineTerminalAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ScreenIncomeBean

/**
 * The route is what lets the Autowired injector fill mTerminalType and mPolicyId from the extras
 * "terminal_from" and "policyId".
 */
@Route(path = "/agent/SearchResult")
class SearchResultActivity : AbstractActivity<TerminalQueryPresenter>(), OnRefreshListener,
        OnLoadMoreListener, ScreenIncomeView {

    /**
     * Left empty, so this screen builds no title bar.
     */
    override fun initBar() {}

    override fun getLayoutId(): Int = R.layout.layout_search_result
    var mAdapter: ChannelMineTerminalAdapter? = null

    /**
     * Picks the hint and input type in initData. It is also sent as the third query argument and
     * as "showType" to the detail screen.
     */
    @JvmField
    @Autowired(name = "terminal_from")
    var mTerminalType: Int = 1

    @JvmField
    @Autowired(name = "policyId")
    var mPolicyId: Int = 0

    /**
     * The page size is kept in the companion object, so every instance shares it. It is sent as
     * the string "10".
     */
    companion object {
        private var pageSize = 10
    }

    /**
     * Holds the last result page. It stays null until the first answer arrives, and while it is
     * null load-more has nothing to continue from.
     */
    var mData: ChanelMineTerminalBean? = null

    override fun initData() {
        // Any other type leaves the layout's hint alone. Type 2 also limits the keyboard to
        // digits.
        when (mTerminalType) {
            1 -> {//我的终端
                findViewById<EditText>(R.id.mSearch_view).hint = resources.getString(R.string.agent_my_terminal_hint)
            }
            2 -> {
                findViewById<EditText>(R.id.mSearch_view).hint = resources.getString(R.string.agent_channel_terminal_hint)
                findViewById<EditText>(R.id.mSearch_view).inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        findViewById<EditText>(R.id.mSearch_view).requestFocus()
    }


    override fun initView() {
        findViewById<TextView>(R.id.mTv_Cancel).setOnClickListener { finish() }
        // The listener checks only the key code, not the event's action.
        findViewById<EditText>(R.id.mSearch_view).setOnKeyListener(View.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                AppUtil.cancelSystemKeyBoard(this, findViewById(R.id.mSearch_view))
                // With an empty box no query is sent; only a short toast is shown.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.mSearch_view).text.toString())) {
                    ToastTool.showToastShort("请输入有效内容")
                } else {
                    // The search text goes in the last argument (tusn), as in onRefresh and onLoadMore.
                    action.queryCondition("1", pageSize.toString(),
                            mTerminalType.toString(),
                            mPolicyId.toString(),
                            "", "", "", "", "", "", "", "", "", "", "", "",
                            findViewById<EditText>(R.id.mSearch_view).text.toString())
                }
                // Returning true consumes Enter so the EditText does not handle it further. Other
                // keys return false and go through as usual.
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })
        mAdapter = ChannelMineTerminalAdapter()

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // Nested scrolling is turned off on the list.
        findViewById<RecyclerView>(R.id.mRecyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.mRecyclerView).setHasFixedSize(true)

        // The footer is inflated with the list's parent only for its layout params. attachToRoot
        // is false, so the adapter owns the view.
        mAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup, false))

        // Opens the detail route with the tapped terminal's sn and prefix, the whole bean, and the
        // current terminal type as "showType".
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val terminalBean = adapter.getItem(position) as ChanelMineTerminalBean.Terminal?
            ARouter.getInstance()
                    .build("/agent/Terminal_Detail")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withString("sn", terminalBean!!.sn)
                    .withString("prefix", terminalBean.prefix)
                    .withSerializable("bean", terminalBean)
                    .withInt("showType", mTerminalType)
                    .navigation()
        }

        // The activity registers itself as the refresh and the load-more listener.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).setOnLoadMoreListener(this)
    }


    /**
     * A pull with an empty search box runs no query, and the refresh indicator is finished
     * here.
     */
    override fun onRefresh(p0: RefreshLayout) {
        // Pulling down always asks for page "1", so the list is rebuilt from the start.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.mSearch_view).text.toString())) {
            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
            return
        } else {
            action.queryCondition("1", pageSize.toString(),
                    mTerminalType.toString(),
                    mPolicyId.toString(),
                    "", "", "", "", "", "", "", "", "", "", "", "",
                    findViewById<EditText>(R.id.mSearch_view).text.toString())
        }
    }

    /**
     * Example: pageNum 2 with pages 3 asks for page "3". pageNum 3 with pages 3 marks that there
     * is no more data. The query uses the box's text as it is at load time.
     */
    override fun onLoadMore(p0: RefreshLayout) {
        if (mData == null) {//没获取到
            findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        } else {
            if (mData!!.pageNum < mData!!.pages) {
                action.queryCondition((mData!!.pageNum + 1).toString(), pageSize.toString(),
                        mTerminalType.toString(),
                        mPolicyId.toString(),
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        findViewById<EditText>(R.id.mSearch_view).text.toString())
            } else {
                findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun requestBack(bean: ChanelMineTerminalBean?) {
    }

    /**
     * Page 1 replaces the adapter data and sets the empty view when the list is null or empty. Any
     * later page is appended. Both indicators are finished, whichever one started the request.
     */
    override fun onQueryResultReturn(result: ChanelMineTerminalBean) {
        mData = result
        if (1 == mData!!.pageNum) {
            if (result.list == null || result.list.size == 0) {
                mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.mRecyclerView))
            }
            mAdapter?.setNewData(result.list)
        } else {
            mAdapter?.addData(result.list!!)
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
    }

    /**
     * Stops both indicators after the base error handling, so a failed refresh or load-more does
     * not keep spinning.
     */
    override fun showError(message: String?) {
        super.showError(message)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefresh).finishLoadMore()
    }

    /**
     * Required by ScreenIncomeView; the screen data is ignored.
     */
    override fun returnScreenData(data: ScreenIncomeBean) {
    }
}
