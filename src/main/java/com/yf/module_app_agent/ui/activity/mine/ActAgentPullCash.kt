/*
 * Runs the agent cash-withdrawal screen. onCreate binds the injected presenter, wires the views
 * and asks it to load withdrawal data for the stored customer id. The presenter answers through
 * setRequestReturn: an AgentPullCashBean fills the balance, card, frozen and minimum fields and is
 * kept for later checks, while any other result counts as a finished withdrawal and opens
 * ActAgentPullCashResult. A confirm click checks the typed amount, shows a tax-and-fee summary
 * dialog, and accepting it submits the withdrawal. Errors reach setFailReturn. cashAmount and
 * withDrawType are shared state, read when the request is sent and when the result screen opens.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.support.v4.app.FragmentTransaction
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import app.agent.presenter.account.CashPresenter
import agent.terminal.contract.TerminalBindView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.yf.module_app_agent.R
import com.yf.module_app_agent.dialog.CallBackSpaDialogFragment1
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.constclass.CommonConst
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.http.request.BaseHttpResultBean
import com.yf.module_basetool.http.request.HttpApiUrl
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.MoneyTextWatcher
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity
import com.yf.module_bean.agent.home.AgentPullCashBean
import com.yf.module_bean.agent.mine.AgentFragmentMineBean
import com.yf.module_bean.agent.mine.CashTipBean
import com.yf.module_bean.generaluser.mine.TypeListResBean

import javax.inject.Inject

/**
 * Acts as the presenter's view (TerminalBindView<Any>, so every result arrives untyped) and as the
 * one click listener for every view it wires.
 */
class ActAgentPullCash : BaseActivity(), TerminalBindView<Any>, View.OnClickListener {


    /**
     * Last loaded withdrawal data. It stays null until setRequestReturn receives it. It supplies
     * the minimum, tax, fee, card id and bank details used on confirm and on the result screens.
     */
    private var agentPullCashBean: AgentPullCashBean?=null
    /**
     * Bound with takeView in onCreate and released with dropView in onDestroy.
     */
    @JvmField
    @Inject
    var action: CashPresenter? = null
    /**
     * Only assigned by showDialog.
     */
    private var commonSystemDialogFragment: CommonSystemDialogFragment?=null
    /**
     * The open summary dialog. The listener callbacks check it for null and clear it after
     * dismissing, so a second accept or cancel on the same dialog does nothing.
     */
    private var cashTipDialog: CallBackSpaDialogFragment1 ?= null

    /**
     * Read from the launching intent in initView; used only by goX5 to build the agreement page's
     * info extra.
     */
    private var agentMineBean : AgentFragmentMineBean ?= null
    @JvmField
    @Inject
    var mHttpConstUrl: HttpApiUrl? = null
    /**
     * 提现方式
     */
    private var withDrawType : Int = 1
    /**
     * De-formatted amount from the last confirm click, "0" until then. It is sent with the
     * withdrawal request and passed to the result screen.
     */
    private var cashAmount : String = "0"
    var freezeSIMAmt : String = "0"
    var freezeFactorAmt : String = "0"


