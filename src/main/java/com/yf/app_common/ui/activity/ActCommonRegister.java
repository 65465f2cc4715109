/*
 * Registers an account in two requests. The code button validates the mobile and asks for a code
 * of type CODE_TYPE_REGISTER. Submit runs the shared checkInput and then calls either register or,
 * when an invitation code is entered, registerWithInvite. On success, setRequestReturn saves the
 * mobile for the forgot-password screen, shows a toast and closes.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import javax.inject.Inject;

import app.account.presenter.RegisterModel;
import app.model.RegisterPresenter;
import app.model.RegisterView;

/**
 * 注册：手机号、验证码、密码；填写邀请码时注册为该代理的下级
 */
@Route(path = "/common/ActCommonRegister")
public class ActCommonRegister extends BaseActivity implements RegisterView<Object> {
    /**
     * 验证码类型：注册
     */
    public static final String CODE_TYPE_REGISTER = "1";
    @Inject
    public RegisterPresenter presenter;
    @Inject
    public HttpApiUrl apiUrl;

    public EditText mEtMobile;
    public EditText mEtCode;
    public EditText mEtPassword;
    public EditText mEtPasswordAgain;
    public EditText mEtInvitation;
    public Button mBtnCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_register);
        presenter.takeView(this);
        initView();
        initBar();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_register)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        mEtMobile = findViewById(R.id.et_common_register_mobile);
        mEtCode = findViewById(R.id.et_common_register_code);
        mEtPassword = findViewById(R.id.et_common_register_pwd);
        mEtPasswordAgain = findViewById(R.id.et_common_register_pwd_again);
        mEtInvitation = findViewById(R.id.et_common_register_invitation);
        mBtnCode = findViewById(R.id.btn_common_register_code);
        mBtnCode.setOnClickListener(v -> {
            String mobile = mEtMobile.getText().toString().trim();
            if (!CheckTool.isMobilePhone(mobile)) {
                ToastTool.showToastShort(getString(R.string.phone_err));
                return;
            }
            // The code type is sent along with the mobile, so the server knows the code is for
            // registration.
            presenter.sendRegisterCode(mobile, CODE_TYPE_REGISTER);
        });
        findViewById(R.id.btn_common_register_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String mobile = mEtMobile.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String again = mEtPasswordAgain.getText().toString().trim();
        String invitation = mEtInvitation.getText().toString().trim();
        // If any check fails, checkInput has already shown its toast, so this method just returns.
        if (!checkInput(this, mobile, code, password, again)) {
            return;
        }
        // Without an invitation code, register also receives the password confirmation. With one,
        // registerWithInvite receives the invitation code in place of the confirmation, with the
        // code type placed before it.
        if (TextUtils.isEmpty(invitation)) {
            presenter.register(mobile, code, password, again, CODE_TYPE_REGISTER);
        } else {
            presenter.registerWithInvite(mobile, code, password, CODE_TYPE_REGISTER, invitation);
        }
    }

    /** The checks that registering and resetting a password share; the first that fails shows its toast. */
    static boolean checkInput(Activity activity, String mobile, String code, String password, String again) {
        // The checks run in a fixed order: mobile, code, password rule, then match. For example, a
        // valid mobile with an empty code shows common_input_code_null, even if the passwords also
        // differ.
        int error;
        if (!CheckTool.isMobilePhone(mobile)) {
            error = R.string.phone_err;
        } else if (TextUtils.isEmpty(code)) {
            error = R.string.common_input_code_null;
        } else if (!CheckTool.isPassword(password)) {
            error = R.string.common_input_name_pwd_error;
        } else if (!password.equals(again)) {
            // The passwords are compared after trimming, because both callers pass trimmed text.
            error = R.string.common_input_pwd_differ;
        } else {
            // Returns before the toast call, so input that passes every check shows nothing.
            return true;
        }
        ToastTool.showToastShort(activity.getString(error));
        return false;
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setCodeReturn(CommonPhoneCodeBean result) {
        ToastTool.showToastShort(getString(R.string.common_code_sent));
        // Only the label changes to the resend text. The button stays enabled.
        mBtnCode.setText(R.string.common_input_again_code);
    }

    @Override
    public void setPresenter(RegisterModel presenter) {
    }

    @Override
    public void setRequestReturn(Object result) {
        // The mobile is read from the field when the response arrives and saved under the key that
        // ActCommonForgetPassword uses to pre-fill its mobile field.
        SPTool.put(this, "SP_LogonMobile_to_login", mEtMobile.getText().toString().trim());
        ToastTool.showToastShort(getString(R.string.common_register_success));
        finish();
    }

    @Override
    public void onDestroy() {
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
