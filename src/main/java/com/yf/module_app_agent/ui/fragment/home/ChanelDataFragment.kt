/*
 * Shows one agent's channel data as a paged list, filtered either by month (queryType 1) or by
 * year (any other value). When the fragment first becomes visible it reads the query type and
 * agent id from its arguments, builds the current period and asks the presenter for page 1. The
 * presenter answers through onAgentChanelDataReturn, which replaces or appends adapter rows.
 * Refresh, load-more, the time picker and the month selector all reuse the shared date field, so
 * each request after the first carries the last chosen period.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import agent.mvp.contract.AgentChanelView
import app.agent.presenter.AgentChannelDataPresenter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ChanelDataAdapter
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.widget.DateMonthSelectorView
import com.yf.module_bean.agent.home.AgentChanelDataBean
import com.yf.module_bean.publicbean.CommonCheckBean
import kotlinx.android.synthetic.main.frag_agent_chanel_data.*
import java.text.SimpleDateFormat
import java.util.Calendar

class ChanelDataFragment : AbstractFragment<AgentChannelDataPresenter>(),AgentChanelView,View.OnClickListener, DateMonthSelectorView.OnDateSelectListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Last response from the presenter; stays null until the first one arrives, and load-more
     * reads its pageNum and list size.
     */
    var chanelData: AgentChanelDataBean?=null
    /**
     * Bundle.getInt gives 0 when the key is missing, so arguments without query_type switch to
     * year mode.
     */
    var queryType=1
    var pageIndex=1;
    var agentId=0
    /**
     * Period sent with every request: "yyyy-MM" in month mode, "yyyy" in year mode; empty until
     * onFragmentFirstVisible fills it.
     */
    var date=""

    var adapter: ChanelDataAdapter?=null

    var pickerView: TimePickerView?=null
    /**
     * The picker formats with these patterns for the button label, then strips the suffix
     * characters to get the request value; for example, March 2024 gives "2024年03月" and then
     * "2024-03".
     */
    private val simpleDateFormat by lazy{ SimpleDateFormat("yyyy年MM月")}
    private val yearDateFormat by lazy{ SimpleDateFormat("yyyy年")}

    override fun getLayoutRes()= R.layout.frag_agent_chanel_data

    /**
     * Sets the button label before any choice: the fixed month label in month mode, or the current
     * year number otherwise.
     */
    override fun initData() {
        val bundle=arguments
        if(bundle!=null){
            queryType=bundle.getInt("query_type")
        }
        if(queryType==1){
            mBtnTime?.text="本月"
        }else{
            mBtnTime?.text=Calendar.getInstance().get(Calendar.YEAR).toString()
        }
    }

    /**
     * 选择日期
     */
    private fun showTimePicker() {
        // A new picker is built on each click, with only year and month columns in month mode or
        // only a year column otherwise.
        if(1==queryType){
            pickerView= TimePickerBuilder(activity, { date, view -> //选中事件回调
                mBtnTime?.text=simpleDateFormat.format(date)
                this.date=simpleDateFormat.format(date).replace("年","-").replace("月","")
                // A new choice always reloads from page 1, so rows from the earlier period are
                // replaced rather than appended.
                mPresenter.loadChannelData(agentId,this.date,queryType,1,pageSize)
            }).let {timePickerBuilder->
                timePickerBuilder.setType(booleanArrayOf(true, true, false, false,false,false))// 只显示年、月
                timePickerBuilder.setCancelText("取消")//取消按钮文字
                timePickerBuilder.setSubmitText("确定")//确认按钮文字
                timePickerBuilder.setContentTextSize(20)
                timePickerBuilder.setTitleSize(20)
                timePickerBuilder.setOutSideCancelable(true)
                timePickerBuilder.isCyclic(true)
                timePickerBuilder.setTextColorCenter(Color.BLACK)
                timePickerBuilder.setTitleColor(Color.BLACK)
                timePickerBuilder.setSubmitColor(resources.getColor(R.color.color_6895F4))
                timePickerBuilder.setCancelColor(resources.getColor(R.color.color_6895F4))
                timePickerBuilder.isCenterLabel(false)

                timePickerBuilder.build()
            }
        }else{
            pickerView= TimePickerBuilder(activity, { date, view -> //选中事件回调
                mBtnTime?.text=yearDateFormat.format(date)
                // In year mode the label "2024年" becomes the request value "2024".
                this.date=yearDateFormat.format(date).replace("年","")
                mPresenter.loadChannelData(agentId,this.date,queryType,1,pageSize)
            }).let {timePickerBuilder->
                timePickerBuilder.setType(booleanArrayOf(true, false, false, false,false,false))// 只显示年
                timePickerBuilder.setCancelText("取消")//取消按钮文字
                timePickerBuilder.setSubmitText("确定")//确认按钮文字
                timePickerBuilder.setContentTextSize(20)
                timePickerBuilder.setTitleSize(20)
                timePickerBuilder.setOutSideCancelable(true)
                timePickerBuilder.isCyclic(true)
                timePickerBuilder.setTextColorCenter(Color.BLACK)
                timePickerBuilder.setTitleColor(Color.BLACK)
                timePickerBuilder.setSubmitColor(resources.getColor(R.color.color_6895F4))
                timePickerBuilder.setCancelColor(resources.getColor(R.color.color_6895F4))
                timePickerBuilder.isCenterLabel(false)

                timePickerBuilder.build()
            }
        }
        pickerView?.setDate(Calendar.getInstance());//弹出前把选中时间重置为当前时间
        pickerView?.show()
    }

    /**
     * Only the time button is handled; clicks from other views fall through.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBtnTime -> {
                showTimePicker()
            }
        }
    }

    override fun initView(rootView: View) {
        mBtnTime?.setOnClickListener(this)
        mDateView?.setOnConfirmCheckedDateListener(this)
        mSmartRefresh.setOnRefreshListener(this)
        mSmartRefresh.setOnLoadMoreListener(this)
        mDataView?.layoutManager= LinearLayoutManager(activity)
        adapter= ChanelDataAdapter(R.layout.agent_item_chanel_data)
        // The !! needs mDataView to be present in the inflated layout.
        adapter?.setEmptyView(R.layout.layout_emptyview_not_date,mDataView!!)
        mDataView?.adapter=adapter
    }

    /**
     * Called by the month selector when it is dismissed without a choice.
     */
    override fun onClose() {
        mDateView?.visibility=View.GONE
    }

    /**
     * The selector item supplies the label in text and the month number in value; the year part
     * comes from the calendar, not from the item.
     */
    override fun onConfirmChecked(item: CommonCheckBean) {
        mBtnTime?.text=item.text
        mDateView?.visibility=View.GONE
        var date= StringBuilder()
        date.append("${Calendar.getInstance().get(Calendar.YEAR)}-")
        // Pads single-digit months so the value always has two digits, for example year 2024 with
        // value 3 becomes "2024-03"; a dash separates year and month and the current year is always used.
        if(item.value<10){
            date.append("0")
        }
        date.append(item.value)
        this.date=date.toString();
        mPresenter.loadChannelData(agentId,date.toString(),queryType,1,pageSize)
    }

    override fun getFragment()= this

    /**
     * Runs once, when the fragment is first shown, and issues the first request.
     */
    override fun onFragmentFirstVisible(isSupportVisible: Boolean) {
        super.onFragmentFirstVisible(isSupportVisible)
        var bundle=arguments
        if(bundle!=null){
            queryType=bundle.getInt("query_type")
        }
        var calendar= Calendar.getInstance()
        var year=calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so March reads 2 and becomes 3, which gives "2024-03" in
        // month mode.
        var month=calendar.get(Calendar.MONTH)+1

        var date= StringBuilder()
        if(queryType==1){
            if(month<10){
                date.append("$year-0$month")
            }else{
                date.append("$year-$month")
            }
        }else{
            date.append(year)
        }

        // The agent id falls back to 0 when the key is absent.
        agentId= bundle?.getInt(agentIdKey, 0)!!
        // The adapter gets the query type before any rows arrive.
        adapter?.setDateMode(queryType);

        this.date=date.toString();
        mPresenter.loadChannelData(agentId,
            date.toString(),queryType, 1, pageSize)

    }
    /**
     * With pageSize 10, a last response with pageNum 2 and 10 rows asks for page 3, while 7 rows
     * marks the list as complete. Before any response has arrived, the load is simply ended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if(chanelData!=null){
            pageIndex+=1
            // Goes on only while the last page came back full; the next request asks for the
            // page after the last one returned, so pageIndex is never sent.
            if((chanelData!!.list?.size ?: 0) >= pageSize){
                mPresenter.loadChannelData(agentId, date,queryType,chanelData!!.pageNum+1, pageSize)
            }else{
                mSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }else{
            mSmartRefresh.finishLoadMore()
        }
    }

    /**
     * A refresh keeps the current period and starts again at page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.loadChannelData(agentId, date,queryType,1, pageSize)
    }


    /**
     * Both the refresh and load-more indicators are finished on every response, whichever gesture
     * started the request.
     */
    override fun onAgentChanelDataReturn(data: AgentChanelDataBean) {
        chanelData=data
        // Page 1 replaces the list and shows the empty view if nothing came back.
        if(1==data.pageNum){
            if(data.list==null||data.list?.size==0){
                adapter?.setEmptyView(R.layout.layout_emptyview_not_date,mDataView)
            }
            adapter?.setNewData(data.list ?: mutableListOf())
        }else{
            // Later pages are added after the rows already shown.
            data.list?.let { adapter?.addData(it) }
        }
        mSmartRefresh.finishLoadMore()
        mSmartRefresh.finishRefresh()
    }
    /**
     * agentIdKey is the argument key for the agent id; pageSize sets both the rows requested per
     * page and the full-page test in onLoadMore.
     */
    companion object {
        var agentIdKey="agent_id"
        var pageSize=10
    }
}
