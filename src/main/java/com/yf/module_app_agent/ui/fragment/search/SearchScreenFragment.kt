/*
 * Builds a search-filter screen whose layout and query depend on the integer "type" argument, and
 * opens SearchTerminalResult with the chosen filters as Intent extras. Type 3 shows an income
 * filter: an income-type spinner, an SN field and one date range limited to six months. Every
 * other type shows a terminal filter with policy, activity, channel and state spinners, SN and
 * merchant fields, and up to four optional date ranges. A single TimePickerView serves all ten
 * date fields: onClick opens it with the tapped view, and the picker's listener writes the date
 * into the matching field and into timeTextMap. initData branches on fragmentType, so it depends
 * on initView having read the argument first.
 */
package com.yf.module_app_agent.ui.fragment.search

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import agent.ui.adapter.SpinnerDataAdapter
import agent.mvp.contract.PolicyListPresenter
import agent.mvp.contract.PolicyListView

import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.search.SearchTerminalResult
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.PolicyListBean
import com.yf.module_bean.agent.SpinnerData

import kotlinx.android.synthetic.main.activity_search_screen.*

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * @ClassName: SearchScreenFragment
 * @Description:用于创建SearchResult的模糊查询界面
 */
class SearchScreenFragment: AbstractFragment<PolicyListPresenter>(), PolicyListView, View.OnClickListener{
    /**
     * Built at the end of initView; the date fields only get click listeners in initView, so the
     * picker exists before any of them can open it.
     */
    internal lateinit var pickView: TimePickerView


    override fun getLayoutRes(): Int {
        return  R.layout.activity_search_screen
    }
    /**
     * startDate, endDate and currentDate hold the income range that validateDateRange checks; each
     * of the other pairs stays null until picked, and reset returns them to null.
     */
    var startDate: Date?=null
        var endDate: Date?=null
        var currentDate: Date?=null
        var warehousingStartDate: Date?=null
        var warehousingEndDate: Date?=null
        var bindStartDate: Date?=null
        var bindEndDate: Date?=null
        var accessStartDate: Date?=null
        var accessEndDate: Date?=null
        var activeStartDate: Date?=null
        var activeEndDate: Date?=null
    /**
     * Maps each picker target view to its date as yyyyMMdd; only the time_start and time_end
     * entries are read, by the income query.
     */
    private var timeTextMap: MutableMap<View, String> = LinkedHashMap()
/**
 * Overwritten from the "type" argument in initView: 3 selects the income layout, 1 hides the
 * channel row, and any other value shows it.
 */
var fragmentType : Int = 1
    /**
     * policyId and channelId are filled on each terminal query; returnPolicyList uses them to pick
     * the initial policy entry, and when both are empty it selects the trailing placeholder.
     */
    var policyId = ""
    var channelId = ""

/**
 * Used only by initData to preselect a spinner entry; the query builds its own local value instead
 * of changing this field.
 */
var earningsType = ""
    /**
     * When non-empty, sn and merchant prefill the SN and merchant inputs in initView for
     * non-income types.
     */
    var sn = ""
    var merchant = ""
    /**
     * Set from the state spinner's label on each terminal query and cleared by reset.
     */
    var actState =""
    var bindState =""
    var accessState =""
    var activeId = ""

