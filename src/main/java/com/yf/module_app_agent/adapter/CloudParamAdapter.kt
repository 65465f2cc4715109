package com.yf.module_app_agent.adapter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.CompanyBean

/**
 * Lists companies, each with an editable rate field checked against one min/max range shared by
 * the whole adapter. The range is set through setRateRange and rendered on every row in convert,
 * so it should be set before rows are bound. Each edit is written back into the row's CompanyBean
 * by QrRateWatcher, so the list data carries the entered rates. Input is validated against the
 * range only when the field loses focus.
 */
class CloudParamAdapter : BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.cloudpar_company_item) {
    /**
     * Both bounds start empty and are passed as strings to DataTool.compareNumber. getRateMin and
     * getRateMax hand them back to callers.
     */
    private var rateMin: String = ""
    private var rateMax: String = ""


    override fun convert(holder: BaseViewHolder?, bean: CompanyBean?) {
        holder?.setText(R.id.mTv_Company, bean?.agentName)
        holder?.getView<TextView>(R.id.mTv_Range)?.setText(
            DataTool.rateX100_subZeroAndDot(rateMin) + "%~" + DataTool.rateX100_subZeroAndDot(
                rateMax
            ) + "%"
        )
        var editParam: EditText? = holder?.getView<EditText>(R.id.mTv_Param)
        // Clears any text left in a recycled field before the new row's watcher is attached.
        editParam?.getEditableText()?.clear()
        editParam?.addTextChangedListener(QrRateWatcher(bean))
        editParam?.apply {
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    //点击空白处不算输入参数
                    if (text.length > 0 && !hasFocus) {
                        // The typed value goes through DataTool.rateDivide100 so it is compared on
                        // the same scale as the bounds. A result of -1 against rateMin or 1
                        // against rateMax rejects it with a toast and requests focus back to the
                        // field.
                        if (DataTool.compareNumber(
                                "" + DataTool.rateDivide100(
                                    editParam?.text.toString()
                                ), rateMin
                            ) == -1
                            || DataTool.compareNumber(
                                "" + DataTool.rateDivide100(
                                    editParam?.text.toString()
                                ), rateMax
                            ) ==1
                        ) {
                            ToastTool.showToastShort("请输入正确的银联云闪付参数")
                            view?.requestFocus()
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置允许输入的最大最小值
     */
    public fun setRateRange(qrRateMin: String, qrRateMax: String) {
        this.rateMin = qrRateMin
        this.rateMax = qrRateMax
    }

    public fun getRateMax(): String {
        return rateMax
    }

    public fun getRateMin(): String {
        return rateMin
    }

}
