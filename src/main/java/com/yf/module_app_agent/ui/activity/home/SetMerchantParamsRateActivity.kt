/*
 * Screen where an agent sets credit-card and debit-card (T1) rates for chosen terminals under a
 * policy. onIntent reads the policy id, the policy name, the serial numbers and any policy items
 * passed in. initData asks the presenter for the allowed ranges. onRateRegionReturn keeps the
 * reply in mAgentMaxRateBean and fills the range labels and the activity spinner from it. onClick
 * checks the inputs against those stored ranges before calling saveFreeRate, and
 * onSetParamsSuccess returns to the main home screen.
 */
package com.yf.module_app_agent.ui.activity.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View

import agent.ui.adapter.SonPolicyAdapter
import agent.mvp.contract.AgentParamsView
import app.agent.presenter.RateParamsPresenter

import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.AgentParamBean
import com.yf.module_bean.agent.home.SonPolicyBean

import kotlinx.android.synthetic.main.act_set_merchant_params_rate.*

class SetMerchantParamsRateActivity : AbstractActivity<RateParamsPresenter>(), AgentParamsView, View.OnClickListener {

    // Policy id from the intent extras; it is sent when loading the ranges and again as its own
    // argument when saving.
    private var policyId: String? = null
    /*活动适配器*/
    private var policyAdapter: SonPolicyAdapter? = null
    /*活动列表*/
    private var policyItems: ArrayList<SonPolicyBean>? = null
    private var policyName: String? = null
    /*费率范围*/
    var mAgentMaxRateBean: AgentParamBean? = null

    /*获取机器参数的列表*/
    private var selectedSns: ArrayList<String>? = ArrayList()

