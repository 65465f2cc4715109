/*
 * Shows a paged list of callback records for one month, with pull-to-refresh, load-more, a month
 * picker and a detail screen opened on tap. initData reads newsType and recordType from the
 * arguments. Those two values choose the presenter call: recordType "1" goes to
 * loadCallbackRecords with "1" or "2" depending on newsType, and any other recordType goes to
 * loadCallbackInfo. A refresh, a picked month or any resume after the first reloads page 1.
 * Load-more asks for the stored page number plus one. The presenter answers through
 * onCallBackRecordReturn, which keeps the last page so onLoadMore can continue from it.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import agent.mvp.contract.CallBackRecordView
import app.agent.presenter.CallbackRecordPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CallBackRecordAdapter
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_bean.agent.home.CallBackRecordBean
import com.yf.module_bean.agent.home.CallBackRecordItemBean
import kotlinx.android.synthetic.main.frag_callback_record.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FragCallBackRecord : AbstractFragment<CallbackRecordPresenter>(), CallBackRecordView,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener, View.OnClickListener {
    private var adapter: CallBackRecordAdapter? = null
    private var timePicker: TimePickerView? = null
    /**
     * Month filter sent to the presenter: the "yyyy-MM" text with the dash removed, giving six
     * digits. It stays empty if the fragment has no arguments.
     */
    var yearMonth = ""
    /**
     * "1" selects loadCallbackRecords and loanId-based detail extras; any other value, including
     * the empty default, selects loadCallbackInfo.
     */
    var recordType = ""

    /**
     * Defaults to 2 when the argument is missing. With recordType "1", only the value 1 maps to
     * request type "1"; every other value maps to "2".
     */
    private var newsType = 2
    /**
     * Last page received. While null, onLoadMore only stops the load-more indicator.
     */
    private var callBackRecord: CallBackRecordBean? = null
    /**
     * Skips the reload on the first resume, because the initial load comes from autoRefresh in
     * onFragmentFirstVisible.
     */
    private var firstResumeDone = false
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM") }

    override fun getLayoutRes(): Int = R.layout.frag_callback_record


    /**
     * The adapter calls are null-safe, so they do nothing if setupAdapter has not yet created the
     * adapter.
     */
    override fun initData() {

        if (arguments != null) {
            arguments!!.let {
                newsType = it.getInt("KEY_NEWS_TYPE", 2)
                // Checked before assigning because recordType is a non-null String.
                if (it.getString("type_record") != null) {
                    recordType = it.getString("type_record")
                }
            }
            adapter?.setViewMode(newsType)
            adapter?.setRecordType(recordType)
            //年月
            yearMonth = simpleDateFormat.format(Date()).replace("-", "")

        }


    }

    override fun initView(view: View) {
        setupAdapter()

        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)

        mCb_time.setOnClickListener(this)


    }

    private fun createFooterView(): View {
        // Inflated against the list's parent for layout params but not attached; the adapter adds
        // it as a footer.
        val view = layoutInflater.inflate(R.layout.layout_blank_white_customfooter, mRecyclerView!!.parent as ViewGroup, false)
        return view
    }

    private fun setupAdapter() {
        adapter = CallBackRecordAdapter()


        // Shown by the adapter whenever its data list is empty.
        adapter?.setEmptyView(layoutInflater.inflate(R.layout.layout_emptyview_not_date, mRecyclerView!!.parent as ViewGroup, false))





        // The item is cast as nullable. The "1" branch sends loanId as revokeId, and a null bean
        // there yields the text "null". The other branch asserts the bean is non-null and sends
        // its own revokeId.
        adapter?.setOnItemClickListener { baseQuickAdapter, _, position ->
            val bean = baseQuickAdapter.getItem(position)
                    as CallBackRecordItemBean?
            if ("1" == recordType) {
                ARouter.getInstance().build("/agent/CallBackDETAIL")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("view_type", 2)
                        .withInt("newsType", newsType)
                        .withString("type_record", recordType)
                        .withString("revokeId", bean?.loanId.toString())
                        .withString("toAgentName", bean?.toAgentName)
                        .withString("agentName", bean?.agentName)
                        .withString("policyName", bean?.policyName)
                        .withString("total", bean?.total)
                        .withString("createTime", bean?.createTime)
                        .withString("operationTime", bean?.operationTime)
                        .withString("startSn", bean?.startSn)
                        .withString("endSn", bean?.endSn)
                        .navigation()
            } else {
                ARouter.getInstance().build("/agent/CallBackDETAIL")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("view_type", 2)
                        .withInt("newsType", newsType)
                        .withString("type_record", recordType)
                        .withString("revokeId", bean!!.revokeId)
                        .withString("agentName", bean.agentName)
                        .withString("toAgentName", bean.toAgentName)
                        .withString("policyName", bean.policyName)
                        .withString("total", bean.total)
                        .withString("createTime", bean.createTime)
                        .withString("operationTime", bean.operationTime)
                        .withString("startSn", bean.startSn)
                        .withString("endSn", bean.endSn)
                        .navigation()
            }
        }
        adapter?.addFooterView(createFooterView())
        // Paging itself is driven by the mSmartRefresh listeners registered in initView, not by
        // the adapter.
        adapter?.setEnableLoadMore(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = adapter
    }

    /**
     * Left empty; row taps are handled by the lambda set in setupAdapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun showTimePicker() {
        // On confirm, the label shows "yyyy-MM", yearMonth gets the dash-free form, and page 1 is
        // reloaded.
        val builder = com.bigkoo.pickerview.builder.TimePickerBuilder(activity, OnTimeSelectListener { date, _ -> //选中事件回调
            mCb_time?.text = simpleDateFormat.format(date)
            yearMonth = simpleDateFormat.format(date).replace("-", "")
            loadData(yearMonth);
        })

        builder.run {
            // Enables only the year and month columns; day, hour, minute and second are hidden.
            setType(booleanArrayOf(true, true, false, false, false, false))
            setCancelText("取消") //取消按钮文字
            setSubmitText("确定") //确认按钮文字
            setContentTextSize(20)
            setTitleSize(20)
            setTitleText("选择时间") //标题
            setOutSideCancelable(true)
            isCyclic(true)
            setTextColorCenter(Color.BLACK)
            setTitleColor(Color.BLACK)
            setSubmitColor(resources.getColor(R.color.color_6895F4))
            setCancelColor(resources.getColor(R.color.color_6895F4))
            isCenterLabel(false)

        }
        // A new picker is built on every click, and it opens at today's date rather than the month
        // last chosen.
        timePicker = builder.build()
        timePicker?.setDate(Calendar.getInstance())
        timePicker?.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mCb_time -> {
                showTimePicker()
            }
        }
    }


    companion object {
        /**
         * Shared by every instance. It is both the requested page size and the threshold that
         * decides whether more pages exist.
         */
        var pageSize = 10
    }

    override fun getFragment(): AbstractFragment<*> {
        return this
    }


    override fun onFragmentFirstVisible(first: Boolean) {
        if (first) {
            // autoRefresh fires onRefresh, which performs the first loadData call.
            mSmartRefresh.autoRefresh()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        callBackRecord?.let {
            // Load-more continues only while the last page received was full; a shorter page
            // means there are no more records.
            if ((it.list?.size ?: 0) >= pageSize) {
                if ("1" == recordType) {
                    if (1 == newsType) {

                        // The next page is the last pageNum plus one: a full page 3 of 10 items
                        // requests "4". pageNum!! throws if the response has no page number.
                        mPresenter.loadCallbackRecords("1", yearMonth, (it.pageNum!! + 1).toString(), pageSize.toString())
                    } else {
                        mPresenter.loadCallbackRecords("2", yearMonth, (it.pageNum!! + 1).toString(), pageSize.toString())
                    }
                } else {
                    mPresenter.loadCallbackInfo(newsType, yearMonth, (it.pageNum!! + 1).toString(), pageSize.toString())
                }

            } else {
                // For example, a last page of 7 items, fewer than 10, ends paging.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } ?: run {
            refreshLayout.finishLoadMore()
        }


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(yearMonth)
    }

    override fun onResume() {
        super.onResume()
        if (!firstResumeDone) {
            firstResumeDone = true
        } else {
            // Reloads page 1 with the current month whenever the fragment is resumed again, for
            // example after returning from the detail screen.
            loadData(yearMonth)
        }
    }

    /**
     * Stops both indicators, because the failed request may have been either a refresh or a
     * load-more.
     */
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        mSmartRefresh.finishRefresh()
        mSmartRefresh.finishLoadMore()
    }

    override fun onCallBackRecordReturn(callBackRecordBean: CallBackRecordBean) {
        callBackRecord = callBackRecordBean
        // Page 1 replaces the list, and any other page is appended; both recordType branches do
        // the same. list!! throws if the response has no list.
        if (callBackRecordBean.pageNum == 1) {
            if ("1" == recordType) {
                adapter?.setNewData(callBackRecordBean.list!!)
            } else {
                adapter?.setNewData(callBackRecordBean.list!!)

            }
        } else {
            if ("1" == recordType) {
                adapter?.addData(callBackRecordBean.list!!)
            } else {
                adapter?.addData(callBackRecordBean.list!!)

            }
        }
        // Both indicators are finished because this response may answer either kind of request.
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }

    /**
     * Always requests page 1 with pageSize for the given month, so every caller restarts paging
     * from the top.
     */
    private fun loadData(yearMonth1: String) {
        if ("1" == recordType) {
            if (1 == newsType) {
                mPresenter.loadCallbackRecords("1", yearMonth1, (1).toString(), pageSize.toString())
            } else {
                mPresenter.loadCallbackRecords("2", yearMonth1, (1).toString(), pageSize.toString())
            }
        } else {
            mPresenter.loadCallbackInfo(newsType, yearMonth1, "1", "" + pageSize.toString())
        }
    }
}
