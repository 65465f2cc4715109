/*
 * Login screen. initView binds the inputs and sets their limits, and initData fills in the last
 * saved mobile number, ticks the agreement box and asks the presenter for user info and a version
 * check. A logon click validates the name, password and box in a fixed order before calling
 * action.login. The presenter answers through requestBack: the sentinel "privacy_tip" shows the
 * privacy dialog once, and any other value is the login name, which leads to the main page.
 * initData uses protocolCheckBox with !!, so initView must run first.
 */
package com.yf.app_common.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.model.UpdateView
import app.account.presenter.LoginPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.yf.app_common.R
import com.yf.module_app_agent.ui.widget.CommonEditText
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.PrivacyDialogFragment
import com.yf.module_basetool.dialog.UpdateApkDialogFragment
import com.yf.module_basetool.http.request.HttpApiUrl
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.CheckTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity
import javax.inject.Inject

@Route(path = "/common/com.yf.app_common.ui.activity.ActCommonLogon")
class ActCommonLogon : AbstractActivity<LoginPresenter>(), UpdateView {
    /**
     * Supplies the privacy and agreement URLs for mLogonType. Because it is lateinit, reading it
     * before injection throws.
     */
    @Inject
    lateinit var mHttpConstUrl: HttpApiUrl

    //登录手机号输入框
    var logonNameInput: CommonEditText? = null

    //登录密码输入框
    var logonPwdInput: CommonEditText? = null

    //是否勾的协议
    var protocolCheckBox: CheckBox? = null

    @JvmField
    @Autowired(name = "LOGON_TYPE")
    var mLogonType: Int = 0
    /**
     * Kept so the cancel callback can dismiss the dialog and clear the reference.
     */
    var mTipDialog: PrivacyDialogFragment? = null
    /**
     * onActivityResult compares incoming results against this code before retrying login.
     */
    private var protocolRequestCode = 10
    //登录名
    private var logonName: String = ""
    //登录密码
    private var logonPassword: String = ""

    /**
     * privacy_status is saved as true before the dialog is shown, so requestBack never shows it
     * again, even if the user cancels.
     */
    private fun showPrivacyDialog() {
        SPTool.put(this, "privacy_status", true)
        mTipDialog = PrivacyDialogFragment.newInstance(mHttpConstUrl.getPersonPolicyUrl(mLogonType))
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        mTipDialog?.setOnCancelClick(object : PrivacyDialogFragment.OnCancelClick {
            override fun cancelOk() {
                if (null != mTipDialog) {
                    mTipDialog?.dismiss()
                    mTipDialog = null
                }
            }
        })
        if (null != mTipDialog) {
            mTipDialog?.show(fragmentTransaction, "tipdialog")
        }
    }

    //开通注册
    private fun openRegister() {
        // Forwards the same LOGON_TYPE so the register screen loads the matching URLs.
        ARouter.getInstance().build("/common/ActCommonRegister")
            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
            .withInt("LOGON_TYPE", mLogonType)
            .navigation()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_common_logon
    }

    override fun initBar() {
        ImmersionBar.with(this)
            .reset()
            .navigationBarColor(R.color.app_status_bar_color)
            .init()
    }

    override fun initData() {
        action.getUserInfo()
        logonNameInput?.apply {
            editText?.setText(
                SPTool.getString(
                    this@ActCommonLogon,
                    "SP_LogonMobile_to_login",
                    ""
                )
            )
        }
        // The agreement box starts ticked, so the protocol check in onClickLogon passes unless the
        // user unticks it.
        protocolCheckBox!!.isChecked = true
        //检测版本更新
        action.checkVersion()
    }

