/*
 * Shows the detail screen for one agent channel and lets the user open its cloud QR, debit card,
 * tax point, deduction and per-policy parameter screens. onCreate reads a Chanel parcel from the
 * launching intent, and initView fills the agent info, the deduction button and the policy list
 * from it, so that extra must be set before either runs. Each onResume calls two presenter
 * methods. Their results come back through getPointRangeSuccess and setRequestReturn, which fill
 * the fields that the row click listeners later read and pass on as intent extras. The deduction
 * and tax point screens are started for a result, and onActivityResult writes their values back
 * into chanel and the views.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import agent.home.contract.PointRangePresenter
import agent.home.contract.PointRangeView
import app.agent.presenter.AgentPresenter

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentChanelDetailPolicyAdapter
import com.yf.module_app_agent.ui.activity.home.ChanelDataActivity
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransDeduction
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.constclass.CommonConst
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.DisplayUtil
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentChanelDetailBean
import com.yf.module_bean.agent.home.AgentChanelManageBean
import com.yf.module_bean.agent.home.AgentDebitCardFeeBean
import com.yf.module_bean.agent.home.Policy
import com.yf.module_bean.agent.home.RateRange
import com.yf.module_bean.agent.home.TaxPointRangeBean

import javax.inject.Inject

/**
 *Describ: 渠道管理 二级页面
 *
 */
class ActAgentChanelDetail : BaseActivity(),PointRangeView<Any>,View.OnClickListener {


    /**
     * Injected presenter. It is attached with takeView in onCreate and detached in onDestroy
     * through !!, so injection must have happened before the activity is destroyed.
     */
    @JvmField
    @Inject
    var action: PointRangePresenter? = null

    /**
     * Keys for the agent name and id extras that are passed to ChanelDataActivity from onClick.
     */
    companion object {
        var KEY_AGENT_NAME="agent_name"
        var KEY_AGENT_ID="agent_id"

    }
    /**
     * Filled from qrRateRange in setRequestReturn and sent as the qrRateRange extra when the cloud
     * row opens the update screen.
     */
    private var mRateRange: RateRange ?=null


    /**
     * Compared against "1" and "2" in the cloud row listener; null or any other value makes that
     * click do nothing.
     */
    var isQrRatr:String ?= null
    var mQrRate:String?=null
    /**
     * Stays null until setRequestReturn runs; until then, the debit card row click returns early.
     */
    private var agentDebitCardFee: AgentDebitCardFeeBean?=null

    /**
     * Set in getPointRangeSuccess; an empty taxRate here blocks opening the set-params screen for
     * a policy that has not been set.
     */
    private var taxPointRangeBean: TaxPointRangeBean ?=null

    var mAssessmentQrcodeRate:String? = null

    /**
     * Comes from setRequestReturn, is replaced by the tax point screen's result, and is sent to
     * that screen as an extra.
     */
    var minAccountFee:String ?= null

