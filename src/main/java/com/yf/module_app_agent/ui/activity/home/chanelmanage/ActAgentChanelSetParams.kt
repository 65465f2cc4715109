/*
 * Screen for setting or modifying an agent's profit-sharing parameters under one policy:
 * settlement rates, premium ratios, activation cashback and per-item SIM, deposit and activity
 * cashback. initView reads the intent extras and asks the injected DeductDetailPresenter for the
 * allowed ranges. The presenter answers through setRequestReturn. With an AgentMaxRateBean it
 * builds the input rows and fills the three ScopeAdapter lists; with any other result it closes
 * the screen as successful. onClick reads the rows back by child position, checks them against
 * rateBean in normal mode, and then sends either a map of all values or a narrower queryDetail
 * request, depending on updateType chosen in the bottom dialog.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import agent.home.contract.DeductDetailPresenter
import agent.home.contract.DeductDetailView
import app.agent.presenter.AgentRateRequestPresenter

import com.gyf.immersionbar.ImmersionBar
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentChanelSetParamsAdapter
import com.yf.module_app_agent.dialog.CallBackSpaDialogFragment
import com.yf.module_app_agent.ui.widget.NestedListView
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.dialog.BottomDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.AgentMaxRateBean
import com.yf.module_bean.publicbean.ActivitySubmitBean
import com.yf.module_bean.publicbean.DepositSubmitBean
import com.yf.module_bean.publicbean.SimSubmitBean

import java.util.ArrayList
import java.util.LinkedHashMap

import javax.inject.Inject

/**
 * Acts as the view the presenter reports to and as the click listener of the finish button; the
 * intent extras type, agentLevel, policyId and agentId decide what it loads, shows and sends.
 */
class ActAgentChanelSetParams : BaseActivity(), DeductDetailView<Any>, View.OnClickListener {
    override val context: Activity
        get() = this

    var adapter: ActAgentChanelSetParamsAdapter? = null
    /**
     * Read from the intent in initView and used by the first query; onClick reads policyId from
     * the intent again rather than from this field.
     */
    var policyId = 0
    /**
     * Value 1 loads with queryRecords, shows the set title and leaves inputs blank; 2 loads with
     * queryStatus, shows the modify title and prefills inputs with current values. Only 1 and 2
     * lead to a submit map.
     */
    var type = 1

    var callBackDialog: CallBackSpaDialogFragment? = null

    /**
     * Taken from the agentLevel extra; it only decides which effect-time note mTv_Tip shows for
     * type 2.
     */
    var mAgentLevel: Int = 1
    /**
     * Set by the bottom dialog, whose entries are ordered normal, alignment, rise, so the second
     * entry gives 3 and the third gives 2.
     */
    private var updateType = 1  //1:普通、2:上调、3:对齐
    /**
     * Built once in chooseUpdateType and shown again by every tap on mTvChoseUpdateType.
     */
    private var typeDialog: BottomDialogFragment? = null
    /**
     * Last AgentMaxRateBean from the presenter: the min/max bounds for hints and normal-mode
     * checks, plus the current values shown in type 2. Until the first reply it is null, and each
     * "${rateBean?.x}" template then yields the text null.
     */
    var rateBean: AgentMaxRateBean? = null

    var simAdapter: ScopeAdapter? = null

    /**
     * The three backing lists are vals handed to their ScopeAdapters by reference, so
     * setRequestReturn refills them in place with clear and addAll; assigning a new list object
     * would leave the adapter showing the old one.
     */
    val simList: MutableList<AgentMaxRateBean.ScopeVo> = ArrayList()

    var depositAdapter: ScopeAdapter? = null
    val depositList: MutableList<AgentMaxRateBean.ScopeVo> = ArrayList()

    var activityAdapter: ScopeAdapter? = null
    val activityList: MutableList<AgentMaxRateBean.ScopeVo> = ArrayList()

