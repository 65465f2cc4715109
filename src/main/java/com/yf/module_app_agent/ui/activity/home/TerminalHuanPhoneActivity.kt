/*
 * Lets the user swap a terminal by entering a replacement TUSN, by typing or scanning, and a
 * reason, then sends both with the customer id through the presenter. onIntent stores the terminal
 * id and customer id from the launching intent, and initData shows the terminal id. onClick checks
 * the inputs and calls queryPolicy. requestBack is the success path: it opens the contract manager
 * screen and closes this one.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.support.annotation.RequiresApi
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import scan.decode.result.ScanResult
import agent.mvp.contract.RequestBackView
import app.agent.presenter.PolicyPresenter

import com.my.camera.scancamera.activity.ActivityScanerCode
import com.my.camera.scancamera.interfaces.OnRxScanerListener
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.ToastTool

import kotlinx.android.synthetic.main.activity_terminal_huanji.*

// 终端换机
class TerminalHuanPhoneActivity : AbstractActivity<PolicyPresenter>(), RequestBackView, View.OnClickListener {

    //终端号
    var mTerminalId: String? = null
    // Comes from the "customerId" extra; while it is null, the confirm button only shows an error
    // toast and sends nothing.
    var mCustomerId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_terminal_huanji
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.terminal_huan_phone)).setIsRightTextColor(R.color.color_000000).build()
    }

    override fun initData() {
        tvTerminalVal.text = mTerminalId
    }

    override fun initView() {
        etReason.addTextChangedListener(object : TextWatcher{
            @RequiresApi(23)
            override fun afterTextChanged(s: Editable) {
                val res = s.length
                // Shows the reason length against a fixed 50, e.g. 12 typed characters give
                // "12/50"; the counter only displays the number and does not stop longer input.
                tvContentSize.text = "$res/${50}"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

        })
        mComfirm.setOnClickListener(this)
        ivScan.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.mComfirm -> {
                // The checks run in order and the first failure toasts and returns, so one tap
                // shows at most one message: TUSN first, then reason, then customer id.
                if (etTusn.text.isEmpty()) {
                    ToastTool.showToast(resources.getString(R.string.tusn_is_not_null))
                    return
                } else if (etReason.text.isEmpty()) {
                    ToastTool.showToast(resources.getString(R.string.change_reason_is_not_null))
                    return
                } else if (mCustomerId == null) {
                    ToastTool.showToast("数据有误")
                    return
                }
                // Arguments are spread into the vararg call in the order customer id, TUSN,
                // reason; the !! cannot throw here because the null case returned above.
                action.queryPolicy(
                    *arrayOf(
                        mCustomerId!!,
                        etTusn.text.toString(),    //tusn
                        etReason.text.toString()     //换机原因
                    )
                )
            }
            v.id == R.id.ivScan -> {
                openScanner()
            }
        }
    }

    override fun onIntent() {
        mTerminalId = intent.getStringExtra("tusnNo")
        mCustomerId = intent.getStringExtra("customerId")
    }


    // The result argument is ignored, so any callback to this method is treated as a successful
    // swap.
    override fun requestBack(any: Any) {
        ToastTool.showToastShort("换机成功")
        startActivity(Intent(this,ContractManagerActivity::class.java))
        finish()
        return
    }


    /**
     * 扫一扫
     */
    fun openScanner() {
        val it = Intent(this, ActivityScanerCode::class.java)
        // The listener is registered on the scanner class before it starts, because the scan
        // result comes back through this callback rather than through onActivityResult.
        ActivityScanerCode.setScanerListener(object : OnRxScanerListener {
            override fun onFail(type: String, message: String) {
                ToastTool.error("TUSN号扫描失败，请手动输入！")
            }

            override fun onSuccess(type: String, result: ScanResult) {
                // A successful scan replaces whatever TUSN was typed before.
                etTusn.setText(result.text())
            }
        })
        startActivity(it)
    }
}
