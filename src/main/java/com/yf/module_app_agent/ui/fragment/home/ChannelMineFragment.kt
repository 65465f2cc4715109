/*
 * Shows a paged list of a channel's terminals, filtered by policy id, source and bind, access and
 * activation states read from the fragment arguments. Pull-to-refresh asks for page 1, and
 * load-more asks for the page after the stored terminalPage while its pageNum is below pages.
 * onQueryResultReturn stores each result, replaces the rows on page 1 and appends them otherwise,
 * and stops both spinners, as showError does on failure. The first visible call starts
 * autoRefresh, which fires onRefresh. Tapping a row routes to terminal detail with the row and the
 * source, and the tip icon opens an explanatory dialog.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import agent.mvp.contract.ScreenIncomeView
import app.agent.presenter.TerminalQueryPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChannelMineTerminalAdapter
import com.yf.module_app_agent.dialog.TerminalTipDialogFragment
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ScreenIncomeBean
import kotlinx.android.synthetic.main.fragment_channel_mine.*

/**
 * @desc 渠道商数据-我的数据
 */
class ChannelMineFragment : AbstractFragment<TerminalQueryPresenter>(), ScreenIncomeView, OnRefreshListener,
    OnLoadMoreListener {
    // Last result received; its pageNum and pages drive onLoadMore. It stays null until the first
    // result, so a load-more before then only stops the spinner.
    private var terminalPage: ChanelMineTerminalBean? = null
    private var terminalAdapter: ChannelMineTerminalAdapter? = null
    private var tipDialog: TerminalTipDialogFragment? = null
    // Filled from the "policyId" argument and sent as the fourth query value; 0 is the default.
    private var terminalType: Int = 0 //终端类型
    // Sent as the third query value and passed on as "showType" to the detail screen.
    private var fromType: Int = 1 // 来源
    private var bindState: String = "" //绑定状态
    private var accessState: String = "" //入网状态
    private var actState = ""//激活状态

    companion object {
        /**
         * Rows per page for every request, held in the companion so all instances share it.
         */
        private var pageSize: Int = 10
    }

    override fun getFragment() = this@ChannelMineFragment

    override fun getLayoutRes() = R.layout.fragment_channel_mine

    override fun initData() {
        arguments?.apply {
            terminalType = getInt("policyId", 0) // 查询按政策id（0 为不限政策）
            fromType = getInt("KEY_FROM_TYPE", 1) // 来源
            bindState = getString("bindState", "")
            accessState = getString("accessState", "")
            actState = getString("actState", "")

            if (2 == fromType) { // 来源为2时隐藏提示按钮
                this@ChannelMineFragment.mIv.visibility = View.GONE
            }
        }
    }

    override fun initView(view: View) {
        // 标题提示
        mIv.setOnClickListener { showTipDialog() }

        // 渠道我的集合
        terminalAdapter = ChannelMineTerminalAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mRecyclerView.adapter = terminalAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        // 底部留白
        terminalAdapter?.apply {
            // Inflated against the list's parent without attaching, so the adapter alone places it
            // below the last row.
            addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer, mRecyclerView.parent as ViewGroup, false))
        }

        // 无数据
        terminalAdapter?.apply {
            setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        }

        // 终端详情
        terminalAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // A null adapter gives a null terminal, and then sn, prefix and bean are put as
                // null extras.
                val terminal = adapter?.getItem(position) as ChanelMineTerminalBean.Terminal?

                ARouter.getInstance().build("/agent/Terminal_Detail")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withString("sn", terminal?.sn)
                        .withString("prefix", terminal?.prefix)
                        .withSerializable("bean", terminal)
                        .withInt("showType", fromType) // 来源
                        .navigation()
            }
        })
        // 下拉刷新
        mSmartRefresh.setOnRefreshListener(this@ChannelMineFragment)
        // 上拉加载
        mSmartRefresh.setOnLoadMoreListener(this@ChannelMineFragment)
    }

    // 终端提示
    private fun showTipDialog() {
        val ft = fragmentManager?.beginTransaction()
        ft?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        val title = ""
        val content = "当前只支持查看渠道未划拨的终端，渠道划拨的终端暂不支持查看。"
        // Each tap builds a new dialog and overwrites tipDialog, so the OK callback dismisses
        // whichever dialog is current.
        tipDialog = TerminalTipDialogFragment.newInstance(title, content)
        tipDialog?.setOnCancelClickListener(object : TerminalTipDialogFragment.OnTerminalTipListener {
            override fun DialogOKNext() {
                tipDialog?.dismiss()
            }
        })
        tipDialog?.show(ft, "terminaltipdialog")
    }

    override fun onDestroy() {
        super.onDestroy()

        if (null != tipDialog) {
            tipDialog = null
        }
    }

    override fun onFragmentFirstVisible(isSupportHidden: Boolean) {
        // autoRefresh runs only when isSupportHidden is true; otherwise the list stays empty until
        // the user pulls.
        if (isSupportHidden) {
            // 首次自动请求请求
            mSmartRefresh.autoRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (null != terminalPage) {
            // Example: pageNum 2 of pages 3 asks for page 3; once pageNum 3 arrives, the next pull
            // shows no more data.
            if (terminalPage!!.pageNum < terminalPage!!.pages) {
                mPresenter.queryCondition(
                        (terminalPage!!.pageNum + 1).toString(),
                        pageSize.toString(),
                        fromType.toString(),
                        terminalType.toString(),
                        "",
                        actState, // 激活状态
                        bindState, // 绑定状态
                        accessState, // 入网状态
                        "", "", "", "", "", "", "", "", "")
            } else { // 没有更多数据
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        } else {
            // No page is stored yet, so there is nothing to continue from and only the spinner
            // stops.
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Same filters and placeholder values as onLoadMore, with the page fixed at 1 so the
        // response replaces all rows.
        mPresenter.queryCondition(
                "1",
                pageSize.toString(),
                fromType.toString(),
                terminalType.toString(),
                "",
                actState, // 激活状态
                bindState, // 绑定状态
                accessState, // 入网状态
                "", "", "", "", "", "", "", "", "")
    }

    override fun returnScreenData(data: ScreenIncomeBean) {

    }

    override fun onQueryResultReturn(result: ChanelMineTerminalBean) {
        // 数量
        mTv_title?.apply {
            text = String.format("数量(%d)", result.total)
        }
        // Stored before the branch below, so load-more continues from whichever page came back
        // last, refresh or not.
        terminalPage = result
        // 列表
        if (1 == terminalPage!!.pageNum) {
            terminalAdapter?.setNewData(result.list)
        } else {
            terminalAdapter?.addData(result.list!!)
        }

        // 加载完毕
        mSmartRefresh.finishLoadMore()
        // 刷新完毕
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        // terminalPage is left unchanged, so the next load-more asks again for the same next page.
        super.showError(errorMsg)

        // 刷新完毕
        mSmartRefresh.finishRefresh()
        // 加载完毕
        mSmartRefresh.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