    /**
     * Every query and submit goes through this presenter, and its replies come back through
     * setRequestReturn.
     */
    @Inject
    @JvmField
    var action: DeductDetailPresenter? = null

    override fun onIntent() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the keyboard hidden when the form first opens, even though it is made of input
        // fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_set_fr_params)
        // Attached before initView, which fires the first query whose reply lands in
        // setRequestReturn.
        action?.takeView(this)
        initBar()
        initView()
    }

    override fun initBar() {
        // initBar runs before initView, so type is already read here for the title; initView reads
        // the same extra again.
        type = intent.getIntExtra("type", 1)
        mAgentLevel = intent.getIntExtra("agentLevel", 1)
        mBarBuilder.setBack(true)
            .setTitle(getString(if (type == 1) R.string.act_agent_set_params else R.string.act_agent_modify_params))
            .build()
    }

    override fun initBaseBar() {
        // The builder is created only once, even if this is called again.
        if (mBarBuilder == null) {
            mBarBuilder = TitleBarHelper.Builder(this);
            mBarBuilder.setOnBackListener(this);
        }
        // Status and navigation bars both take the app status color, with dark status icons.
        ImmersionBar.with(this).statusBarColor(com.yf.module_basetool.R.color.app_status_bar_color)
            .navigationBarColor(com.yf.module_basetool.R.color.app_status_bar_color).statusBarDarkFont(true, 0.2f).init()
    }

    override fun initView() {
        findViewById<Button>(R.id.mBtn_finish).setOnClickListener(this)

        // The three cashback lists start empty; they only get rows when setRequestReturn refills
        // their backing lists.
        simAdapter = ScopeAdapter(simList, this.context)
        findViewById<NestedListView>(R.id.sim_active_lv).adapter = simAdapter

        depositAdapter = ScopeAdapter(depositList, this.context)
        findViewById<NestedListView>(R.id.deposit_lv).adapter = depositAdapter

        activityAdapter = ScopeAdapter(activityList, this.context)
        findViewById<NestedListView>(R.id.activity_lv).adapter = activityAdapter

        findViewById<RecyclerView>(R.id.mActiveListView).layoutManager = LinearLayoutManager(this)
        policyId = intent.getIntExtra("policyId", 0);
        type = intent.getIntExtra("type", 1);
        // Type 1 queries with the customer id kept in SPTool under SP_CustomerId, type 2 with the
        // agentId extra; both pass "2" and the policy id.
        if (type == 1) {
            action!!.queryRecords("2", SPTool.getInt(this, "SP_CustomerId").toString(), policyId.toString());
            findViewById<TextView>(R.id.mTv_Tip).visibility = View.GONE                  //设置初始化 没有提示
        } else if (2 == type) {
            action?.queryStatus("2", intent.getIntExtra("agentId", 0).toString(), policyId.toString());
            findViewById<TextView>(R.id.mTv_Tip).visibility = View.VISIBLE
            // Agent levels above 3 get the note that a change takes effect at once; levels up to 3
            // get the note that it takes effect at midnight on the first of next month.
            if (mAgentLevel > 3) {
                findViewById<TextView>(R.id.mTv_Tip).text = "注：当参数修改成功后，实时生效"
            } else
                findViewById<TextView>(R.id.mTv_Tip).text = "注：当参数修改成功后，将于次月1日零点生效。"

            // The update-type row is shown only when the stored SP_AGENT_LEVEL is 3, so only then
            // does onClick require a mode to be picked first.
            if (SPTool.getInt(this, "SP_AGENT_LEVEL") == 3) {

                findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility = View.GONE
            }
        }
        // The dialog must exist before the tap listener below runs, since it dereferences
        // typeDialog with !!.
        chooseUpdateType()
        findViewById<TextView>(R.id.mTvChoseUpdateType).setOnClickListener {
            val ft = supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            typeDialog!!.show(ft, "chooseUpdateType")
        }
    }

    /**
     * 选择调整类型
     */
    fun chooseUpdateType() {
        // The entry order fixes which callback runs: ClickFirstTitle is normal, ClickSecondTitle
        // alignment, ClickThreeTitle rise.
        typeDialog = BottomDialogFragment.newInstance(
            getString(R.string.update_param_type_normal),
            getString(R.string.update_param_type_alignment),
            getString(R.string.update_param_type_rise)
        )
        typeDialog?.setOnTitleClick(object : BottomDialogFragment.OnTitleClick {
            override fun ClickFirstTitle() {

                // Normal mode shows the activity and cashback sections again and hides the tip
                // text, since this is the only mode whose submit reads those sections.
                updateType = 1
                updateRange()
                findViewById<LinearLayout>(R.id.mLlactivitys).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.mLlFanxian).visibility = View.VISIBLE
                //设置下边的小字
                findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.GONE
                //设置选择结果
                findViewById<TextView>(R.id.mTvChoseUpdateType).text =
                    getString(R.string.update_param_type_normal)
                typeDialog?.dismiss()
            }

            // Alignment is the second entry but maps to updateType 3; the activity and cashback
            // sections are hidden because the mode 2 and 3 submit path does not read them.
            override fun ClickSecondTitle() {
                //设置选中类型
                updateType = 3
                updateRange()
                findViewById<LinearLayout>(R.id.mLlactivitys).visibility = View.GONE
                findViewById<LinearLayout>(R.id.mLlFanxian).visibility = View.GONE
                findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvUpdateTypeTips).text =
                    getString(R.string.update_param_type_alignment_tips)
                //设置选择结果
                findViewById<TextView>(R.id.mTvChoseUpdateType).text =
                    getString(R.string.update_param_type_alignment)
                typeDialog?.dismiss()
            }

            // Rise is the third entry and maps to updateType 2; it hides the same sections as
            // alignment and shows its own tip text.
            override fun ClickThreeTitle() {
                findViewById<LinearLayout>(R.id.mLlactivitys).visibility = View.GONE
                findViewById<LinearLayout>(R.id.mLlFanxian).visibility = View.GONE
                updateType = 2
                updateRange()
                //设置下边的小字
                findViewById<TextView>(R.id.mTvUpdateTypeTips).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTvUpdateTypeTips).text =
                    getString(R.string.update_param_type_rise_tips)
                //设置选择结果
                findViewById<TextView>(R.id.mTvChoseUpdateType).text =
                    getString(R.string.update_param_type_rise)
                typeDialog?.dismiss()
            }

        })


    }


    /**
     * Runs for mBtn_finish. Modes 2 and 3 send a short queryDetail request with no range checks.
     * Mode 1 checks every field in screen order and stops at the first out-of-range value with a
     * toast, so nothing is sent until all checks pass.
     */
    override fun onClick(v: View) {
        // The update-type label starts empty, so while that row is shown submitting is blocked
        // until the user picks an entry in the type dialog.
        if (findViewById<ConstraintLayout>(R.id.mClUpdateType).visibility == View.VISIBLE &&
            StringUtils.isEmpty(findViewById<TextView>(R.id.mTvChoseUpdateType).text.toString())) {
            ToastTool.showToastShort(getString(R.string.please_setting_update_type))
            return
        }
        // Settlement rows are read by child index in the order addParamItem added them: 0 credit
        // rate, 1 second settlement rate, 2 debit rate, 3 debit fee cap. Here row 0 goes through
        // DataTool.rateDivide100 and row 2 is sent as typed, along with policyId, agentId and
        // updateType as strings.
        if (updateType == 2 || updateType == 3) {
            action?.queryDetail(
                intent.getIntExtra("policyId", 0).toString(),
                intent.getIntExtra("agentId", 0).toString(),
                DataTool.rateDivide100(
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(0)?.findViewById<EditText>(
                        R.id.tv_content
                    )?.text.toString()
                ).toString(),
                updateType.toString(),
                findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(2)?.findViewById<EditText>(
                    R.id.tv_content
                )?.text.toString()
            )
        } else {
            // Each check passes the lower bound, the typed text and the upper bound to
            // DataTool.isBetween; the rate bounds go through rateX100, the same conversion used
            // for the hints the user reads before typing.
            if (!DataTool.isBetween(
                    DataTool.rateX100(rateBean?.minCreditRate?.toString()),
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(0)?.findViewById<EditText>(
                        R.id.tv_content
                    )?.text.toString(),
                    DataTool.rateX100(rateBean?.maxCreditRate?.toString())
                )
            ) {
                ToastTool.showToastShort("请设置正确的贷记卡结算参数")
                return
            }

            if (!DataTool.isBetween(
                    DataTool.rateX100("${rateBean?.minYsfRate}"),
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(1)?.findViewById<EditText>(
                        R.id.tv_content
                    )?.text.toString(),
                    DataTool.rateX100("${rateBean?.maxYsfRate}")
                )
            ) {
                ToastTool.showToastShort("请设置正确的银联云闪付结算参数")
                return
            }

            if (!DataTool.isBetween(
                    DataTool.rateX100("${rateBean?.minDebitRate}"),
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(2)?.findViewById<EditText>(
                        R.id.tv_content
                    )?.text.toString(),
                    DataTool.rateX100("${rateBean?.maxDebitRate}")
                )
            ) {
                ToastTool.showToastShort("请设置正确的借记卡结算参数")
                return
            }

            // The fee-cap bounds use currencyFormatInt, and the row accepts only digits because
            // addParamItem set its input type.
            if (!DataTool.isBetween(
                    DataTool.currencyFormatInt("${rateBean?.minDebitTopFee}"),
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(3)?.findViewById<EditText>(
                        R.id.tv_content
                    )?.text.toString(),
                    DataTool.currencyFormatInt("${rateBean?.maxDebitTopFee}")
                )
            ) {
                ToastTool.showToastShort("请设置正确的借记卡(T1)手续费封顶值")
                return
            }
            //设置奖励参数
            if (!DataTool.isBetween(
                    "${rateBean?.minCreditHighRatio}",
                    findViewById<LinearLayout>(R.id.mLlRewardParams).getChildAt(0)
                        .findViewById<TextView>(R.id.tv_content).text.toString(),
                    "${rateBean?.maxCreditHighRatio}"
                )
            ) {
                ToastTool.showToastShort("请设置正确的贷记卡高签参数")
                return
            }
            if (!DataTool.isBetween(
                    "${rateBean?.minDebitHighRatio}",
                    findViewById<LinearLayout>(R.id.mLlRewardParams)?.getChildAt(1)
                        ?.findViewById<EditText>(
                            R.id.tv_content
                        )?.text.toString(),
                    "${rateBean?.maxDebitHighRatio}"
                )
            ) {
                ToastTool.showToastShort("请设置正确的借记卡高签参数")
                return
            }
            if (!DataTool.isBetween(
                    "${rateBean?.minFeeRatio}",
                    findViewById<LinearLayout>(R.id.mLlRewardParams)?.getChildAt(2)
                        ?.findViewById<EditText>(
                            R.id.tv_content
                        )?.text.toString(),
                    "${rateBean?.maxFeeRatio}"
                )
            ) {
                ToastTool.showToastShort("请设置正确的单比高签参数")
                return
            }
            //激活返现
            if (!DataTool.isBetween(
                    DataTool.currencyFormatTwo_subZeroAndDot(
                        "${rateBean?.minActivationPrice}"
                    ),
                    findViewById<EditText>(R.id.et_activation_fanxian).text.toString(),
                    DataTool.currencyFormatTwo_subZeroAndDot("${rateBean?.maxActivationPrice}")
                )
            ) {
                ToastTool.showToastShort("请设置正确的激活返现参数")
                return
            }
            //SIM卡返现
            if (simList.size > 0)
                // Child index i of the list view is taken as the row for simList[i]. getChildAt
                // counts laid-out rows, so the pairing holds while every row is laid out starting
                // from the first item. The size guard only skips an empty range, which would run
                // zero times anyway.
                for (index in 0 until simList.size) {
                    val item = simList[index]
                    val minActive =
                        DataTool.currencyFormatTwo_subZeroAndDot("${item.minValue}")
                    val et = findViewById<NestedListView>(R.id.sim_active_lv)
                        .getChildAt(index)
                        .findViewById<TextView>(R.id.input_active_rate)
                    val inActive = et.text.toString()
                    val maxActive =
                        DataTool.currencyFormatTwo_subZeroAndDot("${item.maxValue}")
                    if (!DataTool.isBetween(minActive, inActive, maxActive)) {
                        ToastTool.showToastShort("请设置正确的SIM卡返现参数")
                        return
                    }
                }
            //押金返现
            if (depositList.size > 0)
                // Same row pairing and bound conversion as the SIM loop, checked against
                // deposit_lv.
                for (index in 0 until depositList.size) {
                    val item = depositList[index]
                    val minActive =
                        DataTool.currencyFormatTwo_subZeroAndDot("${item.minValue}")
                    val et = findViewById<NestedListView>(R.id.deposit_lv)
                        .getChildAt(index)
                        .findViewById<TextView>(R.id.input_active_rate)
                    val inActive = et.text.toString()
                    val maxActive =
                        DataTool.currencyFormatTwo_subZeroAndDot("${item.maxValue}")
                    if (!DataTool.isBetween(minActive, inActive, maxActive)) {
                        ToastTool.showToastShort("请设置正确的押金返现参数")
                        return
                    }
                }

            //活动返现
            if (activityList.size > 0)
                // Same row pairing as the SIM and deposit loops, checked against activity_lv.
                for (index in 0 until activityList.size) {
                    val item = activityList[index]

                    val et = findViewById<NestedListView>(R.id.activity_lv)
                        .getChildAt(index)
                        .findViewById<TextView>(R.id.input_active_rate)
                    val inActive = et.text.toString()

                    // The bounds are in fen; like the SIM and deposit bounds they are compared in yuan.
                    Log.d("222", "$inActive----${item.minValue}----${item.maxValue}")
                    if (!DataTool.isBetween(DataTool.currencyFormatTwo_subZeroAndDot("${item.minValue}"), inActive, DataTool.currencyFormatTwo_subZeroAndDot("${item.maxValue}"))) {
                        ToastTool.showToastShort("请设置正确的活动返现参数")
                        return
                    }
                }

            // Only types 1 and 2 build a submission; for any other type onClick ends here after
            // every check passes.
            if (type == 1 || type == 2) {
                // LinkedHashMap keeps keys in insertion order, so the request fields follow the
                // sequence below.
                val builder: MutableMap<String, Any> = LinkedHashMap();
                builder["policyId"] = intent.getIntExtra("policyId", 0)
                builder["agentId"] = intent.getIntExtra("agentId", 0)
                // The three settlement rates are converted with rateDivide100five, the fee cap and
                // all cash amounts with rateX100_subZeroAndDot; the premium ratios are sent as
                // typed text.
                builder["txnRate"] = DataTool.rateDivide100five(
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(0)
                        ?.findViewById<EditText>(R.id.tv_content)?.text.toString()
                )
                builder["ysfRate"] = DataTool.rateDivide100five(
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(1)
                        ?.findViewById<EditText>(R.id.tv_content)?.text.toString()
                )
                builder["debitRate"] = DataTool.rateDivide100five(
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(2)
                        ?.findViewById<EditText>(R.id.tv_content)?.text.toString()
                )
                builder["debitHigestPrice"] = DataTool.rateX100_subZeroAndDot(
                    findViewById<LinearLayout>(R.id.lLJsParams)?.getChildAt(3)
                        ?.findViewById<EditText>(R.id.tv_content)?.text.toString()
                )
                //设置奖励参数
                builder["txnPremiumRatio"] =
                    findViewById<LinearLayout>(R.id.mLlRewardParams)?.getChildAt(0)
                        ?.findViewById<EditText>(
                            R.id.tv_content
                        )?.text.toString()
                builder["debitPremiumRatio"] =
                    findViewById<LinearLayout>(R.id.mLlRewardParams)?.getChildAt(1)
                        ?.findViewById<EditText>(
                            R.id.tv_content
                        )?.text.toString()
                builder["feePremiumRatio"] =
                    findViewById<LinearLayout>(R.id.mLlRewardParams)?.getChildAt(2)
                        ?.findViewById<EditText>(
                            R.id.tv_content
                        )?.text.toString()
                //设置激活返现
                builder["activationPrice"] = DataTool.rateX100_subZeroAndDot(
                    findViewById<EditText>(R.id.et_activation_fanxian).text.toString()
                )
                //设置SIM卡返现
                val simActives = ArrayList<SimSubmitBean>();
                // Each cashback entry pairs the scope id from the backing list with the text of
                // the row at the same child position, as in the validation loops.
                if (simList.size > 0)
                    for (index in 0 until simList.size) {
                        val item = simList[index]
                        val ac = SimSubmitBean()
                        ac.simActiveId = "${item.id}"
                        val et = findViewById<NestedListView>(R.id.sim_active_lv)
                            .getChildAt(index)
                            .findViewById<EditText>(R.id.input_active_rate)
                        ac.cashbackAmt = DataTool.rateX100_subZeroAndDot(et.text.toString())
                        simActives.add(ac)
                    }

                //押金返现
                val deposits = ArrayList<DepositSubmitBean>()

                if (depositList.size > 0)
                    for (index in 0 until depositList.size) {
                        val item = depositList[index]
                        val ac = DepositSubmitBean()
                        ac.depositId = "${item.id}"
                        val et = findViewById<NestedListView>(R.id.deposit_lv)
                            .getChildAt(index)
                            .findViewById<EditText>(R.id.input_active_rate)
                        ac.cashbackAmt = DataTool.rateX100_subZeroAndDot(et.text.toString())
                        deposits.add(ac)
                    }
                //活动返现
                val activitys = ArrayList<ActivitySubmitBean>()
                if (activityList.size > 0)
                    for (index in 0 until activityList.size) {
                        val item = activityList[index]
                        val ac = ActivitySubmitBean()
                        ac.activityItemId = "${item.id}"
                        val et = findViewById<NestedListView>(R.id.activity_lv)
                            .getChildAt(index)
                            .findViewById<EditText>(R.id.input_active_rate)
                        ac.cashbackAmt = DataTool.rateX100_subZeroAndDot(et.text.toString())
                        activitys.add(ac)
                    }

                builder["simItems"] = simActives
                builder["depositItems"] = deposits
                builder["activityItems"] = activitys

                // Type 1 sends through modifyDeductParams and type 2 through saveDeductParams. A
                // reply that is not an AgentMaxRateBean closes the screen in setRequestReturn.
                if (type == 1)
                    action?.modifyDeductParams(
                        builder
                    )
                else
                    action?.saveDeductParams(
                        builder
                    )
            }
        }
    }


    override fun setPresenter(presenter: AgentRateRequestPresenter?) {
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    /**
     * Detaches this view from the presenter, then dismisses the stored callback dialog if one is
     * set and clears the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        action?.dropView()
        callBackDialog?.let {
            it.dismiss()
            callBackDialog = null
        }

    }

    /**
     * Any AgentMaxRateBean rebuilds the form, so a repeated reply replaces rows instead of adding
     * more. Any other reply counts as a successful save: it sets RESULT_OK and finishes the
     * activity.
     */
    override fun setRequestReturn(bean: Any) {
        if (bean is AgentMaxRateBean) {
            findViewById<RecyclerView>(R.id.mActiveListView).adapter = adapter;
            rateBean = bean
            findViewById<TextView>(R.id.tvFirstTitle).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lLJsParams).visibility = View.VISIBLE
            // Rows are cleared first, then added in the fixed order 1 to 4 that onClick relies on
            // when it reads children 0 to 3.
            findViewById<LinearLayout>(R.id.lLJsParams).removeAllViews()
            // Current values use the same conversion as their hints: rates through rateX100, the
            // fee cap through currencyFormat.
            addParamItem(DataTool.rateX100("${rateBean?.txnRate}"), 1)
            addParamItem(DataTool.rateX100("${rateBean?.ysfRate}"), 2)
            addParamItem(DataTool.rateX100("${rateBean?.debitRate}"), 3)
            addParamItem(DataTool.currencyFormat("${rateBean?.debitHigestPrice}"), 4)
            updateRange()

            // The three reward rows are inflated without a parent and added in the order credit,
            // debit, per-transaction; onClick reads them back by that index.
            findViewById<LinearLayout>(R.id.mLlRewardParams).removeAllViews()

            //Item1 贷记卡高签
            var item = layoutInflater.inflate(R.layout.activity_set_item_yx, null)
            val title = item.findViewById<TextView>(R.id.tvTitle)
            val content = item.findViewById<TextView>(R.id.tv_content)
            title.text = "贷记卡高签"
            content.hint = "${rateBean?.minCreditHighRatio}" + "-" + "${rateBean?.maxCreditHighRatio}" + "%"
            // Type 1 starts each reward field blank; type 2 prefills the current ratio from
            // rateBean.
            content.text = if (type == 1) "" else "${rateBean?.txnPremiumRatio}"
            findViewById<LinearLayout>(R.id.mLlRewardParams).addView(item)
            //Item2 借记卡高签
            item = layoutInflater.inflate(R.layout.activity_set_item_yx, null)
            val title1 = item.findViewById<TextView>(R.id.tvTitle)
            val content1 = item.findViewById<TextView>(R.id.tv_content)
            title1.text = "借记卡高签"
            content1.hint = "${rateBean?.minDebitHighRatio}" + "-" + "${rateBean?.maxDebitHighRatio}" + "%"
            content1.text = if (type == 1) "" else "${rateBean?.debitPremiumRatio}"
            findViewById<LinearLayout>(R.id.mLlRewardParams).addView(item)

            //Item3 单笔奖励参数
            item = layoutInflater.inflate(R.layout.activity_set_item_yx, null)
            val title2 = item.findViewById<TextView>(R.id.tvTitle)
            val content2 = item.findViewById<TextView>(R.id.tv_content)
            title2.text = "单笔奖励参数"
            content2.hint = "${rateBean?.minFeeRatio}" + "-" + "${rateBean?.maxFeeRatio}" + "%"
            content2.text = if (type == 1) "" else "${rateBean?.feePremiumRatio}"
            findViewById<LinearLayout>(R.id.mLlRewardParams).addView(item)


            //设置激活返现
            findViewById<EditText>(R.id.et_activation_fanxian).hint =
                DataTool.currencyFormatInt("${rateBean?.minActivationPrice}") + "-" + DataTool.currencyFormatInt(
                    "${rateBean?.maxActivationPrice}"
                )
            findViewById<EditText>(R.id.et_activation_fanxian).setText(
                if (type == 1) "" else DataTool.currencyFormatInt("${rateBean?.activationPrice}")
            )

            //设置SIM卡返现
            simList.clear()
            // The list is refilled in place, and a null list in the bean leaves it empty before
            // the adapter is told to redraw.
            simList.addAll(rateBean?.simList ?: ArrayList())
            simAdapter?.notifyDataSetChanged()

            //设置押金返现
            depositList.clear()
            depositList.addAll(rateBean?.depositList ?: ArrayList())
            depositAdapter?.notifyDataSetChanged()

            //设置活动返现
            activityList.clear()
            activityList.addAll(rateBean?.activityList ?: ArrayList())
            activityAdapter?.notifyDataSetChanged()



        } else {
            ToastTool.showToastShort("分润参数设置成功！")
            (setResult(RESULT_OK))
            finish()
        }
    }


    fun updateRange(){

    }

    /**
     * Inflates one settlement row: position picks the title and the min-max hint from rateBean,
     * and item is shown only when type is not 1. A position outside 1 to 4 gets no title or hint
     * from this method.
     */
    fun addParamItem(item: String, position: Int) {

        val layout = layoutInflater.inflate(R.layout.activity_set_item, null)
        val title = layout.findViewById<TextView>(R.id.tvTitle)
        val content = layout.findViewById<TextView>(R.id.tv_content)
        if (1 == position) {
            title.text = getString(R.string.card_js_params)
            content.hint =
                DataTool.rateX100(rateBean?.minCreditRate?.toString()) + "-" + DataTool.rateX100(rateBean?.maxCreditRate?.toString()) + "%"
        } else if (2 == position) {
            title.text = "银联云闪付结算参数"
            content.hint =
                DataTool.rateX100(rateBean?.minYsfRate?.toString()) + "-" + DataTool.rateX100(rateBean?.maxYsfRate?.toString()) + "%"
        } else if (3 == position) {
            title.text = "借记卡结算参数"
            content.hint =
                DataTool.rateX100("${rateBean?.minDebitRate}") + "-" + DataTool.rateX100("${rateBean?.maxDebitRate}")+"%"
        } else if (4 == position) {
            title.text = "借记卡(T1)手续费封顶值"
            // Position 4, the fee cap, uses TYPE_CLASS_NUMBER, so only digits can be typed and no
            // decimal point.
            content.inputType = InputType.TYPE_CLASS_NUMBER
            content.hint =
                DataTool.currencyFormatInt("${rateBean?.minDebitTopFee}") + "-" + DataTool.currencyFormat(
                    "${rateBean?.maxDebitTopFee}"
                )
        }

        content.text = if (type == 1) "" else item

        // Rows are appended in call order, which fixes the child index that onClick reads.
        findViewById<LinearLayout>(R.id.lLJsParams).addView(layout)

    }


    /**
     * Shows one name and one amount field per ScopeVo. It keeps the list it was given, so changes
     * to that list appear after notifyDataSetChanged.
     */
    class ScopeAdapter(val scopes: List<AgentMaxRateBean.ScopeVo>, val context: Context) : BaseAdapter() {
        override fun getCount(): Int = scopes.size

        override fun getItem(position: Int): Any = scopes[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Reuses a recycled row with its tagged holder, but looks both views up again on every
         * call. The hint shows the scope's min and max through currencyFormatInt, and a non-null
         * cashbackAmt is written into the field through currencyFormat.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val viewHolder: ScopeViewHolder
            if (convertView == null) {
                viewHolder = ScopeViewHolder()
                view = LayoutInflater.from(context)
                    .inflate(R.layout.act_agent_active_item_yx, parent, false)
                view.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ScopeViewHolder
                view = convertView
            }
            viewHolder.name = view.findViewById<TextView>(R.id.active_name)
            viewHolder.rate = view.findViewById<EditText>(R.id.input_active_rate)
            viewHolder.name.text = scopes[position].name
            viewHolder.rate.hint =
                DataTool.currencyFormatInt(scopes[position].minValue?.toString()) + "-" + DataTool.currencyFormatInt(
                    scopes[position].maxValue?.toString()
                )
            scopes[position].cashbackAmt?.let {
                viewHolder.rate.setText(DataTool.currencyFormat("${it}"))
            }

            return view
        }

        /**
         * Stored in the row's tag; getView sets both views before they are used.
         */
        class ScopeViewHolder {
            lateinit var name: TextView
            lateinit var rate: EditText
        }
    }
}