    @SuppressLint("NewApi")
    override fun initView() {
        protocolCheckBox = findViewById(R.id.checkbox_read_protocol)
        logonNameInput = findViewById(R.id.edt_pulic_input_logon_name)
        logonPwdInput = findViewById(R.id.edt_pulic_input_logon_pwd)
        // Opens the web view with type 6 and the personal policy URL. onClickProtocol uses type 1
        // for the agreement.
        findViewById<TextView>(R.id.mTv_Privacy)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ActCommonLogon, PublicX5WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("type", 6)
                bundle.putString("url", mHttpConstUrl.getPersonPolicyUrl(mLogonType))
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        logonNameInput?.editText?.hint = "请输入用户名或手机号"
        // Limits the name to 11 characters, and the key listener below accepts only the characters
        // in input_type_number.
        logonNameInput?.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11)) //只能输入11位数字
        logonNameInput?.editText?.keyListener = DigitsKeyListener.getInstance(resources.getString(R.string.input_type_number))
        logonPwdInput?.editText?.hint = "请输入密码"
        logonPwdInput?.setShowStatus(true)
        logonPwdInput?.setDefaultStatus(false)
        logonPwdInput?.editText?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        logonPwdInput?.editText?.keyListener = DigitsKeyListener.getInstance(resources.getString(R.string.input_type_password))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Login is retried only when the result is OK, the code matches and the "protocol" extra
        // equals "protocol". A null intent becomes "", so no retry happens.
        if (resultCode == RESULT_OK && requestCode == protocolRequestCode) {
            val result = data?.getStringExtra("protocol") ?: ""
            if (result == "protocol") {
                // Attaches this view again before logging in, so the reply reaches requestBack.
                action!!.takeView(this)
                action!!.login(logonName, logonPassword, protocolCheckBox!!.isChecked)
            }
        }
    }

    fun onClickLogon(mView: View) {
        when (mView.id) {
            R.id.btn_public_logon_start -> {
                // The name uses Kotlin's whitespace trim. The password drops every leading and
                // trailing character up to and including the space, so "\t abc\n" becomes "abc".
                logonName = logonNameInput!!.editText?.text.toString().trim()
                logonPassword = logonPwdInput!!.editText?.text.toString().trim { it <= ' ' }
                // The first failing check picks the message, and 0 means every check passed. For
                // example, an empty name gives common_input_name_null even when the password is
                // empty too.
                val msgRes: Int = when {
                    !StringUtils.isNotEmpty(logonName) -> {
                        R.string.common_input_name_null
                    }
                    !CheckTool.isMobilePhone(logonName) -> {
                        R.string.phone_err
                    }
                    !StringUtils.isNotEmpty(logonPassword) -> {
                        R.string.common_input_name_pwd_null
                    }
                    !CheckTool.isPassword(logonPassword) -> {
                        R.string.common_input_name_pwd_error
                    }
                    !protocolCheckBox!!.isChecked -> {
                        R.string.common_input_check_protocol
                    }
                    else -> {
                        0
                    }
                }
                if (msgRes != 0) {
                    showError(msgRes)
                    return
                }
                // Reached only when the box is ticked, so true is passed.
                action.login(logonName, logonPassword, protocolCheckBox!!.isChecked)
            }
            R.id.tvCommon_register -> {
                openRegister()
            }
            R.id.tv_common_forget_pwd -> {
                startActivity(Intent(this,ActCommonForgetPassword::class.java))
            }
        }

    }

    fun onClickProtocol(view: View) {
        val intent = Intent(this, PublicX5WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString(
            "url", mHttpConstUrl.getAgreementProtocol(mLogonType)
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns true when AppUtil handles the key as an exit. Otherwise the default key handling
        // runs.
        return if (AppUtil.onKeyDownExit(keyCode, event, this)) {
            return true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun requestBack(loginName: String) {
        // Saves the text currently typed in the name field, not loginName, so initData can fill it
        // in next time.
        SPTool.put(
            this@ActCommonLogon,
            "SP_LogonMobile_to_login",
            logonNameInput?.editText?.text.toString()
        )
        when {
            "privacy_tip" == loginName -> {
                // Shows the privacy dialog only when privacy_status has not been saved yet.
                if (!SPTool.getBoolean(
                        this@ActCommonLogon,
                        "privacy_status",
                        false
                    )
                ) {
                    showPrivacyDialog()
                }
            }
            else -> {
                //登录名作为崩溃上报的用户ID
                CrashReport.setUserId(loginName)
                startMainPage()
                // Finishing removes the login screen, so back from the main page does not return
                // here.
                finish()
            }
        }
    }

    fun showPolicy() {
    }

    fun startMainPage() {
        // When KEY_ISQRRATE is true, CLOUD_RASTATUS=true is added. Otherwise the extra is left
        // out.
        if (SPTool.getBoolean(this, "KEY_ISQRRATE")) {
            ARouter.getInstance().build("/agent/ActAgentMain")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", mLogonType)
                .withBoolean("CLOUD_RASTATUS", true)
                .navigation()
        } else {
            ARouter.getInstance().build("/agent/ActAgentMain")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withInt("LOGON_TYPE", mLogonType)
                .navigation()
        }
    }

    /**
     * requireForce is passed on to the dialog unchanged, and the dialog is shown under the tag
     * "downloadAPK".
     */
    override fun startUpdateVersion(url: String, updateInfo: String, requireForce: Boolean) {
        val dialogFragment =
            UpdateApkDialogFragment.newInstance(updateInfo, url, requireForce)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        dialogFragment.show(fragmentTransaction, "downloadAPK")
    }

}
