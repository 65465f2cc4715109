/*
 * Shows a paged list of channel rows where the user types a rate for each, then sends the typed
 * rates in one batch request. initData and loadMoreData ask the presenter for page pageNum of
 * pageSize rows, and the presenter answers through requestBack. requestBack stores the response in
 * mData and passes the rows to bindCompanyList, which fills or extends the adapter and advances
 * pageNum. Pull-to-refresh and a successful batch save both restart from page one through
 * reloadData. Leaving by the back key or the title's back button goes through a confirm dialog,
 * and the title's right text opens a batch-entry screen.
 */
package com.yf.module_app_agent.ui.activity.home

import android.annotation.SuppressLint
import android.content.Intent
import android.support.v4.app.FragmentTransaction
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import agent.mvp.contract.CloudParamView
import app.agent.presenter.CloudParamPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CloudParamAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateCloudPaActivity
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.CompanyBean
import com.yf.module_bean.agent.home.RateRange

@SuppressLint("SetTextI18n")
class SetCloudParamActivity : AbstractActivity<CloudParamPresenter>(), CloudParamView {

    companion object {
        @JvmField
        var pageSize = 10
    }

    /**
     * Next page to request: it starts at 1, bindCompanyList advances it after each non-empty page,
     * and reloadData resets it to 1.
     */
    private var pageNum = 1
    var mAdapter: CloudParamAdapter? = null

    /**
     * Assigned only when a response has rows; its qrRateMin and qrRateMax feed the adapter's range
     * and the batch-entry screen.
     */
    var mData: CloudParamData? = null  //后台返回的数据

    /**
     * Kept so either dialog button can dismiss it; cleared after dismissal and in onDestroy.
     */
    var cloudTipDialog: CommonSystemDialogFragment? = null

    private var listFrom: List<CompanyBean> = emptyList()

    //数据处理 显示从后台返回的数据
    fun bindCompanyList(list: List<CompanyBean>?) {
        if (list == null) return
        findViewById<TextView>(R.id.mTv_title)?.text = "数量(" + list.size + ")"

        // mData already holds this response here, because requestBack assigns it just before
        // calling this method.
        mAdapter?.setRateRange(mData?.qrRateMin!!, mData?.qrRateMax!!)
        // The fields start empty: a row's qrRate holds only what the user types.
        list.forEach { it.qrRate = null }

        // Page 1 replaces the rows, so a refresh drops the old ones, while later pages append.
        if (pageNum == 1) {
            mAdapter?.setNewData(list)
        } else {
            if (list.isNotEmpty()) {
                mAdapter?.addData(list)   //加载更多
            }
        }
        // Requests ask for pageSize (10) rows; a page shorter than that ends paging.
        if (list.size < pageSize) {
            mAdapter?.loadMoreEnd(true)
        } else {
            mAdapter?.loadMoreComplete()  //刷新加载更多
        }
        // Example: page 1 returns 10 rows, so loadMoreComplete runs and pageNum becomes 2; page 2
        // returns 4 rows, which are appended, loadMoreEnd runs and pageNum becomes 3.
        pageNum++
    }

    //用户手动输入的费率
    fun buildRateList(): List<CompanyBean> {
        val list = mutableListOf<CompanyBean>()
        // Walks every adapter row, so rates typed on all loaded pages are sent together; rows with
        // no typed qrRate are left out.
        for (i in 0 until (mAdapter?.itemCount!!)) {
            val bean = mAdapter?.getItem(i)
            if (null != bean && !bean.qrRate.isNullOrEmpty()) {
                // A fresh bean is sent that carries only agentId and the rate converted by
                // DataTool.rateDivide100, so the row's typed text in the adapter is left as typed.
                val item = CompanyBean()
                item.agentId = bean.agentId
                item.qrRate = DataTool.rateDivide100(bean.qrRate).toString()
                list.add(item)
            }
        }
        return list
    }

