/*
 * Shows an agent's transaction records as a paged list with a total-amount label, plus a filter
 * drawer. The agent id comes from the intent. Each page request goes through loadRecords, using
 * the current filter fields, pageNum and pageSize. Pull-to-refresh, load-more and
 * TransactionRequest events from RxBus2 all change pageNum before calling it. The presenter
 * answers in requestBack, which replaces the list on page 1 and appends otherwise, or in
 * showError, which rolls the page number back. Tapping a row opens TransRecordDetailActivity with
 * that row's data.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.content.Intent
import android.os.Bundle
import android.support.v4.view.GravityCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import agent.mvp.contract.ReturnBackView
import app.agent.presenter.UserDataPresenter2
import app.model.transaction.TransactionRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.TransRecordAdapter
import com.yf.module_app_agent.ui.fragment.search.SearchTransRecFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.TransRecordBean

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_trans_record.*

/**
 * 交易记录
 */
class TransRecordActivity : AbstractActivity<UserDataPresenter2>(), ReturnBackView, OnRefreshListener, OnLoadMoreListener {

    // Set from the "agentId" extra in onIntent; while it is null or empty, loadRecords sends
    // nothing and the list stays empty.
    private var agentId: String? = null
    // Last response received; onLoadMore only advances a page once at least one response has
    // arrived.
    var info: TransRecordBean? = null
    var mAdapter: TransRecordAdapter? = null
    lateinit var subscribe: Disposable
    // One-based page index; showError lowers it again after a failed page, so a failed page 3
    // leaves it at 2.
    var pageNum = 1
    companion object{
        /**
         * Kept in the companion, so every instance shares it; it is sent as the string "10".
         */
        var pageSize = 10
    }
    // Filter fields start empty and change only when a TransactionRequest arrives on the bus.
    var txnType = ""
    var customerName = ""
    var mobile = ""
    var sn = ""
    var startTime = ""
    var endTime = ""

    // All filters and paging values go to the presenter as strings; the result comes back through
    // requestBack or showError.
    private fun loadRecords(){
        if(agentId.isNullOrEmpty()) return
        agentId?.let {action.submitWithUserId(it,txnType,customerName,mobile,sn,startTime,endTime,pageNum.toString(), pageSize.toString())}
    }

    var mCompositeDisposable = CompositeDisposable()
    override fun getLayoutId() = R.layout.activity_trans_record

    // The right-hand title text opens the filter drawer, and back closes an open drawer before it
    // falls through to normal back handling.
    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.merch_trans)).setBack(true)
            .setIsRightTextColor(R.color.public_color_gray3)
            .setIsRightText(getString(R.string.agent_search_screen_title))
            .setOnNextListener(object : TitleBarHelper.OnNextListener {
                override fun onNextClick() {
                    drawerLayout.openDrawer(GravityCompat.END)
                }
            })
            .setOnBackListener(object : TitleBarHelper.OnBackListener {
                override fun onBackClick() {
                    if (drawerLayout.isDrawerOpen(GravityCompat.END)){
                        drawerLayout.closeDrawer(GravityCompat.END)
                    }else{
                        super@TransRecordActivity.onBackClick()
                    }
                }

            })
            .build()
    }

    override fun initData() {

        // A TransactionRequest on the bus replaces every filter field and restarts from page 1, so later
        // pages always use the newest search criteria.
        subscribe= RxBus2.getDefault().toFlowable(TransactionRequest::class.java)
            .subscribe(Consumer {
                pageNum = 1
                txnType = it.txnType
                 customerName = it.customerName
                 mobile = it.mobile
                 sn = it.sn
                 startTime = it.sTime
                 endTime = it.eTime
                 loadRecords()
            },NoOpErrorConsumer)

        // Registered in the composite so that onDestroy disposes the bus subscription.
        mCompositeDisposable.add(subscribe)
        // The first load uses page 1 with every filter still empty.
        pageNum = 1
        loadRecords()
    }

    // Receives errors from the bus stream and ignores them, so a failed event neither crashes nor
    // stops the screen.
    object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }

    }
    override fun initView() {
        mAdapter = TransRecordAdapter()
        mRecyclerView.layoutManager =LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        // Blank footer row added after the records, below the last item.
        mAdapter?.addFooterView(layoutInflater.inflate(R.layout.layout_blank_transparent_footer,mRecyclerView,false))
        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date,mRecyclerView)
        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Rows are TransRecordBean.Data.InnerData; a null item still opens the detail
                // screen with null extras.
                val data = adapter?.getItem(position) as TransRecordBean.Data.InnerData?
                val intent = Intent(this@TransRecordActivity, TransRecordDetailActivity::class.java)
                intent.putExtra("orderNo",data?.orderNo)
                val bundle = Bundle()
                // The detail screen reads the row back from this bundle under the "bean" key.
                bundle.putSerializable("bean",data)
                intent.putExtra("bean",bundle)
                startActivity(intent)
            }

        }

        mSmartRefresh.setOnRefreshListener(this )
        mSmartRefresh.setOnLoadMoreListener(this )
        val searchFragment = SearchTransRecFragment()
        // The search fragment sits in the end drawer; it sends TransactionRequest events back through
        // RxBus2.
        supportFragmentManager.beginTransaction().add(R.id.right_container,searchFragment).commit()

    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.dispose()
    }

    override fun onIntent() {
        agentId = intent.getStringExtra("agentId")
    }

    // Before any response has arrived, it only stops the load-more spinner instead of requesting
    // page 2.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if(info != null){
            pageNum += 1
            loadRecords()
        }else {
            mSmartRefresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadRecords()
    }

    // On page 1 the list is replaced; on a later page the rows are appended, so ten rows on page 2
    // give twenty in total. The total label is refreshed on every response.
    override fun requestBack(any: Any) {
        info = any as TransRecordBean?
        tv_all_amount.text = "交易总额:${DataTool.currencyFormat(info?.totalTrade)}元"
        if(1 == pageNum){
            mAdapter?.setNewData(info?.list?.list)
        }else{
            info?.list?.list.let {
                // Rows are appended only when the response actually has a list.
                info?.list?.list?.let { it1-> mAdapter?.addData(it1) }
            }
        }
        // Both spinners are finished because the request may have come from refresh, load-more or
        // a bus event.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // Steps back to the page that last succeeded, so the next load-more asks for the failed
        // page again, e.g. 3 fails → 2, then load-more → 3.
        if(pageNum > 1) pageNum -= 1
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }
}