    /**
     * Fills the spinner for the current layout and sets the first selection through indexOfValue,
     * which falls back to the last entry when no value matches.
     */
    override fun initData() {

        // Income list: with an empty earningsType the last entry is selected; "4" resolves to
        // index 3; a value not in the list, such as "9", falls back to index 5, the last entry.
        if(3==fragmentType){
            val spinnerData: MutableList<SpinnerData> = ArrayList<SpinnerData>()
            spinnerData.add(SpinnerData(0.toString(), "全部"))
            spinnerData.add(SpinnerData("1","激活返现"))
            spinnerData.add(SpinnerData("3","活动返现"))
            spinnerData.add(SpinnerData("4","交易分润"))
            spinnerData.add(SpinnerData("7","接入返现"))
            spinnerData.add(SpinnerData("0","全部"))
            mInComeType.adapter=SpinnerDataAdapter<SpinnerData>(mActivity,
                R.layout.agent_layout_spinner_dropdown_item, spinnerData!!)

            if(earningsType.isEmpty()){
                mInComeType.setSelection(spinnerData!!.size - 1,true);
            }else{
                mInComeType.setSelection(indexOfValue(earningsType,spinnerData),true);

            }

        }else{

            // Several state entries share the value "2", so the query works out the state from the
            // label text, not from the value.
            val spinnerData: MutableList<SpinnerData> = ArrayList<SpinnerData>()
            spinnerData.add(SpinnerData(0.toString(), "全部"))
            spinnerData.add(SpinnerData(2.toString(),"已绑定"))
            spinnerData.add(SpinnerData(1.toString(),"未绑定"))
            spinnerData.add(SpinnerData(2.toString(),"已接入"))
            spinnerData.add(SpinnerData(2.toString(),"已激活"))
            spinnerData.add(SpinnerData("-1","请选择终端状态"))
            select_state.adapter=
                SpinnerDataAdapter<SpinnerData>(
                    mActivity,
                    R.layout.agent_layout_spinner_dropdown_item,
                    spinnerData!!
                )

            // An empty earningsType selects the "-1" placeholder, which is the last entry.
            if(earningsType.isEmpty()){
                select_state.setSelection(indexOfValue("-1",spinnerData!!),true);
            }else{
                select_state.setSelection(indexOfValue(earningsType,spinnerData!!),true);

            }
            // Only the terminal layout needs policies; returnPolicyList, the PolicyListView
            // callback, builds the policy spinner from the result.
            mPresenter.requestPolicyList()

        }
    }