    fun showExitConfirm() {

        cloudTipDialog = CommonSystemDialogFragment.newInstance("", "对于未设置云闪付参数的渠道，将影响展业，是否确认退出？"
            , getString(R.string.bottom_dialog_cancel), "确认")

        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        // cancelNo only dismisses the dialog, while cancelOk dismisses it and closes the screen;
        // the null check keeps a later tap from acting again once the reference is cleared.
        cloudTipDialog?.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelNo() {
                if (cloudTipDialog != null) {
                    cloudTipDialog?.dismiss()
                    cloudTipDialog = null
                }

            }

            override fun cancelOk() {
                if (cloudTipDialog != null) {
                    cloudTipDialog?.dismiss()
                    cloudTipDialog = null
                    finish()
                }

            }
        })
        cloudTipDialog?.setDialogType("cloud_tip")
        // Shown through the transaction that carries the fade transition set above.
        cloudTipDialog?.show(ft, "tipdialog")

    }

    fun loadMoreData() {
        // Sends the same request as initData but keeps pageNum, so the next page is fetched.
        action.loadCloudParams(pageNum.toString(), pageSize.toString())
    }

    fun reloadData() {
        pageNum = 1
        initData()
    }

    override fun requestBack(data: CloudParamData) {

        // Throws when the response has no list or rows; an empty rows list on the first page
        // closes the screen, while on a load-more page it ends paging.
        val tempList = data.list?.rows!!

        if (tempList.size > 0) {
            //修改参数需要数据
            mData = data
            // initView turns load-more off until rows arrive; it is turned back on here.
            mAdapter?.setEnableLoadMore(true)
            findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
            //对数据的处理
            bindCompanyList(data.list?.rows)
            listFrom = emptyList()
        } else if (pageNum > 1) {
            mAdapter?.loadMoreEnd(true)
        } else {
            //未查询到代理商云闪付参数
            finish()
        }

    }

    override fun requestPiLiangData() {
        reloadData()   //批量录入成功后刷新页面
    }

    override fun onBackPressed() {
        showExitConfirm()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_channel_params
    }

    override fun initBar(){
        mBarBuilder.setBack(true)
            .setTitle(getString(R.string.act_agent_set_params))
            .setIsRightText("批量录入")
            .setIsRightTextColor(R.color.public_title_text_color_black)
            .setOnNextListener(object : TitleBarHelper.OnNextListener {
                override fun onNextClick() {
                    // This reuses the activity's own launch intent, so its extras travel along
                    // with type 3 and the rate range; request code 2 is matched in
                    // onActivityResult.
                    val newIntent = intent
                    val qrRateRange = RateRange(mData?.qrRateMin, mData?.qrRateMax)
                    newIntent.putExtra("type", 3)
                    newIntent.putExtra("qrRateRange", qrRateRange)
                    newIntent.setClass(this@SetCloudParamActivity, UpdateCloudPaActivity::class.java)
                    startActivityForResult(newIntent, 2)
                }
            }).setOnBackListener(object : TitleBarHelper.OnBackListener {
                override fun onBackClick() {
                    showExitConfirm()
                }
            }).build()
    }

    override fun initData() {
        action.loadCloudParams(pageNum.toString(), pageSize.toString())
    }

    override fun initView() {

        mAdapter = CloudParamAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        mAdapter?.setEmptyView(R.layout.layout_emptyview_not_date, findViewById<RecyclerView>(R.id.mRecyclerView).parent as ViewGroup)
        mAdapter?.setHeaderAndEmpty(true)

        //加载更多 上拉
        mAdapter?.setOnLoadMoreListener({
            loadMoreData()
        }, findViewById(R.id.mRecyclerView))

        //监听下拉刷新
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener {
            reloadData()
        }

        // The spinner shows from the start, and only requestBack turns it off, once a response
        // with rows arrives.
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = true
        mAdapter?.setEnableLoadMore(false)

        //点击底部确定按钮
        findViewById<TextView>(R.id.mTv_Sure).setOnClickListener {
            //点确认按钮的请求
            if (buildRateList().isNotEmpty()) {
                // The rate list is rebuilt for the call; the presenter reports a successful save
                // through requestPiLiangData.
                action.batchSetParams("1", buildRateList(), "")
            }else{
                ToastTool.showToastShort("请输入参数")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 3 returned for request 2 closes this screen; any other result leaves it
        // open.
        if (2 == requestCode && 3 == resultCode) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cloudTipDialog = null
    }

    /**
     * The remaining view callbacks have no use on this screen and are left empty.
     */
    override fun returnSingleParData() {
    }

    override fun returnRateRange(data: RateRange) {
    }

    override fun returnRecordData(data: CloudParRecordBean) {
    }

    override fun returnModifyPaData() {
    }

}
