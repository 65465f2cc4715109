/*
 * Shows one terminal's serial number, terminal number and state, and lets the user unbind it or
 * open the change screen. initData takes the TerminalInfoBean from "param1" and the customer id
 * from "param2", and both buttons read these fields. Unbinding goes through a confirmation dialog
 * and then mPresenter.cancelBind. The presenter answers through the CustomerView callbacks, and
 * canleBindTerMinalSuccess hides the terminal block and opens ContractManagerActivity.
 */
package com.yf.module_app_agent.ui.fragment.home

import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentTransaction
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import agent.mvp.contract.CustomerView
import app.agent.presenter.CustomerPresenter

import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity
import com.yf.module_app_agent.ui.activity.home.TerminalHuanPhoneActivity
import com.yf.module_basetool.base.AbstractFragment
import com.yf.module_basetool.base.BasePresenter
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.CustomerInfoData

/**
 * 商户信息
 *
 */
class CustomerterminalInfoFragment : AbstractFragment<CustomerPresenter>(),CustomerView {
    /**
     * Filled from "param1" in initData; its sn is both displayed and sent as "tusnNo" to
     * TerminalHuanPhoneActivity.
     */
    private var terminalInfo: CustomerInfoData.TerminalInfoBean? = null
    /**
     * Customer id from "param2". When it is null, confirming the unbind sends no request and the
     * change screen receives a null extra.
     */
    private var customerId: String? = null
    override fun getLayoutRes(): Int = R.layout.fragment_customer_terminal_info
    override fun initBar() {
    }

    override fun initView(view: View) {
        // Listeners are attached through view!!, so the root view must already exist when
        // initView runs.
        view!!.findViewById<Button>(R.id.mBtnCanleBind).setOnClickListener {
            cancelBind()
        }
        view!!.findViewById<Button>(R.id.mBtnChange).setOnClickListener {
            // The extras are read when the button is tapped, so they carry whatever initData last
            // stored, or null if it stored nothing.
            startActivity(Intent(activity!!, TerminalHuanPhoneActivity::class.java).apply {
                putExtra("customerId", customerId)
                putExtra("tusnNo", terminalInfo?.sn)
            })
        }
    }

    override fun getFragment(): AbstractFragment<out BasePresenter<*>> {
        return this
    }

    override fun initData() {
        arguments?.let {

            terminalInfo = it.getParcelable("param1") as CustomerInfoData.TerminalInfoBean?

            customerId = it.getString("param2")

            Log.e("YD", customerId)


        }


        terminalInfo?.let {
            // A null sn or terminal number is shown as an empty string rather than leaving the
            // layout text in place.
            view!!.findViewById<TextView>(R.id.mTvTusnNo).setText(it.sn ?: "")
            view!!.findViewById<TextView>(R.id.mTvTerminalNo).setText(it.terminalNo ?: "")
            try {
                // The first state equal to 2 decides the label, checked in the order activated,
                // accessed, bound. For example, actState 1, accessState 2 and bindState 2 show the
                // accessed label. If none equals 2, the not-bound label is shown. Any exception
                // here is swallowed, and the view stays as it was.
                if (2 == it.actState) view!!.findViewById<TextView>(R.id.mTvTerminalState)
                    ?.setText("已激活")

                else if (2 == it.accessState) view!!.findViewById<TextView>(R.id.mTvTerminalState)
                    ?.setText("已接入")
                else if (2 == it.bindState) view!!.findViewById<TextView>(R.id.mTvTerminalState)
                    ?.setText("已绑定")
                else  view!!.findViewById<TextView>(R.id.mTvTerminalState)
                    ?.setText("未绑定")
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Asks for confirmation before unbinding, using a dialog with an empty title and the cancel
     * and OK strings as its buttons.
     */
    fun cancelBind() {
        val dialog = CommonSystemDialogFragment.newInstance(
            "", getString(R.string.customer_canle_bind_notice),
            getString(R.string.customer_dialog_cancel),
            getString(R.string.customer_dialog_ok)
        )

        // The dialog is shown through this transaction with a fade transition, under the tag
        // "canleBind".
        val ft: FragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        dialog.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            // Confirming closes the dialog first, then asks the presenter to unbind only when a
            // customer id is known; declining just closes it.
            override fun cancelOk() {
                dialog?.dismiss()
                customerId?.let {

                    mPresenter.cancelBind(it)
                }
            }

            override fun cancelNo() {
                dialog?.dismiss()
            }

        });
        dialog?.setDialogType("cloud_tip");
        dialog.show(ft, "canleBind")
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Required by CustomerView; this fragment ignores full customer-info results.
     */
    override fun returnCustomerInfo(data: CustomerInfoData) {

    }

    override fun onNetworkDisConnected() {

    }

    /**
     * CustomerView callback for the unbind result: it shows the toast, hides the mClTerminalInfo
     * block so the terminal details disappear, and then starts ContractManagerActivity from
     * mActivity.
     */
    override fun canleBindTerMinalSuccess() {
        ToastTool.showToast(getString(R.string.customer_bind_success))
        view!!.findViewById<ConstraintLayout>(R.id.mClTerminalInfo).visibility =
            View.GONE
        startActivity(Intent(mActivity, ContractManagerActivity::class.java))
    }


}
