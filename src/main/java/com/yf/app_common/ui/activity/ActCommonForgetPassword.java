/*
 * Resets the password in two requests. The code button validates the mobile and asks the presenter
 * to send a code, and setCodeReturn confirms that it was sent. Submit runs the same checks as
 * registration (ActCommonRegister.checkInput) before calling resetPassword. setRequestReturn then
 * shows a toast and closes the screen.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import javax.inject.Inject;

import app.account.presenter.ForgetPwdPresenter;
import app.model.ForgotPresenter;
import app.model.ForgotView;

/**
 * 忘记密码：手机号收验证码后设置新密码
 */
public class ActCommonForgetPassword extends BaseActivity implements ForgotView<Object> {
    @Inject
    public ForgotPresenter presenter;

    public EditText mEtMobile;
    public EditText mEtCode;
    public EditText mEtPassword;
    public EditText mEtPasswordAgain;
    public Button mBtnCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_forget_password);
        presenter.takeView(this);
        initView();
        initBar();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_forget_password)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        mEtMobile = findViewById(R.id.et_common_forget_mobile);
        mEtCode = findViewById(R.id.et_common_forget_code);
        mEtPassword = findViewById(R.id.et_common_forget_pwd);
        mEtPasswordAgain = findViewById(R.id.et_common_forget_pwd_again);
        mBtnCode = findViewById(R.id.btn_common_forget_code);
        // Pre-fills the mobile that ActCommonRegister saves under this key after a successful
        // registration. If nothing was saved, the field stays empty.
        mEtMobile.setText(SPTool.getString(this, "SP_LogonMobile_to_login", ""));
        mBtnCode.setOnClickListener(v -> {
            String mobile = mEtMobile.getText().toString().trim();
            // An invalid number stops here with a toast, so no code request is sent.
            if (!CheckTool.isMobilePhone(mobile)) {
                ToastTool.showToastShort(getString(R.string.phone_err));
                return;
            }
            presenter.sendForgotCode(mobile);
        });
        findViewById(R.id.btn_common_forget_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String mobile = mEtMobile.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String again = mEtPasswordAgain.getText().toString().trim();
        // checkInput shows the toast for the first failing field and returns false, so no request
        // is made.
        if (ActCommonRegister.checkInput(this, mobile, code, password, again)) {
            // The logon type comes from preferences and defaults to 2. Arguments go in the order
            // type, mobile, password, confirmation, code, which differs from the order the fields
            // are read in.
            presenter.resetPassword(String.valueOf(SPTool.getInt(this, "LOGON_TYPE", 2)), mobile, password, again, code);
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setCodeReturn(CommonPhoneCodeBean result) {
        ToastTool.showToastShort(getString(R.string.common_code_sent));
        // Only the label changes to the resend text. The button stays enabled, so it can be tapped
        // again at once.
        mBtnCode.setText(R.string.common_input_again_code);
    }

    @Override
    public void setPresenter(ForgetPwdPresenter presenter) {
    }

    @Override
    public void setRequestReturn(Object result) {
        // Any successful response closes the screen, returning to the previous one.
        ToastTool.showToastShort(getString(R.string.common_password_reset));
        finish();
    }

    @Override
    public void onDestroy() {
        // The view is detached before super.onDestroy, so a late response cannot reach a screen
        // that is being torn down.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
