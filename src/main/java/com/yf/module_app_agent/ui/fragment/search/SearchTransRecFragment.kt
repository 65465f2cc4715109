/*
 * Gathers transaction-record filters in a side drawer (transaction type, name, phone, terminal
 * text and a date range), checks the range, posts the filters as a TransactionRequest on RxBus2
 * and closes the drawer. initView seeds the range from six months back to today and builds one
 * shared date picker. Each pick updates both the Date fields used for validation and the yyyyMMdd
 * strings in dateTexts used for the request. initData fills the type spinner and selects the entry
 * matching tranType. Reset restores the default range and clears the text fields but leaves the
 * spinner as it is.
 */
package com.yf.module_app_agent.ui.fragment.search

import android.annotation.SuppressLint
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.AppCompatSpinner
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import agent.ui.adapter.SpinnerDataAdapter
import agent.mvp.contract.ReturnBackPresenter
import agent.mvp.contract.ReturnBackView
import app.model.transaction.TransactionRequest
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.SpinnerData
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class SearchTransRecFragment : AbstractFragment<ReturnBackPresenter>(), ReturnBackView,
    View.OnClickListener {

    lateinit var mPickView: TimePickerView
    /**
     * checkDateRange reads this field, endDate and today with !!, so initView must have run before
     * a query.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    private var today: Date? = null
    /**
     * Maps each date label to its yyyyMMdd text; the query appends a time of day to it.
     */
    private var dateTexts: MutableMap<View, String> = LinkedHashMap()

    /**
     * When empty, initData selects the last list entry; otherwise indexOfType looks up the value.
     * It must be set before initData to preselect a type.
     */
    var tranType=""

    private val mView: View get() = rootView

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_trans_reco
    }

    override fun initData() {
        // The list starts and ends with an entry whose value is "0", and the query treats the
        // value "0" as no type filter.
        val list = mutableListOf<SpinnerData>()
        list.add(SpinnerData(0.toString(), "全部"))
        list.add(SpinnerData("1", "普通银行卡"))
        list.add(SpinnerData("2", "银联二维码"))
        list.add(SpinnerData("3", "云闪付"))
        list.add(SpinnerData("4", "支付宝"))
        list.add(SpinnerData("5", "微信"))
        list.add(SpinnerData("6", "接入费"))
        list.add(SpinnerData(0.toString(), "全部"))

        mView.findViewById<AppCompatSpinner>(R.id.spiTranType).adapter = SpinnerDataAdapter<SpinnerData>(
            mActivity,
            R.layout.agent_layout_spinner_dropdown_item, list
        )
        // Examples: "" selects index 7; "4" selects index 4; "0" selects index 0 because the first
        // match wins; an unknown value falls back to index 7.
        if(tranType.isEmpty()) {
            mView.findViewById<AppCompatSpinner>(R.id.spiTranType).setSelection(list.size - 1, true)
        }else{
            mView.findViewById<AppCompatSpinner>(R.id.spiTranType).setSelection(indexOfType(tranType, list), true)
        }

    }

    /**
     * 返回列表中值等于typeName的项的位置，找不到时返回最后一项
     */
    private fun indexOfType(typeName: String,list: List<SpinnerData>): Int {
        // A linear scan returns the position of the first match; an empty list returns -1.
        var index = 0
        for (item in list) {
            if (typeName == item.value) {
                return index
            }
            index++
        }
        return list.size-1
    }


    /**
     * 初始化视图
     */
    override fun initView(view: View?) {
        (mView.findViewById<LinearLayout>(R.id.mLinear_Policy)).visibility = View.VISIBLE
        mView.findViewById<TextView>(R.id.time_start).setOnClickListener(this)
        mView.findViewById<TextView>(R.id.time_end).setOnClickListener(this)
        mView.findViewById<Button>(R.id.reset).setOnClickListener(this)
        mView.findViewById<Button>(R.id.query).setOnClickListener(this)
        // 获取当前日期并初始化开始时间
        val selectedDate = Calendar.getInstance()
        // startDate begins six months back, and the start label and its map entry show the same
        // date.
        startDate = addMonths(selectedDate.time, -6)
        // today is fixed here and on reset, not on each query, so the start-after-today check
        // compares against the moment the form was last set up.
        today = selectedDate.time
        endDate = selectedDate.time

        mView.findViewById<TextView>(R.id.time_start).setText(
            TimeUtil.date2String(startDate, "yyyy-MM-dd")
        )
        mView.findViewById<TextView>(R.id.time_end).setText(
            TimeUtil.date2String(selectedDate.time, "yyyy-MM-dd")
        )
        // Both entries are written here so that a query made without any pick still has both
        // dates.
        dateTexts[mView.findViewById<TextView>(R.id.time_start)] = TimeUtil.date2String(startDate,"yyyyMMdd")
        dateTexts[mView.findViewById<TextView>(R.id.time_end)] = TimeUtil.date2String(selectedDate.time,"yyyyMMdd")

        val startCal = Calendar.getInstance()
        startCal.set(2014, 1, 23)

        val endCal = Calendar.getInstance()
        endCal.set(2069, 2, 28)
        val pvTime = TimePickerBuilder(mActivity,
            OnTimeSelectListener { date, v ->
                (v as TextView).text = TimeUtil.date2String(date, "yyyy-MM-dd")
                // Only the Date field of the label that opened the picker changes; the other label
                // keeps its value.
                if(v == mView.findViewById<TextView>(R.id.time_start)) startDate = date
                else if(v == mView.findViewById<TextView>(R.id.time_end)) endDate = date

                val dateStr: String = TimeUtil.date2String(date, "yyyyMMdd")
                dateTexts[v] = dateStr
            })
            .setDate(selectedDate)
            .setRangDate(startCal, endCal)
            .build()
        mPickView = pvTime
    }
    /**
     * Calendar.add adjusts the day when the target month is shorter, so going back six months from
     * the 31st lands on the last day of a 30-day month.
     */
    fun addMonths(date: Date, months: Int): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.MONTH, months)
        return c.time
    }
    /**
     * 日期查询范围检验，开始日期不可大于结束日期，最多可查询6个月的收益
     * @return false 范围不合法
     */
    @SuppressLint("NewApi")
    protected fun checkDateRange(): Boolean {
        // The checks run in this order and stop at the first failure, showing one toast; because
        // of the order, monthsBetween only gets a start no later than the end.
        if (startDate?.time!! > endDate?.time!!) {
            ToastTool.showToastShort("开始时间不可大于结束时间")
            return false
        }
        if (startDate?.time!! > today?.time!!) {
            ToastTool.showToastShort("开始时间不可大于当前时间")
            return false
        }
        if (monthsBetween(startDate!!, endDate!!) > 6) {
            ToastTool.showToastShort("最多可查询6个月的收益")
            return false
        }
        return true
    }
    /**
     * Worked example: start in month 1 on day 15 and end in month 7 on day 20 of the same year.
     * yearInterval is 0, then -1 because month1 < month2. monthInterval is 1 + 12 - 7 = 6, then 5
     * because day1 < day2, and stays 5 after % 12. The result is |-12 + 5| = 7, which
     * checkDateRange rejects.
     */
    private fun monthsBetween(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2

        val year1 = cal1.get(Calendar.YEAR)
        val year2 = cal2.get(Calendar.YEAR)
        val month1 = cal1.get(Calendar.MONTH)
        val month2 = cal2.get(Calendar.MONTH)
        val day1 = cal1.get(Calendar.DAY_OF_MONTH)
        val day2 = cal2.get(Calendar.DAY_OF_MONTH)

        var yearInterval = year1 - year2
        if (month1 < month2 || month1 == month2 && day1 < day2) {
            yearInterval--
        }
        // Before the remainder, monthInterval lies between 0 and 12, so % 12 never sees a negative
        // number.
        var monthInterval = month1 + 12 - month2
        if (day1 < day2) {
            monthInterval--
        }
        monthInterval %= 12
        return Math.abs(yearInterval * 12 + monthInterval)
    }

    override fun requestBack(any: Any) {

    }

    /**
     * 事件监听
     */
    override fun onClick(view: View?) {
        if (view == mView.findViewById<TextView>(R.id.time_start)) {
            mPickView.show(view)
        } else if (view == mView.findViewById<TextView>(R.id.time_end)) {
            mPickView.show(view)
        } else if (view == mView.findViewById<Button>(R.id.reset)) {
            // Repeats initView's defaults so that the form looks, and queries, as it did when
            // first opened.
            val selectedDate = Calendar.getInstance()
            startDate = addMonths(selectedDate.time, -6)
            today= selectedDate.time
            endDate=selectedDate.time

            mView.findViewById<TextView>(R.id.time_start).setText(
                TimeUtil.date2String(startDate, "yyyy-MM-dd")
            )
            mView.findViewById<TextView>(R.id.time_end).setText(
                TimeUtil.date2String(selectedDate.time, "yyyy-MM-dd")
            )

            // The start entry follows startDate and the start label, six months back; the end
            // entry takes today's date.
            dateTexts[mView.findViewById<TextView>(R.id.time_start)] = TimeUtil.date2String(startDate,"yyyyMMdd")
            dateTexts[mView.findViewById<TextView>(R.id.time_end)] = TimeUtil.date2String(selectedDate.time,"yyyyMMdd")
            mView.findViewById<EditText>(R.id.etName).setText("")
            mView.findViewById<EditText>(R.id.etPhone).setText("")
            mView.findViewById<EditText>(R.id.etTusn).setText("")
        } else if (view == mView.findViewById<Button>(R.id.query)) {
            // Stays "0" when nothing is selected or when the chosen item's value is "0".
            var transType = "0"
            if (null != mView.findViewById<AppCompatSpinner>(R.id.spiTranType).getSelectedItem()) {
                if ((mView.findViewById<AppCompatSpinner>(R.id.spiTranType)
                        .getSelectedItem() as SpinnerData).value.toString() != "0"
                ) {
                    transType = (mView.findViewById<AppCompatSpinner>(R.id.spiTranType)
                        .getSelectedItem() as SpinnerData).value.toString()
                }
            }

            // These locals shadow the Date fields, which checkDateRange still reads; validation
            // uses the Date values while the request uses the dateTexts strings.
            var startDate = ""
            var endDate = ""
            if (dateTexts.containsKey(mView.findViewById<TextView>(R.id.time_start))) {
                // "000000" and "235959" extend yyyyMMdd to yyyyMMddHHmmss, covering all of the
                // first and last day.
                startDate = dateTexts.getValue(mView.findViewById<TextView>(R.id.time_start)) + "000000"
            }
            if (dateTexts.containsKey(mView.findViewById<TextView>(R.id.time_end))) {
                endDate = dateTexts.getValue(mView.findViewById<TextView>(R.id.time_end)) + "235959"
            }

            // A failed check returns before posting, so the drawer stays open with the toast
            // shown.
            if(!checkDateRange()) {
            return}

            RxBus2.getDefault().post(
                TransactionRequest(
                    transType,
                    mView.findViewById<EditText>(R.id.etName).getText().toString(),
                    mView.findViewById<EditText>(R.id.etPhone).getText().toString(),
                    mView.findViewById<EditText>(R.id.etTusn).getText().toString(),
                    startDate,
                    endDate
                )
            )
            // The host activity's layout must contain a DrawerLayout with this id; the drawer is
            // closed on its END side.
            mActivity.findViewById<DrawerLayout>(R.id.drawerLayout)
                .closeDrawer(GravityCompat.END)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