    override fun getLayoutId() = R.layout.act_set_merchant_params_rate

    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_set_params))
                .build()
    }

    override fun initData() {
        // The reply arrives through onRateRegionReturn or onreturnParamsFail; until then
        // mAgentMaxRateBean stays null.
        action.loadRateParams(policyId)
        // API 24 added the Html.fromHtml overload that takes flags, where 0 is the legacy mode;
        // older devices use the one-argument form with the same markup.
        if(Build.VERSION.SDK_INT>=24) {
            mTv_Tip?.setText(Html.fromHtml("<font color='#E90202' size='13'><strong>注:当终端定价成功后再划拨给渠道，费率不变。</strong></font><font color='#E666666' size='13'>(例：A渠道定价某终端费率为0.58%+3，划拨给B渠道，该终端费率为0.58%+3)," +
                    "</font><font color='#E90202' size='13'><strong>若要改变费率，则需B渠道重新定价。</strong></font>", 0))
        }else{
            mTv_Tip?.setText(Html.fromHtml("<font color='#E90202' size='13'><strong>注:当终端定价成功后再划拨给渠道，费率不变。</strong></font><font color='#E666666' size='13'>(例：A渠道定价某终端费率为0.58%+3，划拨给B渠道，该终端费率为0.58%+3)," +
                    "</font><font color='#E90202' size='13'><strong>若要改变费率，则需B渠道重新定价。</strong></font>"))
        }
    }

    override fun initView() {
        mBtnConfirm?.setOnClickListener(this)
    }

    /**
     *
     *1.检查有没有做任何改变
     *2.检查改后的数值是否合理
     *3.提交到服务器
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBtnConfirm -> {
                /*刷卡费率*/
                val cardRate = mInputCardRate!!.text.toString()
                /*借记卡(T1)*/
                val bitCardRate = etAgentbitCard!!.text.toString()
                /*借记卡(T1)值顶*/
                val bitCardFeeTop = etAgentbitCardRoof!!.text.toString()
                /*刷卡单笔费*/
                val cardRateSingle = mInputCartRateSingle!!.text.toString()

                // Submission is skipped only when both the card rate and the card single fee are
                // blank; the debit fields play no part in this test.
                if (cardRate.isEmpty() && cardRateSingle.isEmpty()) {
                    ToastTool.showToastShort("费率没有变动，无需提交！")
                    return
                }

                // Position 0 of the spinner is the blank entry added in onRateRegionReturn, so
                // with no choice made this is -1, and it is still sent as "-1".
                val selectedPolicyId = (mActiveSpinner!!.selectedItem as SonPolicyBean).policyId
                if (selectedPolicyId >= 0) {
                    selectedPolicyId.toString()
                }

                //进行范围的检查
                /*确定本次划拨的费率必须是满足本级的费率要求*/
                if (!DataTool.isBetween(mAgentMaxRateBean?.scope?.minCreditRate.toString(),
                                DataTool.rateDivide100Four(mInputCardRate.text.toString()),
                                mAgentMaxRateBean?.scope?.maxCreditRate.toString())) {
                    // The three checks run in order (credit rate, then debit rate, then debit
                    // cap), and the first failure returns before anything is saved.
                    ToastTool.showToast("请输入正确的刷卡支付参数")
                    return
                }
                /*确定本次划拨的Agentbit费率必须是满足本级的费率要求*/
                if (!DataTool.isBetween(mAgentMaxRateBean?.scope?.minDebitRate.toString(), DataTool.rateDivide100Four(etAgentbitCard.text.toString()), mAgentMaxRateBean?.scope?.maxDebitRate.toString())) {
                    ToastTool.showToast("请输入正确的借记卡(T1)费率")
                    return
                }
                /*确定本次划拨的Agentbit费率封顶值必须是满足本级的费率要求*/
                if (!DataTool.isBetween(mAgentMaxRateBean?.scope?.minDebitTopFee.toString(), DataTool.rateX100(etAgentbitCardRoof.text.toString()), mAgentMaxRateBean?.scope?.maxDebitTopFee.toString())) {
                    // The cap is converted with rateX100 for this check but with rateX100NoPoint
                    // when it is sent.
                    ToastTool.showToast("请输入正确的借记卡(T1)封顶值")
                    return
                }

                // The first argument is a fixed "2". The rates go through rateDivide100Four, as in
                // the checks, and selectedSns is the serial list received in onIntent.
                action.saveFreeRate("2", policyId, selectedPolicyId.toString(), DataTool.rateDivide100Four(mInputCardRate.text.toString())
                        , DataTool.rateX100NoPoint(mInputCartRateSingle.text.toString()), DataTool.rateDivide100Four(etAgentbitCard.text.toString())
                        , DataTool.rateX100NoPoint(etAgentbitCardRoof.text.toString()), selectedSns)

            }

        }
    }

    /**
     * 获取意图参数
     */
    override fun onIntent() {
        val bundle = intent.extras
        if (bundle != null) {
            this.policyId = bundle.getString("policy_id")
            policyName = bundle.getString("policy_name")//终端标签
            // Replaces the empty default list; getStringArrayList returns null when the extra is
            // absent.
            this.selectedSns = bundle.getStringArrayList("sn_selected")  //选择的SN的列表
            // Items passed in are kept, and onRateRegionReturn appends the server's policies after
            // them.
            if (bundle.getParcelableArrayList<SonPolicyBean>("policy_item") != null) {
                policyItems = bundle.getParcelableArrayList("policy_item")
            } else {
                policyItems = ArrayList()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onRateRegionReturn(agentMaxRateBean: AgentParamBean) {
        // The form becomes visible only once the ranges have loaded.
        sv.visibility = View.VISIBLE
        mAgentMaxRateBean = agentMaxRateBean
        // Range labels show the scope values through rateX100 with a percent sign; the debit cap
        // goes through currencyFormatInt into a string resource.
        tvAgentBitCardSpace.text = "${DataTool.rateX100(agentMaxRateBean.scope.minDebitRate.toString())}%" + "~" + "${DataTool.rateX100(agentMaxRateBean.scope.maxDebitRate.toString())}%"
        tvAgentBitCardRoofSpace.text = getString(R.string.bit_card_roof_char_range, DataTool.currencyFormatInt(agentMaxRateBean.scope.minDebitTopFee.toString()), DataTool.currencyFormatInt(agentMaxRateBean.scope.maxDebitTopFee.toString()))
        mAgentRateRegion.text = "${DataTool.rateX100(agentMaxRateBean.scope.minCreditRate.toString())}%" + "~" + "${DataTool.rateX100(agentMaxRateBean.scope.maxCreditRate.toString())}%"
        for (i in 0 until agentMaxRateBean.list.size) {
            val item = SonPolicyBean()
            item.policyName = agentMaxRateBean.list[i].name
            item.policyId = agentMaxRateBean.list[i].id
            // depositAmt is formatted with currencyFormatInt and then parsed with toInt, which
            // throws NumberFormatException unless the formatted text is a plain integer.
            val activityRule = DataTool.currencyFormatInt(agentMaxRateBean.list[i].depositAmt.toString())
            item.activityRule = activityRule.toInt()
            policyItems!!.add(item)
        }
        // This runs before the blank entry is inserted, so the selector is hidden only when
        // neither the intent nor the reply supplied a policy.
        if (policyItems!!.size == 0) {
            findViewById<View>(R.id.label_for_select).visibility = View.GONE
            findViewById<View>(R.id.layout_select).visibility = View.GONE
        }
        //添加一条空的，默认展示
        val item = SonPolicyBean()
        item.policyName = ""
        item.policyId = -1
        // Placed at index 0 so that the spinner's default selection is the blank entry with id -1.
        policyItems!!.add(0, item)
        policyAdapter = SonPolicyAdapter(this, policyItems)

        mActiveSpinner?.adapter = policyAdapter
        mPolicyNameView?.text = policyName
    }

    override fun onSetParamsSuccess() {
        ToastTool.showToastShort("费率设置成功")
        goHome()

    }

    // Opens ActAgentMainHome and finishes this screen, so going back does not land on the
    // submitted form.
    private fun goHome() {
        var intent = Intent()
        intent.setClass(this, ActAgentMainHome::class.java)
        startActivity(intent)
        finish()
    }

    override fun onreturnParamsFail() {
        // Hides the form when the ranges could not be loaded.
        sv.visibility = View.GONE

    }

}
