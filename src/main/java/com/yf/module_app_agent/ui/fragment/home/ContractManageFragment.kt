/*
 * Lists merchants for one contract-management category, read from the arguments, with
 * pull-to-refresh and load-more over a page counter kept by the fragment. onRefresh resets the
 * counter to 1, onLoadMore raises it, and showError lowers it again. requestBack then uses the
 * counter to replace or append rows and stores the response, whose presence gates load-more. Every
 * request also sends the customer id read through SPTool. Tapping a row opens
 * CustomerDetailActivity for that merchant, and tapping the title shows the rule text for types 2
 * to 4.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.content.Intent
import android.support.annotation.RequiresApi
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import agent.mvp.contract.RecordBackView
import app.agent.presenter.UserDataPresenter
import app.common.util.display.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ContractManageAdapter
import com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.ContractListBean
import kotlinx.android.synthetic.main.fragment_contract_mange.*

/**
 * @desc 合同管理
 */
class ContractManageFragment : AbstractFragment<UserDataPresenter>(), RecordBackView, OnRefreshListener,
    OnLoadMoreListener {
    // Page of the request in flight; requestBack reads it to choose between replacing and
    // appending, so it must match that request.
    private var pageNum: Int = 1
    // Only checked for null, to allow load-more; it stays null until a response with a non-null
    // list arrives.
    private var contractData: ContractListBean? = null
    private var contractType = 1 //合同管理类型 2优质商户，3活跃商户，4休眠商户
    private var contractAdapter: ContractManageAdapter? = null

    companion object {
        private var pageSize: Int = 10
    }

    override fun getFragment() = this@ContractManageFragment

    override fun getLayoutRes() = R.layout.fragment_contract_mange

    @RequiresApi(21)
    override fun initData() {
        arguments?.apply {
            contractType = getInt("KEY_CONTRACT_MANAGE_TYPE", 1)
            // Fetched for every type but attached only for types other than 1;
            // Context.getDrawable(int) needs API 21, as the annotation states.
            val drawable = activity?.getDrawable(R.drawable.icon_terminalsum_question)
            // activity!! throws if the fragment is not attached at this point.
            this@ContractManageFragment.tvTitle.compoundDrawablePadding = DensityUtil.dp2px(activity!!, 6f)
            // 类型不为1时标题显示提示图标
            if (1 != contractType) {
                this@ContractManageFragment.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }

    override fun initView(view: View) {
        // 标题提示
        tvTitle.setOnClickListener { showContractTip() }
        // 合同管理适配器
        contractAdapter = ContractManageAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = contractAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)

        // 无数据
        contractAdapter?.apply {
            setEmptyView(R.layout.layout_emptyview_not_date, mRecyclerView)
        }

        // 商户
        contractAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val merchantInfo = adapter?.getItem(position) as ContractListBean.Data?

                val intent = Intent(activity, CustomerDetailActivity::class.java)
                // A null item or customerId is sent as the text "null", since toString on a null
                // value gives that string.
                intent.putExtra("customerId", merchantInfo?.customerId.toString())
                startActivity(intent)
            }
        })

        // 下拉刷新
        mSmartRefresh.setOnRefreshListener(this@ContractManageFragment)
        // 上拉加载
        mSmartRefresh.setOnLoadMoreListener(this@ContractManageFragment)
    }

    // 合同管理提示框
    private fun showContractTip() {
        // Type 1 or any other value matches no branch, so the dialog still opens, with empty text.
        var content = ""
        when (contractType) {
            2 -> {
                content = "商户当月贷记卡标准费率交易额≥5万元，则被我司评为优质商户"
            }
            3 -> {
                content = "商户处于参加活动的周期，则被我司评为活跃商户"
            }
            4 -> {
                content = "商户激活后90天内贷记卡标准费率交易额<1万元，则被我司评为休眠商户"
            }
        }

        val systemDialog = CommonSystemDialogFragment.newInstance("", content, "好的,我知道了", null)
        // Only the cancel button acts, by dismissing the dialog; cancelOk is empty.
        systemDialog?.setOnCancelClick(ContractCancelListener(systemDialog))

        // Shown through the activity's fragment manager; with no activity, the transaction passed
        // to show is null.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        systemDialog?.show(transaction, "tip_contract")
        systemDialog?.setDialogType("tip_contract")
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onFragmentFirstVisible(isSupportHidden: Boolean) {
        if (isSupportHidden) {
            // 首次自动请求请求
            mSmartRefresh.autoRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is incremented without checking a total page count, so load more keeps
        // asking for higher pages once at least one response has been stored; showError takes
        // back the step of a page that failed.
        if (null != contractData) {
            // Example: after page 1 loads, a pull asks for page 2; if that fails, showError sets
            // pageNum back to 1.
            pageNum += 1
            mPresenter.queryUserData(
                    pageNum.toString(),
                    pageSize.toString(),
                    "",
                    contractType.toString(),
                    SPTool.getInt(activity, "SP_CustomerId").toString())
        } else {
            // Before any stored response, the footer is set to no more data rather than just
            // stopped.
            mSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset first so that requestBack, reading pageNum, replaces the rows instead of appending
        // them.
        pageNum = 1
        mPresenter.queryUserData(
                pageNum.toString(),
                pageSize.toString(),
                "",
                contractType.toString(),
                SPTool.getInt(activity, "SP_CustomerId").toString())
    }

    override fun requestBack(any: Any) {
        if (any is ContractListBean) {
            if (any.list == null) {
                // A null list leaves the rows as they are; the refresh or load-more spinner still
                // stops.
                mSmartRefresh.finishLoadMore()
                mSmartRefresh.finishRefresh()
                return
            }
            // 数量
            tvTitle.apply {
                // Formatted with %s, so the total shows whatever type it has, and a null total
                // shows as "null".
                text = String.format("数量(%s)", any.total)
            }
            contractData = any
            // 列表
            if (1 == pageNum) {
                contractAdapter?.setNewData(any.list)
            } else {
                contractAdapter?.addData(any.list!!)
            }
        }

        // 加载完毕
        mSmartRefresh.finishLoadMore()
        // 刷新完毕
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // Stops at 1, so a failed refresh keeps page 1 and a failed load-more returns to the last
        // loaded page.
        if (pageNum > 1) pageNum -= 1

        // 刷新完毕
        mSmartRefresh.finishRefresh()
        // 加载完毕
        mSmartRefresh.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Holds the dialog it closes; being a nested rather than inner class, it keeps no reference to
    // the fragment.
    internal class ContractCancelListener(private val fragment: CommonSystemDialogFragment) : CommonSystemDialogFragment.OnCancelClick {

        override fun cancelOk() {

        }

        override fun cancelNo() {
            fragment.dismiss()
        }
    }
}