    /**
     * Branches on the clicked view's id; ids not listed fall through and do nothing.
     */
    override fun onClick(v: View) {
        when {
            v.id == R.id.rl_pull_cash_check_card -> {
                // Opens the bank card screen with selection type 1. No result is read back here,
                // so the card shown and submitted stays the one from the loaded bean.
                ARouter.getInstance()
                    .build("/common/ActCommonBankCard")
                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("LOGON_TYPE", 2)
                    .withInt("KEY_BANK_SELECT_TYPE", 1)
                    .navigation()

            }
            v.id == R.id.btn_agent_pull_cash_confirm -> {
                val etCashAmount = findViewById<EditText>(R.id.etAmount)
                // cashAmount is overwritten before any check, so a rejected entry still replaces
                // the earlier value.
                cashAmount =DataTool.currencyDeFormat(etCashAmount?.text.toString())
                val cashAmountTemp = etCashAmount?.text.toString()

                if (StringUtils.isEmpty(cashAmountTemp)){
                    ToastTool.showToastShort("请输入有效金额")
                    return;
                }
                if (agentPullCashBean == null) {
                    return
                }
                // Both conditions run on the unformatted field text and on cashAmount, so a zero
                // entry and an amount under the minimum both fall to the same "cannot be less
                // than" toast. A click before loadPullCash has returned does nothing, because
                // agentPullCashBean is still null.
                if(DataTool.compareNumber(cashAmountTemp,"0") != 0 && DataTool.compareNumber(cashAmount,"" +agentPullCashBean!!.minWithdrawAmt) != -1
                    ){
                    // The available amount is read back from the tvAmount text that
                    // setRequestReturn filled from balance. A compare result of 1 means the entry
                    // is larger, and that stops the request.
                    val tvAmount = findViewById<TextView>(R.id.tvAmount)
                    val canAmount = DataTool.currencyDeFormat(tvAmount?.text.toString())

                    if(DataTool.compareNumber(cashAmount,canAmount) == 1){
                        ToastTool.showToastShort("提现金额不能超过可提现余额")
                        return
                    }
                    val ft = supportFragmentManager.beginTransaction()
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // HTML text for the dialog, using <br> and a red font tag. The arrival amount
                    // is (amount − amount×tax figure) − fee. For example, an amount of 100.00, a
                    // tax product of 6.00 and a fee of 2.00 give 92.00.
                    val content = ("1.此次提现将代扣代缴个人所得税(税率"+agentPullCashBean?.taxation+"%),"+
                            " 并另行收取 "+ DataTool.currencyFormat(agentPullCashBean?.fee.toString()) +" 元服务费。"+
                            "<br>提现金额:  "+DataTool.currencyFormat(cashAmount)+
                            "<br>到账金额:   <font color='#F63232'>"+

                            DataTool.currencyFormat(DataTool.minusFormatDivide(
                                DataTool.minusFormatDivide(cashAmount,
                                    DataTool.currencyFormatMultiply(cashAmount,DataTool.currencyFormat(agentPullCashBean?.taxation)))
                                ,
                                agentPullCashBean?.fee.toString())
                            )+
                            "</font>"+
                            "<br>提现时间:  "+"T+1")
                    // "Y" means the agreement is already signed, so the protocol checkbox is
                    // hidden. Any other value builds the dialog with the extra true flag and shows
                    // the checkbox.
                    if("Y" == agentPullCashBean?.taxAgreement){

                        cashTipDialog = CallBackSpaDialogFragment1.newInstance(resources.getString(R.string.act_agent_warn_notice),content,"cash_tip")
                        cashTipDialog?.setProtocolVisible(false)
                    }else{
                        cashTipDialog = CallBackSpaDialogFragment1.newInstance(resources.getString(R.string.act_agent_warn_notice),content,"cash_tip",true)
                        cashTipDialog?.setProtocolVisible(true)
                    }

                    cashTipDialog!!.setOnCancelClickListener(object : CallBackSpaDialogFragment1.OnProtocolDialogListener {
                        override fun onProtocolChecked(checked: Boolean) {

                            // On acceptance the agreement is submitted first if it is not signed
                            // yet. Then the withdrawal is sent with type "2", the loaded card id,
                            // cashAmount and the selected withdrawal type.
                            if(checked){
                                if (cashTipDialog != null) {
                                    cashTipDialog!!.dismiss()
                                    if("Y" != agentPullCashBean?.taxAgreement){
                                        action?.submitAgreement("共享经济合作伙伴协议","tax_remunerat_20210809_0.0.1","Y")
                                    }
                                    action!!.submitWithdraw("2", "" + agentPullCashBean?.cardId,cashAmount, withDrawType.toString())
                                    cashTipDialog = null
                                }
                            }else{
                                // An unchecked box only shows a toast; the dialog stays open and
                                // nothing is submitted.
                                ToastTool.showToast("请阅读并同意《共享经济合作伙伴协议》")
                            }



                        }

                        override fun DialogCancel() {
                            // 取消按钮
                            if (cashTipDialog != null) {
                                cashTipDialog!!.dismiss()
                                cashTipDialog = null
                            }
                        }

                        // The protocol link opens the agreement page in the web view through goX5.
                        override fun onProtocolClick() {
                            goX5()
                        }

                    })

                    cashTipDialog!!.show(ft, "callbackdialog")
                }else{
                    // Reached for a zero entry and for amounts under minWithdrawAmt alike.
                    ToastTool.showToastShort("提现金额不能小于"+DataTool.currencyFormat(agentPullCashBean!!.minWithdrawAmt.toString())+"元")
                }
            }
            v.id == R.id.tv_agent_pull_cash_all -> {
                val etCashAmount = findViewById<EditText>(R.id.etAmount)

                // Only fills the field with the formatted full balance. The amount still has to
                // pass the confirm checks.
                etCashAmount?.setText(DataTool.currencyFormat("" + agentPullCashBean?.balance))
            }
            v.id == R.id.tvWithDrawAll -> {
                // The withdrawal type is chosen on SelectWithdrawTypeActivity, which returns it
                // with result 333; the balance (type 1) is the type the loaded data offers.
                val balanceType = TypeListResBean(Parcel.obtain())
                balanceType.title = getString(R.string.wallet_withdraw_type_balance)
                balanceType.totalAmount = "" + agentPullCashBean?.balance
                // Matches withDrawType's default of 1.
                balanceType.withdrawType = 1
                val intent = Intent(this, SelectWithdrawTypeActivity::class.java)
                intent.putParcelableArrayListExtra("typeList", arrayListOf(balanceType))
                startActivityForResult(intent, 333)
            }
            v.id == R.id.tvFreezeMoney -> {

            }
            v.id == R.id.img_back -> {
                finish()
            }

        }
    }


