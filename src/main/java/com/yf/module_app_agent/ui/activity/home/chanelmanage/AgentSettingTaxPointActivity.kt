/*
 * Sets or changes an agent's tax point. initData requests the allowed range for agentId, and
 * getPointRangeSuccess keeps that range in bean, shows it, and fills in the current rate. The
 * "minAccountFee" extra picks the mode: when it is empty the input field shows at once; otherwise
 * the stored value is shown with an update link that switches to editing. Confirm checks the entry
 * against bean's bounds, stores the converted value, and submits. requestSuccess then toasts and
 * returns minAccountFee to the caller.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.app.Activity
import android.content.Intent
import android.view.View

import agent.mvp.contract.TaxPointView
import app.agent.presenter.TaxPointPresenter

import cn.cloudwalk.libproject.util.StringUtil

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.TaxPointRangeBean
import com.yf.module_bean.agent.home.TaxPointRecordData

import kotlinx.android.synthetic.main.activity_setting_tax_point.*

class AgentSettingTaxPointActivity : AbstractActivity<TaxPointPresenter>(), TaxPointView {

    // Starts as the incoming extra; confirm replaces it with the entry passed through
    // rateDivide100, and that value is what returnResult sends back.
    private var minAccountFee: String? = null
    private var agentId: Int = 0
    // Stays null until getPointRangeSuccess runs; confirm reads its bounds.
    var bean: TaxPointRangeBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_tax_point
    }

    fun returnResult() {
        // Reuses the launching intent as the result intent, adding the extra to it.
        intent.putExtra("minAccountFee", minAccountFee)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getPointRangeSuccess(data: TaxPointRangeBean){
        bean = data
        // If any step here throws, the exception is dropped and the label and field keep their
        // earlier contents.
        try {
            mTvTaxPointExtent.text =
                "税点(%)（" + data.minTaxRate + "%" + "~" + data.maxTaxRate + "%整数)"
            if (data.taxRate != null){
                mEtTaxPoint.setText(data.taxRate.toString())
            }
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        agentId = intent.getIntExtra("agentId", 0)
        // The id is sent as a string; it is "0" when the extra is missing.
        action.queryTaxPointRange(agentId.toString())
    }

    override fun initView() {
        minAccountFee = intent.getStringExtra("minAccountFee")
        // An empty extra means there is no stored value, so this branch hides the update link, tip
        // and read-only value and shows the input field.
        if(StringUtil.isEmpty(minAccountFee)){
            mBarBuilder.setBack(true).setTitle(getString(R.string.tax_point_title)).build()
            mTvUpdateTaxPoint.visibility = View.GONE
            mTvUpdateTip.visibility = View.GONE
            mTvTaxPoint.visibility = View.GONE
            mEtTaxPoint.visibility = View.VISIBLE
            mTvTaxPointExtent.text = getString(R.string.tax_point_lable_extent)
            mEtTaxPoint.setHint(R.string.tax_point_et_hint)
        }

        mTvUpdateTip.setOnClickListener {
            // The record screen gets the same agentId, so it lists this agent's changes.
            startActivity(Intent(this, ChangeTaxPointRecordActivity::class.java).putExtra("agentId", agentId))
        }

        mTvUpdateTaxPoint.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View) {
                mEtTaxPoint.visibility = View.VISIBLE
                mTvTaxPoint.visibility = View.GONE

                // Pre-fills the field with the stored tax point (a whole percent), with the cursor
                // placed after the last character.
                mEtTaxPoint.setText(minAccountFee)
                // Puts the cursor after the pre-filled text so typing continues at the end.
                mEtTaxPoint.setSelection(mEtTaxPoint.text.length)
                mEtTaxPoint.requestFocus()
                AppUtil.openSystemKeyBoard(this@AgentSettingTaxPointActivity,this@AgentSettingTaxPointActivity.mEtTaxPoint)
            }
        })

        mBtnConfirm.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View) {
                // Passes the bounds and the entry as strings in min, value, max order.
                if(!DataTool.isBetween(bean?.minTaxRate.toString(),mEtTaxPoint.text.toString(),bean?.maxTaxRate.toString())){
                    ToastTool.showToast("请输入正确的税点")
                    return
                }
                // Set before the request, so requestSuccess and returnResult see this converted
                // value, not the incoming extra.
                minAccountFee = DataTool.rateDivide100(mEtTaxPoint.text.toString()).toString()
                // Sends the entry as typed, without the rateDivide100 conversion, together with
                // the customer id read as an int from "SP_CustomerId".
                action.addOrUpdateTaxPoint(SPTool.getInt(this@AgentSettingTaxPointActivity,"SP_CustomerId").toString(),agentId.toString(),mEtTaxPoint.text.toString())
            }
        })
    }

    override fun requestSuccess() {
        if (StringUtil.isEmpty(minAccountFee)) {
            ToastTool.showToast("修改成功")
        } else {
            ToastTool.showToast("设置成功")
        }
        returnResult()
    }

    // Left empty because this screen never asks for records.
    override fun requestTaxPointList(data: TaxPointRecordData) {
    }
}
