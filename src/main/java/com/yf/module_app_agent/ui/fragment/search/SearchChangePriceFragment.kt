/*
 * Collects change-price search filters (terminal number, merchant, and a start and end time) and
 * opens the "/agent/Screen_ChangePrice" route with them, which does the filtering. initView fills
 * the two text fields, wires the click listener and builds one shared time picker. onClick then
 * shows that picker, resets the spinners, or reads the fields and navigates. Picked times reach
 * the query through timeTexts, keyed by the label view that opened the picker. initData asks the
 * presenter for terminal info with fixed arguments, and the reply lands in the empty requestBack.
 */
package com.yf.module_app_agent.ui.fragment.search

import android.support.v7.widget.AppCompatSpinner
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import agent.mvp.contract.TerminalPricePresenter
import agent.mvp.contract.TerminalPriceView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.utils.TimeUtil
import com.yf.module_bean.agent.home.TerminalChangePriceData
import java.util.Calendar

class SearchChangePriceFragment : AbstractFragment<TerminalPricePresenter>(), TerminalPriceView, View.OnClickListener {
    companion object {
        /**
         * Held in the companion object, so every instance shares this one mutable value; initData
         * sends it as a string.
         */
        var pageSize = 10
    }

    private var sn: String = ""
    private var merchant: String = ""

    /**
     * Assigned at the end of initView; lateinit has no default, so a click on a time label before
     * then would throw.
     */
    lateinit var mPickView: TimePickerView
    /**
     * Holds yyyyMMddHHmmss text for each label; a label that was never picked has no entry, and
     * the query then sends an empty string for it.
     */
    private val timeTexts: MutableMap<View, String> = mutableMapOf()


    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_changeprice
    }

    override fun initData() {
        mPresenter.saveTerminalInfo("2", pageSize.toString(), "2", "", "", "", "", "", "")
    }

    /**
     * 初始化视图
     */
    override fun initView(view: View?) {
        arguments!!.getInt("type")
// 输入终端号
        if (sn.isNotEmpty()) {
            rootView.findViewById<EditText>(R.id.input_sn).setText(sn)
        }
        if (merchant.isNotEmpty()) {
            rootView.findViewById<EditText>(R.id.input_merchant).setText(merchant)
        }
        rootView.findViewById<TextView>(R.id.time_start).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.time_end).setOnClickListener(this)
        rootView.findViewById<Button>(R.id.reset).setOnClickListener(this)
        rootView.findViewById<Button>(R.id.query).setOnClickListener(this)
        // Calendar.set with year, month and day leaves the time-of-day fields at the current time,
        // and its month argument counts from zero; the picker only offers dates between startDate
        // and endDate.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2014, 1, 23)
        val endDate = Calendar.getInstance()
        endDate.set(2069, 2, 28)
        // The listener's v is the view passed to show(), so one picker serves both labels and
        // writes the chosen date to whichever label opened it, shown as yyyy-MM-dd but stored in
        // full.
        val pvTime = TimePickerBuilder(mActivity, OnTimeSelectListener { date, v ->
            (v as TextView).text = TimeUtil.date2String(date,"yyyy-MM-dd")
            val text = TimeUtil.date2String(date,"yyyyMMddHHmmss")
            // 保存yyyyMMddHHmmss格式
            timeTexts[v] = text
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .build()
        mPickView = pvTime
    }

    override fun requestBack(data: TerminalChangePriceData) {

    }

    /**
     * 事件监听
     */
    override fun onClick(view: View?) {
        // Views are matched by comparing the clicked view with findViewById results, which return
        // the same view objects from rootView each time.
        if (view == rootView.findViewById<TextView>(R.id.time_start)) {
            mPickView.show(view)
        } else if (view == rootView.findViewById<TextView>(R.id.time_end)) {
            mPickView.show(view)
        } else if (view == rootView.findViewById<Button>(R.id.reset)) {
            rootView.findViewById<AppCompatSpinner>(R.id.select_state).setSelection(rootView.findViewById<Spinner>(R.id.select_state).getCount())
            rootView.findViewById<AppCompatSpinner>(R.id.select_policy).setSelection(rootView.findViewById<Spinner>(R.id.select_policy).getCount())
            rootView.findViewById<AppCompatSpinner>(R.id.select_chanel).setSelection(rootView.findViewById<Spinner>(R.id.select_chanel).getCount())

        } else if (view == rootView.findViewById<Button>(R.id.query)) {
            // The edit texts are read at click time, so typed values need no separate store.
            ARouter.getInstance().build("/agent/Screen_ChangePrice")
                .withString("sn", rootView.findViewById<EditText>(R.id.input_sn).text.toString())
                .withString("merchant", rootView.findViewById<EditText>(R.id.input_merchant).text.toString())
                .withString("startTime", timeTexts[rootView.findViewById(R.id.time_start)] ?: "")
                .withString("endTime", timeTexts[rootView.findViewById(R.id.time_end)] ?: "")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