    /**
     * Shows a summary built from server values in CashTipBean (eachFee, amount, actualAmount)
     * instead of the local arithmetic used in onClick. Reached through setCashTipRuturn. Unlike
     * the onClick path, accepting does not look at the checkbox state, and the second argument
     * sent is the stored customer id, not the card id.
     */
    fun showCashTipDialog(bean : CashTipBean){

        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        var desc : String = "1.此次提现将代扣代缴个人所得税(税率"+bean.taxation+"%), 并另行收取 "+bean.eachFee+" 元服务费。" +
                "<br>提现金额:  "+bean.amount +
                "<br>到账金额:   <font color='#F63232'>"+ bean.actualAmount.toString()+"</font>" +
                "<br>提现时间:  "+"T+1"

        cashTipDialog = CallBackSpaDialogFragment1.newInstance(resources.getString(R.string.act_agent_warn_notice),desc,"cash_tip")
        cashTipDialog!!.setOnCancelClickListener(object : CallBackSpaDialogFragment1.OnProtocolDialogListener {
            override fun onProtocolChecked(checked: Boolean) {
                    if (cashTipDialog != null) {
                        cashTipDialog!!.dismiss()
                        // cashAmount here is whatever the last confirm click stored.
                        action!!.submitWithdraw("2", "" + SPTool.getInt(this@ActAgentPullCash, "SP_CustomerId"),cashAmount, withDrawType.toString())
                        cashTipDialog = null
                    }

            }

            override fun DialogCancel() {
                // 取消按钮
                if (cashTipDialog != null) {
                    cashTipDialog!!.dismiss()
                    cashTipDialog = null
                }
            }

            override fun onProtocolClick() {
                TODO("not implemented")
            }
        })
        cashTipDialog!!.show(ft, "callbackdialog")
    }




    /**
     * Opens PublicX5WebViewActivity with type 3, the agreement URL for type 3, and an info string
     * built from agentMineBean, which may be null if the launching intent did not carry it.
     */
    fun goX5() {
        val intent = Intent(this@ActAgentPullCash, PublicX5WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 3)
        bundle.putString("url", mHttpConstUrl?.getAgreementProtocol(3))
        bundle.putString("info", DataTool.buildXyInfo(agentMineBean))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Sets blue status and navigation bars with dark status text, then tints the back icon and
     * makes it close the screen through onClick.
     */
    override fun initBar() {

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.yf.module_basetool.R.color.color_007AFF)
            .navigationBarColor(com.yf.module_basetool.R.color.color_007AFF)
            .statusBarDarkFont(true, 0.2f)
            .init()

        findViewById<ImageView>(R.id.img_back).setColorFilter(-0x1)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
    }

    /**
     * Asks for the withdrawal data with type "2" and the customer id from SPTool. The answer comes
     * back in setRequestReturn, or in setFailReturn on error.
     */
    fun initData() {
        action?.loadPullCash("2" ,""+  SPTool.getInt(this, "SP_CustomerId"))
    }

