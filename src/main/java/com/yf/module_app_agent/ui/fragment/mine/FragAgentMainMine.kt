/*
 * Shows the agent's own profile page: name, mobile, withdrawable balance and authentication
 * status, plus buttons that open the related screens. The injected presenter is bound to this view
 * when the fragment first becomes visible and is asked for fresh data on every resume. The result
 * comes back through setRequestReturn, which fills the views and keeps the bean in mineBean. The
 * click handlers and openSettings later read mineBean, so they act on the last loaded data. A tap
 * is routed either straight to a screen or through account checks on cash name, bound bank card
 * and tax report state.
 */
package com.yf.module_app_agent.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter

import agent.terminal.contract.TerminalListPresenter
import agent.terminal.contract.TerminalListView
import app.agent.presenter.account.MineInfoPresenter

import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry
import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCash
import com.yf.module_app_agent.ui.activity.mine.ObserveKouKuanActivity
import com.yf.module_basetool.base.BaseLazyLoadFragment
import com.yf.module_basetool.base.IPresenter
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity
import com.yf.module_bean.agent.mine.AgentFragmentMineBean

import kotlinx.android.synthetic.main.frag_agent_main_mine.*

import javax.inject.Inject

class FragAgentMainMine : BaseLazyLoadFragment<IPresenter>(), TerminalListView<Any>,
        View.OnClickListener {

    /**
     * Left empty because the presenter comes in by injection through minePresenter instead.
     */
    override fun setPresenter(presenter: MineInfoPresenter?) {
    }

    /**
     * Filled by injection. It must be set before onFragmentFirstVisible and onFragmentResume run,
     * since both dereference it with !! and would throw on null.
     */
    @Inject
    @JvmField
    var minePresenter: TerminalListPresenter? = null

    /**
     * Returns the hosting activity, or null when the fragment is not attached.
     */
    override fun getContext(): FragmentActivity? {

        return this.activity;
    }


    override fun getFragment(): BaseLazyLoadFragment<*> {

        return this;
    }

    override fun getLayoutRes(): Int {
        return R.layout.frag_agent_main_mine
    }

    /**
     * Hands back the base class's mPresenter, not minePresenter.
     */
    override fun getPresenter(): IPresenter {
        return mPresenter
    }


    override fun initBar() {
    }

    override fun initView(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mPV = view.findViewById<ImageView>(R.id.iv_agent_fragent_user_avatar)
        // Kept in a field because setRequestReturn later writes the formatted balance into it.
        mPullAmountTV = view.findViewById(R.id.tv_agent_home_pull_amount)
        //可提现金额
        //去提现
        view.findViewById<View>(R.id.frag_agent_go_pull_button)
                .setOnClickListener(this)
        //实名认证
        view.findViewById<View>(R.id.frag_agent_auth_button)
                .setOnClickListener(this)
        //银行卡管理
        view.findViewById<View>(R.id.frag_agent_bank_card_button)
                .setOnClickListener(this)
        //消息
        view.findViewById<View>(R.id.frag_agent_message_button)
                .setOnClickListener(this)
        //设置
        view.findViewById<View>(R.id.frag_agent_settings_button)
                .setOnClickListener(this)
        // This and the next buttons route to screens that need checks in onClick's else branch,
        // except the last-price button.
        view.findViewById<View>(R.id.frag_agent_account_entry_button)
                .setOnClickListener(this)

        view.findViewById<View>(R.id.frag_agent_bank_lastprice_button)
                .setOnClickListener(this)
        view.findViewById<View>(R.id.mTv_takemoney_record)
                .setOnClickListener(this)
        // Name, mobile and status icon all open the settings page in onClick. The ?.apply calls
        // attach a listener only when the synthetic view resolves.
        mTvName?.apply {
            setOnClickListener(this@FragAgentMainMine)
        }
        mIvStatusIcon?.apply {
            setOnClickListener(this@FragAgentMainMine)
        }
        mMobile?.apply {
            setOnClickListener(this@FragAgentMainMine)
        }

        //代扣
        tvObserveKou?.apply {
            setOnClickListener(this@FragAgentMainMine)
        }
        view.findViewById<View>(R.id.frag_agent_service_button)
                .setOnClickListener(this)
    }


    /**
     * Binds this fragment to the presenter so that its responses arrive in setRequestReturn.
     */
    override fun onFragmentFirstVisible(isCreated: Boolean) {
        minePresenter!!.takeView(this@FragAgentMainMine)
    }

    override fun onFragmentResume(isFirst: Boolean) {
        // Runs on every resume, so the page reloads after returning from any screen it opened. The
        // customer id is read from preferences as an int and sent as a string.
        minePresenter!!.requestTerminalStatus("2", SPTool.getInt(activity, "SP_CustomerId")
                .toString())
    }

    /**
     * Results of any other type are ignored. The bean is stored so that later clicks and the
     * settings and tax screens get the same data.
     */
    override fun setRequestReturn(bean: Any) {
        if (bean is AgentFragmentMineBean) {
            mineBean = bean
            //姓名
            mTvName!!.apply {
                text = mineBean!!.agentName
            }
            mMobile!!.apply {
                text = mineBean!!.mobile
            }
            //可提现金额
            mPullAmountTV!!.text = DataTool.currencyFormat(
                    mineBean!!
                            .balance)

            // Only authState 3 counts as authenticated. Any other value, including 0, replaces the
            // name just set with a not-authenticated label and shows the not-authed icon.
            if (mineBean!!.authState==3){
                mIvStatusIcon!!.apply {
                    setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.comom_status_authed_icon))
                }
            }else{
                mTvName!!.apply {
                    text= "未实名"
                }
                mIvStatusIcon!!.apply {
                    setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.comom_status_not_authed_icon))
                }
            }

        }

    }


    /**
     * Asks the user to add qualification details. Cancel only closes the dialog. Confirm closes it
     * and opens the tax planning screen with the current mineBean.
     */
    fun showReauthDialog() {
        dialogFragment = CommonSystemDialogFragment.newInstance("温馨提示",
                "资质信息不规范\n请重新补充资质", getString(R.string.bottom_dialog_cancel),
                "补充资质")
        val fragmentTransaction = activity?.supportFragmentManager
                ?.beginTransaction()
        fragmentTransaction?.setTransition(android.support.v4.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Both callbacks read through getDialogFragment and null-check first, because the field is
        // cleared to null after the first dismiss.
        dialogFragment!!.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelNo() {
                if (null != getDialogFragment()) {
                    getDialogFragment()!!.dismiss()
                    setDialogFragment(null)
                }
            }

            override fun cancelOk() {
                if (null != getDialogFragment()) {
                    getDialogFragment()!!.dismiss()
                    setDialogFragment(null)
                }


                ARouter.getInstance()
                        .build("/common/TaxPlanningActivity")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("LOGON_TYPE", 2)
                        .withParcelable("info", mineBean)
                        .navigation()
            }
        })
        // The "exitdialog" tag is the name used for the shown dialog in the fragment manager.
        dialogFragment!!.setDialogType("cloud_tip1")
        dialogFragment!!.show(fragmentTransaction, "exitdialog")
    }


    /**
     * 打开设置页
     */
    fun openSettings() {
        // Passes mineBean, which is still null if no result has arrived yet.
        ARouter.getInstance()
                .build("/common/ActCommonSetting")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", 2)
                .withParcelable("info", mineBean)
                .navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The branches are tested in order. Auth, message, service, settings, the profile fields and
     * last price need no account checks. Every other id falls to the else branch.
     */
    override fun onClick(view: View) {
        when {
            // Reads the auth state saved in preferences, not mineBean.authState, so the two can
            // differ. A state of 3 opens the progress screen and passes that value on; any other
            // value opens the auth form.
            view.id == R.id.frag_agent_auth_button -> {
                //实名认证
                if (SPTool.getInt(this@FragAgentMainMine.activity, "SP_authState") == 3) {
                    val routerInstance = ARouter.getInstance()
                    val postcard = routerInstance.build("/common/ActCommonAuthProgress")
                    postcard.withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                            .withInt("SP_authState",
                                    SPTool.getInt(this@FragAgentMainMine.activity, "SP_authState"))
                            .navigation()
                } else {
                    ARouter.getInstance()
                            .build("/common/ActCommonAuth")
                            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                            .withInt("LOGON_TYPE", 2)
                            .navigation()
                }
            }
            view.id == R.id.frag_agent_message_button -> {
                ARouter.getInstance()
                        .build("/common/ActCommonNews")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("LOGON_TYPE", 2)
                        .navigation()
            }

            // Opens the in-app web activity, with the address and title passed as bundle extras.
            view.id == R.id.frag_agent_service_button -> {
                //独立的客服webactivity
                val intent = Intent(activity, PublicX5WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", "https://kefu" +
                        ".example/tccrm2_saas_im/im/visit/text/VISIT_ID" +
                        ".html?organId=ORGAN_ID")
                bundle.putString("title", "在线客服")
                intent.putExtras(bundle)
                startActivity(intent)
            }
            view.id == R.id.frag_agent_settings_button ->
                //去设置
                openSettings()
            //点击姓名、手机号或状态图标
            view.id == R.id.mTvName -> {
                openSettings()
            }
            view.id == R.id.mMobile -> {
                openSettings()
            }
            view.id == R.id.mIvStatusIcon -> {
                openSettings()
            }
            view.id == R.id.frag_agent_bank_lastprice_button -> {

                ARouter.getInstance()
                        .build("/agent/ActAgentLastPrice")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("LOGON_TYPE", 2)
                        .navigation()
            }
            else -> if (CheckUserState.getInstance(this@FragAgentMainMine.activity)
                          .IsCashName()) {

                //前往银行卡管理
                if (view.id == R.id.frag_agent_bank_card_button)
                    ARouter.getInstance()
                            .build("/common/ActCommonBankCard")
                            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                            .withInt("LOGON_TYPE", 2)
                            .navigation()
                else {
                    if (CheckUserState.getInstance(this@FragAgentMainMine.activity)
                                    .isBindBankCard) {
                        // For example, tapping tvObserveKou with a cash name set and a card bound
                        // opens ObserveKouKuanActivity. With no card bound, nothing happens.
                        if (view.id == R.id.frag_agent_account_entry_button)
                            startActivity(Intent(activity, ActAgentAccountEntry::class.java))
                        else if (view.id == R.id.frag_agent_go_pull_button) {
                            // taxReportState 1 or 3 shows the re-auth dialog and 2 opens
                            // withdrawal with the bean. Any other value, including null before the
                            // first load, does nothing.
                            if (mineBean?.taxReportState == 1 || mineBean?.taxReportState == 3) {
                                //资质信息不规范，提示补充资质
                                showReauthDialog()
                            }else if (mineBean?.taxReportState == 2){
                                val msg = Intent()
                                msg.putExtra("agentFragmentMineBean", mineBean)
                                msg.setClass(activity, ActAgentPullCash::class.java)
                                startActivity(msg)
                            }
                        } else if (view.id == R.id.mTv_takemoney_record) {
                            ARouter.getInstance()
                                    .build("/agent/TakeMoneyRecord")
                                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                    .navigation()
                        } else if (view.id == R.id.tvObserveKou){
                            val msg = Intent()
                            msg.setClass(activity, ObserveKouKuanActivity::class.java)
                            startActivity(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until the first setRequestReturn, then replaced on each reload.
     */
    private var mineBean: AgentFragmentMineBean? = null
    /**
     * Holds the re-auth dialog while it is shown. It is cleared to null when either button is
     * pressed.
     */
    private var dialogFragment: CommonSystemDialogFragment? = null
    /**
     * 可提现金额
     */
    private var mPullAmountTV: TextView? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Network changes are ignored; data reloads only on resume.
     */
    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    override fun onNetworkDisConnected() {

    }

    /**
     * Used by the dialog callbacks to clear the field after they dismiss it.
     */
    fun setDialogFragment(dialogFragment: CommonSystemDialogFragment?) {
        this.dialogFragment =dialogFragment
    }

    fun getDialogFragment(): CommonSystemDialogFragment? {
        return dialogFragment
    }
}