    override fun onIntent() {

    }
    /**
     * The cast throws if data is not a TaxPointRangeBean. The tax point row is made visible
     * whatever the rate turns out to be.
     */
    override fun getPointRangeSuccess(data: Any?) {
        taxPointRangeBean = data as TaxPointRangeBean
        agentNumberView?.text = "${data.channelNum}";

        val view = findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params)
        view.visibility = View.VISIBLE
        // A positive tax rate opens the tax-point screen to update it or see its history. When the
        // rate is unset or not above zero, only an agent level of 3 stored in SPTool can open it.
        if(taxPointRangeBean!!.taxRate!=null&& DataTool.praseSringToInt(taxPointRangeBean!!.taxRate)>0){
            // The raw taxRate string is shown with a percent sign, so a taxRate of 5 shows as 5%.
            findViewById<TextView>(R.id.mTv_tax_point).setText(taxPointRangeBean!!.taxRate.toString() + "%")
            val view = findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params)
            view.setClickable(true)
        }else{
            findViewById<TextView>(R.id.mTv_tax_point).setText(getString(R.string.agent_not_set))
            if(SPTool.getInt(this,"SP_AGENT_LEVEL")==3){
                val view = findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params)
                view.setClickable(true)
            }else{
                val view = findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params)
                view.setClickable(false)
            }
        }
    }

    /**
     * 标题数据
     */

    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_chanel_detail))
                .build()
    }

    /**
     * Read from the "chanel" extra in onCreate. initView, onClick and onResume dereference it with
     * !!, so the activity must be started with this extra.
     */
    private var chanel: AgentChanelManageBean.Chanel? = null
    private var agentChanelDetailBean: AgentChanelDetailBean? = null
    private var agentNameView: TextView? = null
    private var agentPhoneView: TextView? = null
    private var joinTimeView: TextView? = null
    private var agentNumberView: TextView? = null
    private var actNumView: TextView? = null
    private var transAmountView: TextView? = null
    private var btnDeductView: TextView? = null

    private var policyList: RecyclerView? = null
    private var policyAdapter: ActAgentChanelDetailPolicyAdapter? = null

    private var dkLayout: RelativeLayout? = null

    /**
     * Runs from onCreate after chanel is read. It binds views, installs the row listeners and sets
     * the texts taken from chanel; the policy data arrives later through setRequestReturn.
     */
    override fun initView() {
        agentNameView = findViewById(R.id.tv_chanel_detail_agent_name)
        agentPhoneView = findViewById(R.id.tv_chanel_detail_agent_phone)
        joinTimeView = findViewById(R.id.tv_chanel_detail_agent_join_time)
        val agentStatusView = findViewById<TextView>(R.id.tv_chanel_detail_agent_status)
        agentNumberView = findViewById(R.id.tv_chanel_detail_agent_number)
        actNumView = findViewById(R.id.tv_chanel_detail_agent_act_num)
        transAmountView = findViewById(R.id.tv_chanel_detail_agent_trans_amount)
        policyList = findViewById(R.id.rv_chanel_detail_policy)
        dkLayout = findViewById(R.id.rl_chanel_detail_dk)

        val frContainer = findViewById<LinearLayout>(R.id.rl_chanel_detail_fr)
        findViewById<View>(R.id.btn_show_data).setOnClickListener(this)

        //云闪付
        findViewById<RelativeLayout>(R.id.mRe_Cloud_Params).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                     // With "1", the check screen gets the current rate fields. This needs
                     // setRequestReturn to have run, because agentChanelDetailBean is dereferenced
                     // with !!.
                     if(isQrRatr!=null){
                         when(isQrRatr){
                             "1"->{
                                 val intent = Intent()
                                 intent.putExtra("qrRate",mQrRate)
                                 intent.putExtra("agentLevel",chanel?.agentLevel)
                                 intent.putExtra("agentId",chanel!!.agentId)
                                 intent.putExtra("assessmentQrcodeRate",mAssessmentQrcodeRate)
                                 Log.e("YD","${agentChanelDetailBean!!.qrCodeRate}")
                                 intent.putExtra("isQrCodeRate",agentChanelDetailBean!!.qrCodeRate)
                                 intent.setClass(this@ActAgentChanelDetail,CheckCloudPaActivity::class.java)

                                 startActivity(intent)
                             }
                             "2"->{
                                 // With "2", the update screen opens only when the detail bean's
                                 // qrCodeRate is true; otherwise only a tip toast is shown.
                                 if(agentChanelDetailBean!!.qrCodeRate){
                                     val intent = Intent()
                                     intent.putExtra("type",1)
                                     intent.putExtra("qrRateRange",mRateRange)
                                     intent.putExtra("agentId",chanel!!.agentId)
                                     intent.setClass(this@ActAgentChanelDetail,UpdateCloudPaActivity::class.java)
                                     startActivity(intent)
                                 }else{
                                     ToastTool.showToast(getString(R.string.clound_param_tips))
                                 }
                             }
                             else->{}
                         }
                     }
            }

        })
        //储蓄卡参数
        findViewById<RelativeLayout>(R.id.mRe_Debit_Card_Params).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // noSet true opens the update screen with type 1, otherwise with type 3, and the
                // same fee extras go with both. Nothing happens if the debit fee has not been
                // assigned yet.
                if(agentDebitCardFee?.noSet ?: return){//是否设置了储蓄卡参数
                    val intent = Intent()
                    intent.putExtra("type",1)
                    intent.putExtra("agentId",chanel!!.agentId)
                    intent.putExtra("debitFeeRate", agentDebitCardFee?.debitFeeRate)
                    intent.putExtra("debitFee",agentDebitCardFee?.debitFee)
                    intent.putExtra("debitHighestAmount",agentDebitCardFee?.debitHighestAmount)
                    intent.putExtra("assessmentDebitRate",agentDebitCardFee?.assessmentDebitRate)
                    intent.putExtra("assessmentHighestAmount",agentDebitCardFee?.assessmentHighestAmount)
                    intent.setClass(this@ActAgentChanelDetail,UpdateBitCardPaActivity::class.java)
                    startActivity(intent)

                }else{
                     val intent = Intent()
                     intent.putExtra("type",3)
                     intent.putExtra("agentId",chanel!!.agentId)
                     intent.putExtra("debitFeeRate", agentDebitCardFee?.debitFeeRate)
                     intent.putExtra("debitFee",agentDebitCardFee?.debitFee)
                     intent.putExtra("debitHighestAmount",agentDebitCardFee?.debitHighestAmount)
                     intent.putExtra("assessmentDebitRate",agentDebitCardFee?.assessmentDebitRate)
                     intent.putExtra("assessmentHighestAmount",agentDebitCardFee?.assessmentHighestAmount)
                     intent.setClass(this@ActAgentChanelDetail,UpdateBitCardPaActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        //税点设置
        findViewById<RelativeLayout>(R.id.mRe_TaxPoint_Params).setOnClickListener(object:
            View.OnClickListener {
            override fun onClick(v: View?) {
                minAccountFee?:""
                // Inside this listener, intent is the activity's own launching intent, so its
                // original extras such as chanel travel along with these. The result returns under
                // requestCode.
                intent.putExtra("minAccountFee",minAccountFee)
                intent.putExtra("agentLevel",chanel?.agentLevel)
                intent.putExtra("agentId",chanel?.agentId)
                intent.setClass(this@ActAgentChanelDetail,AgentSettingTaxPointActivity::class.java)
                startActivityForResult(intent,requestCode)
            }

        })

        //代理人信息
        agentPhoneView?.text = chanel?.mobile
        // createTime is shown as a date only, in the yyyy-MM-dd pattern.
        joinTimeView?.text = DataTool.dateFormat(chanel?.createTime, "yyyy-MM-dd")
        actNumView?.text = chanel?.actNum.toString()
        transAmountView?.text = DataTool.currencyFormat(chanel?.totalAmt) + ""

        //认证信息
        if (chanel?.authState == 3) {   //已实名
            agentNameView?.text = chanel!!.agentName

        } else {
            agentNameView?.text = "未实名"
            dkLayout?.visibility = View.GONE      //未实名，隐藏代付

        }

        //费率政策
        policyList!!.layoutManager = LinearLayoutManager(this)

        btnDeductView = findViewById(R.id.tv_chanel_detail_btn_dk)


        // A channel that already has a deduction always shows the view-params button. Otherwise
        // the set button appears only when the user may set params and the user's own level number
        // is lower than the channel's. For example, user level 1 with channel level 2 shows it,
        // while 2 and 2 hide it.
        if (chanel!!.isDeduct == 1) {           //已代付
            btnDeductView!!.visibility = View.VISIBLE
            btnDeductView!!.setText(R.string.act_agent_view_params)

        } else {                            //没有代付

            if (CheckUserState.getInstance(this).canSetParams() && CheckUserState.getInstance(this).agentLevel < chanel!!.agentLevel) {  //有权限
                btnDeductView!!.visibility = View.VISIBLE
                btnDeductView!!.setText(R.string.act_agent_set_params)

            } else {   //没有权限或者不是跌价
                btnDeductView!!.visibility = View.GONE
                btnDeductView!!.text = ""
            }
        }

         // The button listener is set even when the button is hidden; onClick tells it apart by
         // its view id.
         btnDeductView!!.setOnClickListener(this@ActAgentChanelDetail)



        policyAdapter = ActAgentChanelDetailPolicyAdapter()

        policyList!!.adapter = policyAdapter

        // Clicks are ignored unless the channel's authState is 3. position indexes
        // agentChanelDetailBean.list, the same list handed to the adapter in setRequestReturn.
        policyAdapter!!.setOnItemChildClickListener { adapter, view, position ->         //是否设置按钮回调
            if (chanel == null || chanel!!.authState != 3) return@setOnItemChildClickListener    //终端未实名，点击无效

                val policy = agentChanelDetailBean!!.list.get(position) as Policy

                val intent = Intent()
                intent.putExtra("policyId", policy.policyId)
                intent.putExtra("agentId", chanel!!.agentId)

                // A policy that has not been set needs a tax rate first; without one, only a toast
                // is shown. An already set policy opens the terminal params screen with the agent
                // level added.
                if (policy.isSet == 0) {   //该具体政策没有设置过
                    intent.putExtra("type", 1)
                    if(TextUtils.isEmpty(taxPointRangeBean?.taxRate)){
                        ToastTool.showToast("请先设置税点")

                    }else{


                        intent.setClass(this@ActAgentChanelDetail, ActAgentChanelSetParams::class.java)
                        startActivity(intent)
                    }

                }else {     //已经设置过

                    intent.putExtra("agentLevel", chanel!!.agentLevel)
                    intent.setClass(this@ActAgentChanelDetail, ActAgentTerminalTransParams::class.java)
                    startActivity(intent)

                }
            }
    }

    /**
     * Request code for the tax point screen. onActivityResult checks it after
     * CommonConst.CHANEL_RQ_CODE, so this branch is only reached when the two values differ.
     */
    private val requestCode=1
    /**
     * 代付设置与税点设置的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful deduction result marks the channel as deducted and stores the four rates
        // from the fr, jh, vip and hd extras, each defaulting to 0.0. The next button click then
        // opens the view page with these values.
        if (requestCode == CommonConst.CHANEL_RQ_CODE) {
            if (RESULT_OK == resultCode) { //已经设置代付，显示参数

                chanel!!.isDeduct = 1

                chanel!!.txnRate = data!!.getDoubleExtra("fr", 0.toDouble())
                chanel!!.activationRate = data.getDoubleExtra("jh", 0.toDouble())
                chanel!!.vipRate = data.getDoubleExtra("vip", 0.toDouble())
                chanel!!.activityRate = data.getDoubleExtra("hd", 0.toDouble())

                btnDeductView!!.setText(R.string.act_agent_view_params)

            }
        }else if(this.requestCode==requestCode){
              if(RESULT_OK==resultCode){
                  // The returned minAccountFee replaces the stored one and is shown through
                  // DataTool.rateX100NoPoint with a percent sign.
                  minAccountFee = data!!.getStringExtra("minAccountFee")
                  findViewById<TextView>(R.id.mTv_tax_point).setText("${DataTool.rateX100NoPoint(minAccountFee)}%");
              }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_chanel_detail_btn_dk) { //点击跌价按钮

            // The target class set here is replaced in both branches below, so only the setClass
            // calls decide which screen opens.
            val intent = Intent(this, ActAgentChanelSetParams::class.java)

            if (chanel!!.isDeduct == 1) { //初始已经设置代付 直接进入查看页

                intent.setClass(this, ActAgentTerminalTransDeduction::class.java)
                // The rates are sent as strings built from the stored doubles, under the same keys
                // the deduction result uses.
                intent.putExtra("fr", chanel!!.txnRate.toString())
                intent.putExtra("jh", chanel!!.activationRate.toString())
                intent.putExtra("vip", chanel!!.vipRate.toString())
                intent.putExtra("hd", chanel!!.activityRate.toString())
                intent.putExtra("agentId", chanel!!.agentId)
                startActivity(intent)

            } else {

                intent.setClass(this, ActAgentChanelDeductionRatio::class.java)
                intent.putExtra("agentId", chanel!!.agentId)
                intent.putExtra("type", 1)
                // Started for a result so that onActivityResult can flip isDeduct and the button
                // text once the deduction is saved.
                startActivityForResult(intent, CommonConst.CHANEL_RQ_CODE)
            }

        }else if(v.id==R.id.btn_show_data){
              val intent: Intent = Intent()
               intent.setClass(this,ChanelDataActivity::class.java)
               intent.putExtra(KEY_AGENT_NAME,chanel!!.agentName)
               intent.putExtra(KEY_AGENT_ID,chanel!!.agentId)
               startActivity(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_chanel_detail)
        // The view is attached before chanel and the views are set up; the presenter callbacks
        // that use them arrive later.
        action?.takeView(this)
        chanel = this.intent.getParcelableExtra("chanel")
        // Defaults to true when the extra is missing.
        noSet = intent.getBooleanExtra("noSet", true)
        initBar()
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        action!!.dropView()
    }

    override fun onResume() {
        super.onResume()

        action?.apply {
           // Runs on every resume, so coming back from any child screen asks for fresh data. The
           // arguments are "2", the channel mobile, the customer id stored in SPTool, and the
           // agent id twice.
           cancelPointRange( *arrayOf("2",chanel!!.mobile,"${SPTool.getInt(this@ActAgentChanelDetail,"SP_CustomerId")}","${chanel!!.agentId}",chanel!!.agentId.toString()))
        }
        action?.apply {
            queryPointRange( *arrayOf("2",chanel!!.agentId.toString()) )
        }
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun setRequestReturn(bean: Any) {
        // The cast throws on any other bean type. The adapter data and the fields the row
        // listeners read are all replaced here.
        agentChanelDetailBean = bean as AgentChanelDetailBean
        policyAdapter!!.setNewData(agentChanelDetailBean!!.list)
        this.minAccountFee = bean.minAccountFee
        agentDebitCardFee = bean.agentDebitCardFee
        isQrRatr = bean.isQrRatr
        mQrRate = bean.qrRate
        mRateRange = bean.qrRateRange
        mAssessmentQrcodeRate = bean.assessmentQrcodeRate
        // The list height is fixed at 51.5 dp per policy, so 4 policies give 206 dp converted to
        // pixels.
        policyList!!.layoutParams.height = DisplayUtil.getInstance().dpToPx(this, 51.5f) * agentChanelDetailBean!!.list.size
    }

    override fun setPresenter(presenter: AgentPresenter?) {
    }

    override fun getContext(): Activity {
        return this
    }


    /**
     * Set from the "noSet" extra in onCreate, defaulting to true.
     */
    var noSet: Boolean = true
}