    /**
     * MoneyTextWatcher is attached to the same amount field it watches. agentMineBean is read
     * here, before initData runs.
     */
    override fun initView() {
        findViewById<RelativeLayout>(R.id.rl_pull_cash_check_card).setOnClickListener(this)
        findViewById<Button>(R.id.btn_agent_pull_cash_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_agent_pull_cash_all).setOnClickListener(this)
        findViewById<EditText>(R.id.etAmount)?.addTextChangedListener(MoneyTextWatcher(findViewById<EditText>(R.id.etAmount)))
        findViewById<TextView>(R.id.tvWithDrawAll).setOnClickListener(this)
        findViewById<TextView>(R.id.tvFreezeMoney).setOnClickListener(this)

        agentMineBean = intent.getParcelableExtra<AgentFragmentMineBean>("agentFragmentMineBean")
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    override fun onNetworkDisConnected() {

    }

    /**
     * Only request 333 with CommonConst.WITHDRAW_RESULT and non-null data updates the type. A
     * missing "withdraw_type" extra keeps the current value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 333 && resultCode == CommonConst.WITHDRAW_RESULT && data != null) {
            withDrawType = data.getIntExtra("withdraw_type", withDrawType)
        }

    }

    /**
     * The layout has to be set before initBar and initView look up views. takeView runs before
     * initData, so the presenter has a view when the load answers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_pull_cash_yx)
        //注入：绑定一起
        action?.takeView(this)

        this.initBar()
        this.initView()
        this.initData()


    }


    /**
     * Releases the presenter. Only one dialog field is cleared: commonSystemDialogFragment is
     * reset only when cashTipDialog is already null.
     */
    override fun onDestroy() {
        super.onDestroy()
        action?.dropView()
        if(cashTipDialog != null){
            cashTipDialog = null
        }else if(commonSystemDialogFragment != null){
            commonSystemDialogFragment =null
        }
    }

    /**
     * An AgentPullCashBean fills the screen. Any other bean is treated as a successful withdrawal
     * result.
     */
    override fun setRequestReturn(bean: Any) {
        if(bean is AgentPullCashBean){
            agentPullCashBean = bean

            findViewById<TextView>(R.id.tvAmount)?.text = DataTool.currencyFormat((agentPullCashBean?.balance).toString())

            // Card numbers of 12 or more characters go through formatCardUser; shorter ones are
            // shown as they are.
            if(agentPullCashBean!!.cardNum.length >= 12){
                findViewById<TextView>(R.id.tvBankCardNo)!!.text = DataTool.formatCardUser(agentPullCashBean!!.cardNum)
            }else{
                findViewById<TextView>(R.id.tvBankCardNo)!!.text = agentPullCashBean!!.cardNum
            }

            findViewById<TextView>(R.id.tvFreezeMoney).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvFreezeMoney)?.text = DataTool.currencyFormat((agentPullCashBean?.frozenBal).toString())

            findViewById<TextView>(R.id.tvMinAmount)!!.text ="最小提现额度" + DataTool.currencyFormat(agentPullCashBean!!.minWithdrawAmt.toString()) +"元"
        }else{
          // A bean of another type fails this cast with ClassCastException. The cast value is not
          // read afterward. The success branch opens the result screen with status 1 and the bank
          // details of the loaded bean, then closes this screen.
          val cashResultBean = (bean as BaseHttpResultBean<*>)!!
            var intent = Intent()
            intent.setClass(this,ActAgentPullCashResult::class.java)
            intent.putExtra("CashMoney",cashAmount)
            intent.putExtra("CashStatus",1)
            intent.putExtra("CashMsg",getString(R.string.agent_pull_cash_success))
            intent.putExtra("CashBankName",agentPullCashBean!!.bankName)
            intent.putExtra("CashBankCardNo",agentPullCashBean!!.cardNum)
            startActivity(intent)
            finish()
        }



    }

    /**
     * Logs the received tip bean, then shows the server-computed summary dialog.
     */
    fun setCashTipRuturn(bean: CashTipBean){
        Log.i("------------cashtip",bean.toString())
        showCashTipDialog(bean)
    }

    /**
     * Left empty; the presenter comes from injection into action.
     */
    override fun setPresenter(presenter: CashPresenter) {
    }

    /**
     * Any failure, including one from loadPullCash before the bean is set, ends here. In that case
     * the bank name and card number are passed as null.
     */
    override fun setFailReturn(e: Throwable) {
        var intent = Intent()
        intent.setClass(this,ActAgentPullCashResult::class.java)
        intent.putExtra("CashMoney",cashAmount)
        intent.putExtra("CashStatus",0)
        intent.putExtra("CashMsg",e.message)
        intent.putExtra("CashBankName",agentPullCashBean?.bankName)
        intent.putExtra("CashBankCardNo",agentPullCashBean?.cardNum)
        startActivity(intent)
        finish()
    }

    /**
     * Gives the presenter this activity as its context.
     */
    override fun getContext(): Activity {
        return this
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onIntent() {
    }


    /**
     * A simpler confirm dialog. Its accept callback submits with three arguments, without the
     * withdrawal type, and uses the stored customer id. Cancel only dismisses it.
     */
    internal fun showDialog(){

        commonSystemDialogFragment = CommonSystemDialogFragment.newInstance("立即提现？",null,"取消","确认提现")

        commonSystemDialogFragment!!.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick{
            override fun cancelOk() {
                commonSystemDialogFragment!!.dismiss()
                action?.submitWithdraw("2","" +  SPTool.getInt(this@ActAgentPullCash, "SP_CustomerId"),cashAmount)

            }

            override fun cancelNo() {
                commonSystemDialogFragment!!.dismiss()
            }

        })
        var ft = activity.supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        commonSystemDialogFragment?.show(ft,"pull_notice")

    }
}
