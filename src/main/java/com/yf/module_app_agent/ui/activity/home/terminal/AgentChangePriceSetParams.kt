/*
 * Edits a terminal's settlement parameters: card rate, card fee, debit rate and debit top fee.
 * initData fills the fields from the intent and, when a policyId is present, asks the presenter
 * for the allowed range. onRateRegionReturn stores that range and shows it. requestBack fills the
 * fields from ModifyParamsData and decides whether each fee field opens a selector dialog or only
 * shows a toast. The finish button checks the rates against the stored range before calling
 * modifyParams. requestSuccess then closes the screen.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.view.WindowManager
import agent.mvp.contract.RateRegionView
import app.agent.presenter.RateParamPresenter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.dialog.CallBackSpaDialogFragment
import com.yf.module_app_agent.dialog.SelectDialogFragment
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentParamBean
import com.yf.module_bean.agent.home.ModifyParamsData
import kotlinx.android.synthetic.main.act_changeprice_setparams.*

class AgentChangePriceSetParams : AbstractActivity<RateParamPresenter>(), RateRegionView, View.OnClickListener {

    // Terminal serial number sent with modifyParams; it is empty rather than null once initData
    // has run.
    var sn: String? = null
    override fun getLayoutId(): Int {
        return R.layout.act_changeprice_setparams
    }


    /**
     * 政策id
     */
    private var policyId: String? = null

    /**
     * 费率区间返回的参数
     */
    lateinit var agentParamsBean: AgentParamBean

    // Dismissed and cleared in onDestroy.
    private var postDialog: CallBackSpaDialogFragment? = null
    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_modify_params))
                .build()
    }

    override fun onIntent() {
    }

    override fun initData() {
        // A missing "sn" extra becomes an empty string.
        sn = intent.getStringExtra("sn") ?: ""
        //从intent中获取数据
        etAgentRate.setText(DataTool.rateX100(intent.getStringExtra("txnRate")) ?: "")
        // The fee fields use currencyFormatInt, while the rate fields use rateX100.
        etAgentFee.setText(DataTool.currencyFormatInt(intent.getStringExtra("txnFee")) ?: "")
        etAgentbitCard.setText(DataTool.rateX100(intent.getStringExtra("debitRate")) ?: "")
        etAgentbitCardRoof.setText(DataTool.currencyFormatInt(intent.getStringExtra("debitTopFee")) ?: "")
        policyId = intent.getStringExtra("policyId")
        // The range is requested only when the intent carries policyId. Without a range response,
        // agentParamsBean stays uninitialised and the finish button does nothing.
        if (policyId != null) {
            action.queryRate(policyId!!)
        }
    }

    override fun initView() {
        mBtn_finish.setOnClickListener(this)
        etAgentRate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Null params data counts as neither VIP nor custom-rate, so the field stays
                // editable. A VIP merchant gets a toast and the field stops taking touch focus
                // from then on.
                if (mModifyParamsData?.isVip != null && mModifyParamsData?.isVip == 1) {
                    etAgentRate.setFocusableInTouchMode(false)
                    ToastTool.showToastShort("该商户已购买VIP，暂不可修改费率")

                } else {
                    // When cusRateState is 1 and a choice list exists, the rate comes from the
                    // selector (type 1) instead of typing.
                    if (mModifyParamsData?.cusRateState != null && mModifyParamsData?.cusRateState == 1) {
                        etAgentRate.setFocusableInTouchMode(false)
                        if (null != mModifyParamsData?.cusRateSelect) {
                            showPriceSelector(mModifyParamsData?.cusRateSelect!! as MutableList<String>, 1)
                        }
                    } else {
                        etAgentRate.setFocusableInTouchMode(true)
                    }
                }

            }

        })


        intent.getIntExtra("type", 1)
        mTv_Tip.visibility = View.VISIBLE
        mTv_Tip.setText("注：当参数修改成功后，实时生效")
    }

    // Holds the last data passed to requestBack; it stays null until then.
    var mModifyParamsData: ModifyParamsData? = null


    override fun onClick(v: View) {
        // Validation needs the range from onRateRegionReturn, so the button is ignored until it
        // arrives.
        if (!this::agentParamsBean.isInitialized) return
        // 费率
        if (!DataTool.isBetween(agentParamsBean.scope?.minCreditRate.toString(), (DataTool.rateDivide100Four(etAgentRate.text.toString())), agentParamsBean.scope?.maxCreditRate.toString())) {
            ToastTool.showToast("请输入正确的刷卡支付参数")
            return
        }
        // 借记卡费率
        if (!DataTool.isBetween(agentParamsBean.scope?.minDebitRate.toString(), (DataTool.rateDivide100Four(etAgentbitCard.text.toString())), agentParamsBean.scope?.maxDebitRate.toString())) {
            ToastTool.showToast("请输入正确的借记卡(T1)费率")
            return
        }
        // 借记卡封顶值
        if (!DataTool.isBetween(agentParamsBean.scope?.minDebitTopFee.toString(), (DataTool.rateX100(etAgentbitCardRoof.text.toString())), agentParamsBean?.scope?.maxDebitTopFee.toString())) {
            ToastTool.showToast("请输入正确的借记卡(T1)封顶值")
            return
        }

        // sn is read again from the intent, so it always matches the launching extra.
        sn = intent.getStringExtra("sn") ?: ""
        if (this.policyId != null) {
            // Sent only when policyId is known, either from the intent or from requestBack.
            action.modifyParams(sn.toString(), DataTool.rateDivide100Four(etAgentRate.text.toString()), DataTool.rateX100NoPoint(etAgentFee.text.toString()),
                    DataTool.rateDivide100Four(etAgentbitCard.text.toString()), DataTool.rateX100NoPoint(etAgentbitCardRoof.text.toString()), this.policyId.toString())
        }

    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != postDialog) {
            if (null != postDialog) {
                postDialog?.dismiss()
            }
            postDialog = null
        }
    }

    /**
     * 请求费率区间后的返回
     */
    override fun onRateRegionReturn(result: AgentParamBean?) {
        // A null result throws here, so the presenter must pass a non-null range.
        agentParamsBean = result!!
        tvAgentSkRateSpace.setText(DataTool.rateX100(agentParamsBean.scope?.minCreditRate.toString()) + "~" + DataTool.rateX100(agentParamsBean.scope?.maxCreditRate.toString()))
        tvAgentBitCardSpace.setText(DataTool.rateX100(agentParamsBean.scope?.minDebitRate.toString()) + "~" + DataTool.rateX100(agentParamsBean.scope?.maxDebitRate.toString()))
        // The top-fee range uses "-" and currency formatting; the rate ranges use "~" and
        // rateX100.
        tvAgentBitCardRoofSpace.setText(DataTool.currencyFormatInt(agentParamsBean.scope?.minDebitTopFee.toString()) + "-" + DataTool.currencyFormatInt(agentParamsBean.scope?.maxDebitTopFee.toString()))
    }

    /**
     * 请求商户参数 失败
     */
    fun onreturnParamsFail() {
        // On failure the whole scroll container is hidden, leaving no editable fields.
        nsv.visibility = View.GONE
    }

    /**
     * 请求商户参数 回来
     */
    fun requestBack(data: ModifyParamsData) {
        // Replaces the intent's policyId, so a later submission uses the id from this data.
        nsv.visibility = View.VISIBLE
        this.policyId = data.policyId
        this.mModifyParamsData = data
        // Both fields stop taking touch focus, so their values change only through the click
        // listeners set below.
        etAgentRate.setFocusableInTouchMode(false)
        etAgentFee.setFocusableInTouchMode(false)
        etAgentRate.setText(data.txnRate.toString())
        // The card fee and the scan fee both start from the intent's txnFee. The policy branches
        // below may then overwrite them.
        etAgentFee.setText(DataTool.currencyFormatOne_subZeroAndDot(intent.getStringExtra("txnFee")))
        etCloudAgentFee.setText(DataTool.currencyFormatOne_subZeroAndDot(intent.getStringExtra("txnFee")))  //和刷卡支付手续费一样

        tvAgentSkRateSpace.setText(DataTool.rateX100(data.rateMin?.toString()) + "%~" + (DataTool.rateX100(data.rateMax?.toString())) + "%")
        etAgentbitCard.setText(data.debitFeeRate.toString())
        etAgentbitCardRoof.setText(data.debitHighestAmount)
        tvAgentBitCardSpace.setText("${data.debitCardMinRate}%~${data.debitCardTopRate}%")
        tvAgentBitCardRoofSpace.setText(getString(R.string.bit_card_roof_char_range, data.debitCardMinPrice?.toString(), data.debitCardTopPrice?.toString()))

        // A null isOldPolicy skips both branches, so the fee fields keep the intent values and
        // their existing click handling.
        val oldPolicy = data.isOldPolicy
        if(null != oldPolicy){
            if(!oldPolicy){
                //代表新政策
                //刷卡支付手续费 新政策
                if(null != data.txnFeeList){
                    // More than one option opens the selector. For example, a txnFeeList of
                    // ["0","3"] has size 2, so a click calls showPriceSelector with type 2. One
                    // option or an empty list only shows a toast.
                    if(null != data.txnFeeList && data.txnFeeList!!.size > 1){
                        etAgentFee?.setText(data?.txnFee )
                        etAgentFee?.setFocusableInTouchMode(false)
                        etAgentFee?.setOnClickListener(
                                TxnFeeSelectListener(
                                        data?.txnFeeList!!,
                                        this,
                                        data
                                )
                        )
                    }else{
                        etAgentFee?.setText(data?.txnFee )
                        etAgentFee?.setFocusableInTouchMode(false)
                        etAgentFee?.setOnClickListener(
                                TxnFeeToastListener.instance
                        )
                    }
                }
                //扫码手续费
                if(null != data.qrCodeFeeList){
                    // Same rule for the scan fee, but selections go to etCloudAgentFee through
                    // type 3.
                    if(null != data.qrCodeFeeList && data.qrCodeFeeList!!.size > 1){
                        etCloudAgentFee?.setText(data?.qrcodeFee )
                        etCloudAgentFee?.setFocusableInTouchMode(false)
                        etCloudAgentFee?.setOnClickListener(
                                QrCodeFeeSelectListener(
                                        data?.qrCodeFeeList!!,
                                        this,
                                        data
                                )
                        )
                    }else{
                        etCloudAgentFee?.setText(data?.qrcodeFee )
                        etCloudAgentFee?.setFocusableInTouchMode(false)
                        etCloudAgentFee?.setOnClickListener(
                                QrCodeFeeToastListener.instance
                        )
                    }
                }
            }else{
                //旧政策
                 // 旧政策 刷卡支付手续费
                if(null != data.txnFeeList){
                    etAgentFee?.setText(data?.txnFee )
                    // Old-policy fields also lose ordinary focusability, not just touch focus, so
                    // they cannot be edited at all.
                    etAgentFee?.setFocusable(false)
                    etAgentFee?.setFocusableInTouchMode(false)
                    etAgentFee?.setOnClickListener(
                            OldPolicyTxnFeeToastListener.instance
                    )
                }
                // 旧政策 扫码手续费
                if(null != data.qrCodeFeeList){
                    etCloudAgentFee?.setText(data?.qrcodeFee)
                    etCloudAgentFee?.setFocusable(false)
                    etCloudAgentFee?.setFocusableInTouchMode(false)
                    etCloudAgentFee?.setOnClickListener(
                            OldPolicyQrCodeFeeToastListener.instance
                    )
                }
            }
        }

        //商家自行利润设置刷卡支付
        if(null != data.adjustTxnRate){
            // Shown only when present, with a percent sign appended to the raw value.
            tvCardPaySet.setText("${data.adjustTxnRate}%")
        }
        //商家自行利润设置云闪付
        if(null != data.adjustQrcodeRate){
            tvCloudPaySet.setText("${data.adjustQrcodeRate}%")
        }

    }

    /**
     * 修改参数成功
     */
    override fun requestSuccess() {
        // Result code 2 tells the caller the change was accepted before the screen closes.
        this.setResult(2)
        finish()
    }

    /**
     * 刷卡支付手续费点击
     */
    class TxnFeeSelectListener(
            private val list:List<String>,
            private val params: AgentChangePriceSetParams,
            data: ModifyParamsData): View.OnClickListener{
        override fun onClick(v: View?) {
            // Type 2 makes the selector write the chosen value into etAgentFee.
            params.showPriceSelector(list as MutableList<String>,2)
        }
    }
    /**
     * 扫码手续费点击
     */
    class QrCodeFeeSelectListener(
            private val list:List<String>,
            private val params: AgentChangePriceSetParams,
            data: ModifyParamsData): View.OnClickListener{
        override fun onClick(v: View?) {
            // Type 3 routes the chosen value to etCloudAgentFee.
            params.showPriceSelector(list as MutableList<String>,3)
        }
    }

    /**
     * 点击刷卡支付手续费弹窗提醒
     */
    class TxnFeeToastListener: View.OnClickListener{
        companion object{
            /**
             * The listener has no fields, so this one shared instance serves every card-fee field.
             */
            val instance = TxnFeeToastListener()
        }
        override fun onClick(v: View?) {
            ToastTool.showToastShort("手续费不可更改")
        }
    }

    /**
     * 点击扫码手续费弹窗提醒
     */
    class QrCodeFeeToastListener: View.OnClickListener{
        companion object{
            /**
             * Shared single instance, like TxnFeeToastListener.instance.
             */
            val instance = QrCodeFeeToastListener()
        }
        override fun onClick(v: View?) {
            ToastTool.showToastShort("手续费不可更改")
        }
    }

    /**
     * 旧政策 点击刷卡支付手续费弹窗提醒
     */
    class OldPolicyTxnFeeToastListener: View.OnClickListener{
        companion object{
            /**
             * Shared single instance used by the old-policy card-fee branch in requestBack.
             */
            val instance = OldPolicyTxnFeeToastListener()
        }
        override fun onClick(v: View?) {
            ToastTool.showToastShort("手续费不可更改")
        }
    }

    /**
     * 旧政策 扫码手续费点击
     */
    class OldPolicyQrCodeFeeToastListener: View.OnClickListener{
        companion object{
            /**
             * Shared single instance used by the old-policy scan-fee branch in requestBack.
             */
            val instance = OldPolicyQrCodeFeeToastListener()
        }
        override fun onClick(v: View?) {
            ToastTool.showToastShort("手续费不可更改")
        }
    }

    /**
     * 显示选择器弹窗
     */
    fun showPriceSelector(list: MutableList<String>,type: Int){
        // Only type 1 gets the rate title; types 2 and 3 share the fee title.
        val title = if(type == 1)  "请选择结算费率"  else "请选择结算手续费"
        val fragment = SelectDialogFragment.newInstance(title, list,true,"change_price")
        var ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragment.show(ft,"selectDialog")
        // The chosen text is written as-is into the field that matches type: 1 is the rate, 2 the
        // card fee, 3 the scan fee. Any other type writes nothing.
        fragment.setOnCustomClickListener(object : SelectDialogFragment.OnSelectListener{
            override fun onSelected(content: String) {

                if(type == 1){
                    var costEdit = etAgentRate
                    costEdit?.setText(content)

                }else if(type == 2){
                    var costEdit = etAgentFee
                    costEdit?.setText(content)
                }else if(3 == type){
                    var costEdit = etCloudAgentFee
                    costEdit?.setText(content)
                }

            }
        })
    }



}