    /**
     * Chooses the layout for the type, wires every click to onClick, seeds the default income
     * range and builds the shared date picker.
     */
    override fun initView(view: View) {
        // Requires an arguments bundle; a bundle without "type" yields 0, which takes the terminal
        // layout with the channel row shown.
        fragmentType = arguments!!.getInt("type");

        if(3==fragmentType){
            mLinear_Policy.visibility = View.GONE
            mLinear_Income.visibility = View.VISIBLE
        }else{
            mLinear_Policy.visibility = View.VISIBLE
            mLinear_Income.visibility = View.GONE

            when (fragmentType) {
                1 -> {
                    layout_chanel.visibility = View.GONE
                }
                else -> {
                    layout_chanel.visibility = View.VISIBLE
                }
            }
            if (sn.isNotEmpty()){
                input_sn.setText(sn)
            }
            if (merchant.isNotEmpty()){
                input_merchant.setText(merchant)
            }

        }

        // Only types 1 and 2 swap the single date range for the four range rows; other non-income
        // types keep the visibility set by the layout.
        if(fragmentType == 1||fragmentType==2){
            select_date_layout.visibility=View.GONE
            select_date_label.visibility=View.GONE
            select_warehousing_date_label.visibility=View.VISIBLE
            select_warehousing_date_layout.visibility=View.VISIBLE
            select_bind_date_label.visibility=View.VISIBLE
            select_bind_date_layout.visibility=View.VISIBLE
            select_access_date_label.visibility=View.VISIBLE
            select_access_date_layout.visibility=View.VISIBLE
            select_active_date_label.visibility=View.VISIBLE
            select_active_date_layout.visibility=View.VISIBLE
        }
       time_start.setOnClickListener(this@SearchScreenFragment)
        time_end.setOnClickListener(this@SearchScreenFragment)
        warehousing_time_start.setOnClickListener(this@SearchScreenFragment)
        warehousing_time_end.setOnClickListener(this@SearchScreenFragment)
        bind_time_start.setOnClickListener(this@SearchScreenFragment)
        bind_time_end.setOnClickListener(this@SearchScreenFragment)
        access_time_start.setOnClickListener(this@SearchScreenFragment)
        access_time_end.setOnClickListener(this@SearchScreenFragment)
        active_time_start.setOnClickListener(this@SearchScreenFragment)
        active_time_end.setOnClickListener(this@SearchScreenFragment)
        reset.setOnClickListener(this@SearchScreenFragment)
        query.setOnClickListener(this@SearchScreenFragment)
        // The default range runs from six months ago to today, with currentDate also set to today
        // for validateDateRange.
        val startC = Calendar.getInstance()
        val selectedTime = startC.time

        // Calendar clamps the day, so a 31st moved back six months can land on the last day of a
        // shorter month.
        startDate = addMonths(selectedTime,-6);  //六月前

        this.currentDate = startC.time;  //当前日期
        this.endDate = startC.time;  //当前日期
        time_start.text=TimeUtil.date2String(startDate, "yyyy-MM-dd")
        time_end.text=    TimeUtil.date2String(startC.time, "yyyy-MM-dd")

        // Seeded here so the income query always finds both keys, even if the user never opens the
        // picker.
        timeTextMap[time_start] = TimeUtil.date2String(startDate, "yyyyMMdd")
        timeTextMap[time_end] = TimeUtil.date2String(startC.time, "yyyyMMdd")

        // Calendar months are zero-based, so each month argument below is one less than the
        // calendar month it stands for.
        val selectedDate = Calendar.getInstance()
        var endDateC: Calendar? = null

//正确设置方式 原因：注意是月份加1
        selectedDate!!.set(2014, 1, 23)
        endDateC = Calendar.getInstance()
        endDateC!!.set(2069, 2, 28)


        // The picker hands back the view that was passed to show(v): the listener writes the
        // yyyy-MM-dd text into that view, stores the Date in the field matching it, and records
        // yyyyMMdd in timeTextMap.
        val timePickerBuilder = TimePickerBuilder(this@SearchScreenFragment.mActivity,
            OnTimeSelectListener { date, v ->
                (v as TextView).text= TimeUtil.date2String(date, "yyyy-MM-dd")

                if (v == time_start) {
                    startDate = date
                } else if (v == time_end) {
                    endDate = date
                } else if (v == warehousing_time_start) {
                    warehousingStartDate = date
                } else if (v == warehousing_time_end) {
                    warehousingEndDate = date
                } else if (v == bind_time_start) {
                    bindStartDate = date
                } else if (v == bind_time_end) {
                    bindEndDate = date
                } else if (v == access_time_start) {
                    accessStartDate = date
                } else if (v == access_time_end) {
                    accessEndDate = date
                } else if (v == active_time_start) {
                    activeStartDate = date
                } else if (v == active_time_end) {
                    activeEndDate = date
                }
                timeTextMap[v] = TimeUtil.date2String(date, "yyyyMMdd")

            })
        // The picker opens on today's date and only offers dates between the two calendars set
        // above.
        timePickerBuilder.setDate(startC)
        timePickerBuilder.setRangDate(selectedDate, endDateC)
        pickView= timePickerBuilder.build()

    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {

        return  this;
    }

    /**
     * Each date view opens the shared picker with itself as the target; reset restores defaults,
     * and query validates the filters and opens the result screen.
     */
    override fun onClick(v: View?) {
        if (v == time_start) {
            pickView!!.show(v)
        } else if (v == time_end) {
            pickView!!.show(v)
        } else if (v == warehousing_time_start) {
            pickView!!.show(v)
        } else if (v == warehousing_time_end) {
            pickView!!.show(v)
        } else if (v == bind_time_start) {
            pickView!!.show(v)
        } else if (v == bind_time_end) {
            pickView!!.show(v)
        } else if (v == access_time_start) {
            pickView!!.show(v)
        } else if (v == access_time_end) {
            pickView!!.show(v)
        } else if (v == active_time_start) {
            pickView!!.show(v)
        } else if (v == active_time_end) {
            pickView!!.show(v)
        } else if (v == reset) {
            select_state.setSelection(select_state.getCount())
            // Reset re-seeds the six-month income range and clears the SN input, all four optional
            // ranges and the state strings; the policy, activity and channel spinners and the
            // terminal SN and merchant inputs keep their values.
            val startC = Calendar.getInstance()
            val selectedTime = startC.time

            startDate = addMonths(selectedTime,-6);  //六月前

            this.currentDate = startC.time;  //当前日期
            this.endDate = startC.time;  //当前日期
            time_start.text=  TimeUtil.date2String(startDate, "yyyy-MM-dd")
            time_end.text=TimeUtil.date2String(startC.time, "yyyy-MM-dd")

            timeTextMap[time_start] = TimeUtil.date2String(startDate, "yyyyMMdd")

            timeTextMap[time_end] = TimeUtil.date2String(startC.time, "yyyyMMdd");
            mEt_Sn.text.clear()
            warehousingStartDate = null
            warehousingEndDate = null
            warehousing_time_start.text=""
            warehousing_time_end.text=""

            bindStartDate = null
            bindEndDate = null
            bind_time_start.text=""
            bind_time_end.text=""

            accessStartDate = null
            accessEndDate = null
            access_time_start.text=""
            access_time_end.text=""

            activeStartDate = null
            activeEndDate = null
            active_time_start.text=""
            active_time_end.text=""
            actState =""
            accessState =""
            bindState =""

        } else if (v == query) {
            // These locals shadow the fields of the same names, so the income query leaves the
            // fields earningsType and sn unchanged.
            var earningsType = ""
            var startTime = ""
            var endTime = ""
            var sn = ""
            if(3==fragmentType){
                if(mInComeType.selectedItem != null){
                    earningsType = (mInComeType.selectedItem as SpinnerData).value.toString()
                    if(earningsType.equals("-1")){
                        earningsType = ""
                    }
                }
                // Reads the income SN input, mEt_Sn, not input_sn.
                sn = if (mEt_Sn?.text!!.isEmpty()) {
                    ""
                } else {
                    mEt_Sn?.text.toString()
                }
                // Both keys are always present after initView, so each time holds a yyyyMMdd
                // string.
                if (timeTextMap.containsKey(time_start)) {
                    startTime = startTime + timeTextMap.getValue(time_start)
                }
                if (timeTextMap.containsKey(time_end)) {
                    endTime = endTime + timeTextMap.getValue(time_end)
                }
                // The range check uses the Date fields, not the text, and a failed check shows a
                // toast and sends no Intent.
                if(!validateDateRange()){
                    return
                }

                val intent = Intent(mActivity, SearchTerminalResult::class.java)
                intent.putExtra("earningsType", earningsType)
                intent.putExtra("sn", sn)
                intent.putExtra("startTime", startTime)
                intent.putExtra("endTime", endTime)
                intent.putExtra("type", arguments?.getInt("type"))
                startActivity(intent)
                // Returning here keeps the income query away from the terminal checks and extras
                // that follow.
                return
            }else{
                // For each spinner, the "-1" placeholder or a missing selection becomes "", which
                // the result screen receives as no filter.
                if(select_policy.selectedItem != null){
                    policyId = (select_policy.selectedItem as SpinnerData).value.toString()
                    if(policyId.equals("-1")){
                        policyId = ""
                    }
                }else{
                    policyId = ""
                }

                if(select_active.selectedItem != null){
                    activeId =(select_active.selectedItem as SpinnerData).value.toString()
                    if(activeId.equals("-1")){
                        activeId = ""
                    }
                }else{
                    activeId = ""
                }
                if(select_chanel.selectedItem != null){
                    channelId =(select_chanel.selectedItem as SpinnerData).value.toString()
                    if(channelId.equals("-1")){
                        channelId = ""
                    }
                }else{
                    channelId = ""
                }
                // The label text decides which of the three state strings gets "2"; the
                // placeholder label falls to else and leaves all three empty.
                val label = (select_state.selectedItem as SpinnerData).text
                val bindStateVal: String
                val accessStateVal: String
                val actStateVal: String
                when (label) {
                    "全部" -> {
                        bindStateVal = ""
                        actStateVal = ""
                        accessStateVal = ""
                    }

                    "已绑定" -> {
                        bindStateVal = "2"
                        actStateVal = ""
                        accessStateVal = ""
                    }

                    "未绑定" -> {
                        bindStateVal = "1"
                        actStateVal = ""
                        accessStateVal = ""
                    }

                    "已接入" -> {
                        bindStateVal = ""
                        actStateVal = ""
                        accessStateVal = "2"
                    }

                    "已激活" -> {
                        bindStateVal = ""
                        actStateVal = "2"
                        accessStateVal = ""
                    }

                    else -> {
                        bindStateVal = ""
                        actStateVal = ""
                        accessStateVal = ""
                    }
                }
                actState = actStateVal
                bindState = bindStateVal
                accessState = accessStateVal

                Log.d("33333333333333",label+"bindState---"+bindState+"accessState--"+accessState+"actState---"+actState)
            }

            // Each range is compared only when both ends are set, so a range with one end passes,
            // and equal start and end dates pass too.
            if (warehousingStartDate != null && warehousingEndDate != null) {
                if (warehousingStartDate!!.time > warehousingEndDate!!.time) {
                    ToastTool.showToastShort("开始时间不可大于结束时间")
                    return
                }
            }
            if (bindStartDate != null && bindEndDate != null) {
                if (bindStartDate!!.time > bindEndDate!!.time) {
                    ToastTool.showToastShort("开始时间不可大于结束时间")
                    return
                }
            }
            if (accessStartDate != null && accessEndDate != null) {
                if (accessStartDate!!.time > accessEndDate!!.time) {
                    ToastTool.showToastShort("开始时间不可大于结束时间")
                    return
                }
            }
            if (activeStartDate != null && activeEndDate != null) {
                if (activeStartDate!!.time > activeEndDate!!.time) {
                    ToastTool.showToastShort("开始时间不可大于结束时间")
                    return
                }
            }
            // The strings are read from the displayed yyyy-MM-dd text, which is empty for fields
            // that were never picked or were cleared by reset.
            val warehousingStartTime= if(warehousing_time_start.text.isNotEmpty()){
                warehousing_time_start.text.toString()

            }else ""
            val warehousingEndTime= if(warehousing_time_end.text.isNotEmpty()){
                warehousing_time_end.text.toString()

            }else ""

            val bindStartTime= if(bind_time_start.text.isNotEmpty()){
                bind_time_start.text.toString()

            }else ""
            val bindEndTime= if(bind_time_end.text.isNotEmpty()){
                bind_time_end.text.toString()

            }else ""
            val accessStartTime= if(access_time_start.text.isNotEmpty()){
                access_time_start.text.toString()

            }else ""
            val accessEndTime= if(access_time_end.text.isNotEmpty()){
                access_time_end.text.toString()

            }else ""
            val activeStartTime= if(active_time_start.text.isNotEmpty()){
                active_time_start.text.toString()

            }else ""
            val activeEndTime= if(active_time_end.text.isNotEmpty()){
                active_time_end.text.toString()

            }else ""

            // Extras are matched by key string, so renaming a key here, such as chanelId, needs
            // the same change wherever the extras are read.
            val intent = Intent(mActivity, SearchTerminalResult::class.java)
            intent.putExtra("policyId",policyId)
            intent.putExtra("activeId",activeId)
            intent.putExtra("chanelId",channelId)
            intent.putExtra("actState",actState)
            intent.putExtra("bindState",bindState)
            intent.putExtra("accessState",accessState)
            intent.putExtra("sn", input_sn.text.toString())
            intent.putExtra("merchant", input_merchant.text.toString())
            // Start dates get the first second of the day and end dates the last, so a single-day
            // range covers that whole day.
            intent.putExtra("warehousingStartTime",formatTimeParam(warehousingStartTime,true))
            intent.putExtra("warehousingEndTime",formatTimeParam(warehousingEndTime,false))
            intent.putExtra("bindStartTime",formatTimeParam(bindStartTime,true))
            intent.putExtra("bindEndTime",formatTimeParam(bindEndTime,false))
            intent.putExtra("accessStartTime",formatTimeParam(accessStartTime,true))
            intent.putExtra("accessEndTime",formatTimeParam(accessEndTime,false))
            intent.putExtra("activeStartTime",formatTimeParam(activeStartTime,true))
            intent.putExtra("activeEndTime",formatTimeParam(activeEndTime,false))
            intent.putExtra("type", arguments?.getInt("type"))
            startActivity(intent)
        }

    }

    /**
     * Runs three checks in order and stops at the first failure with a toast: start after end,
     * start after today, then a span over six months. It needs startDate, endDate and currentDate
     * to be non-null, and initView sets all three.
     */
    @SuppressLint("NewApi")
    fun validateDateRange(): Boolean {
        if (startDate!!.time > endDate!!.time) {
            ToastTool.showToastShort("开始时间不可大于结束时间");
            return false;
        }
        if (startDate!!.time > currentDate!!.time) {
            ToastTool.showToastShort("开始时间不可大于当前时间");
            return false;
        }
        // The default range of six months back to today gives 6 here and passes, while a span that
        // monthsBetween counts as 7 is rejected.
        if (monthsBetween( startDate!!,endDate!!) > 6) {
            ToastTool.showToastShort("最多可查询6个月的收益");
            return false;
        }

        return true;
    }

    /**
     * Appends a "-1" placeholder after the policies, so with three policies the placeholder sits
     * at index 3, equal to policy.list.size.
     */
    override fun returnPolicyList(policy: PolicyListBean) {
        val sList=policy.list

        val mList=buildPolicySpinnerData(sList)
        mList.add(SpinnerData("-1","请选择政策名称"))
        select_policy.adapter=
            SpinnerDataAdapter<SpinnerData>(
                mActivity,
                R.layout.agent_layout_spinner_dropdown_item,
                mList
            )
        // The activity spinner gets a single "-1" entry when the placeholder is chosen or when the
        // chosen policy is null; for other choices it keeps its current adapter.
        select_policy.onItemSelectedListener=object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.d("jftest",position.toString())
                if(policy.list.size == position){
                    val activeList: MutableList<SpinnerData> = ArrayList<SpinnerData>()
                    activeList.add(SpinnerData("-1","无"))
                    select_active.adapter=SpinnerDataAdapter<SpinnerData>(mActivity,
                        R.layout.agent_layout_spinner_dropdown_item, activeList!!)
                    select_active.setSelection(0)
                }else{
                    if(policy.list[position] == null || policy.list == null || policy.list.size == 0){
                        val activeList: MutableList<SpinnerData> = ArrayList<SpinnerData>()
                        activeList.add(SpinnerData("-1","无"))
                        select_active.adapter=SpinnerDataAdapter<SpinnerData>(mActivity,
                            R.layout.agent_layout_spinner_dropdown_item, activeList!!)
                        select_active.setSelection(0)
                    }
                }

            }

        }

        // Starts on the placeholder when neither id is set; otherwise it looks up policyId, and an
        // unmatched id also lands on the placeholder through the fallback in indexOfValue.
        if(policyId.isEmpty()&& channelId.isEmpty()){
            select_policy.setSelection(mList.size - 1,true);
        }else{
            select_policy.setSelection(indexOfValue(policyId,mList),true);

        }


    }
    /**
     * Turns each policy into a spinner entry whose value is the policy id as a string and whose
     * text is the policy name, keeping the server's order.
     */
    fun buildPolicySpinnerData(sList:List<PolicyListBean.Data>) : MutableList<SpinnerData> {
        val mList: MutableList<SpinnerData> = ArrayList<SpinnerData>()
        for (item in sList) {
            mList.add(SpinnerData(item.policyId.toString(), item.policyName))
        }
        return mList
    }

    /**
     * Calendar.add moves by calendar months and clamps the day to the target month's length, so a
     * negative count moves back in time.
     */
    fun addMonths(dateIn :Date, months:Int):Date {
        val calendar = Calendar.getInstance()
        calendar.time = dateIn //首先将当前Date加入Calendar
        calendar.add(Calendar.MONTH, months) //按给定月数滚动，如果要向前滚动则将月份变成负数
        val dt = calendar.time //通过Calendar获得的Date就是滚动后的日期了
        return dt
    }

    /**
     * Returns the index of the first entry whose value equals the given string; with no match it
     * returns the last index, and for an empty list that is -1. Given the values "0","2","1","2",
     * a lookup of "2" returns 1.
     */
    fun indexOfValue(value: String, data: MutableList<SpinnerData>): Int {
        var index = 0
        if (data.size > 0) {
            for (item in data) {
                if (value.equals(item.value)) {
                    return index
                }
                index++
            }
        }
        return data.size - 1
    }
    /**
     * Counts whole months between two dates from the year difference plus a month remainder; days
     * are compared so that a part month is not counted, and the sign is dropped. Example with the
     * start earlier in the same year, start month 2 day 15 and end month 8 day 15: yearInterval
     * becomes -1, monthInterval is 2+12-8 = 6, and |(-12)+6| = 6.
     */
    fun monthsBetween(startD:Date, endD:Date): Int {
        val c1 = Calendar.getInstance()
        val c2 = Calendar.getInstance()
        c1.time = startD
        c2.time = endD
        val year1 = c1.get(Calendar.YEAR)
        val year2 = c2.get(Calendar.YEAR)
        var month1 = c1.get(Calendar.MONTH)
        val month2 = c2.get(Calendar.MONTH)
        val day1 = c1.get(Calendar.DATE)
        val day2 = c2.get(Calendar.DATE)
        // 获取年的差值 假设 d1 = 2015-8-16  d2 = 2011-9-30
        var yearInterval = year1 - year2
        // 如果 d1的 月-日 小于 d2的 月-日 那么 yearInterval-- 这样就得到了相差的年数
        if (month1 < month2 || month1 == month2 && day1 < day2)
            yearInterval--
        // 获取月数差值
        var monthInterval = month1 + 12 - month2
        if (day1 < day2)
            monthInterval--
        monthInterval %= 12
        val monthsDiff = Math.abs(yearInterval * 12 + monthInterval)
        return monthsDiff
    }
    /**
     * Removes the dashes from yyyy-MM-dd and appends 000000 for a start or 235959 for an end; an
     * empty string stays empty so that unset dates send no bound.
     */
    fun formatTimeParam(time: String, isStart: Boolean): String {
        if (time.isEmpty()) {
            return ""
        }
        return if (isStart) {
            "${time.replace("-", "")}000000"
        } else {
            "${time.replace("-", "")}235959"
        }
    }
}
