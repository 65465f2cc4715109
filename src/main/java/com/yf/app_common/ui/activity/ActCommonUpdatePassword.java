/*
 * Collects the old password and a new one typed twice, checks them locally, and submits them
 * through the injected BindPresenter; the reply comes back through setRequestReturn. The presenter
 * is attached with takeView before initView wires the submit button, so no click can reach it
 * unattached. It is detached in onDestroy. Validation stops at the first rule that fails and shows
 * one toast for that rule only.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

import javax.inject.Inject;

import app.account.presenter.UpdatePwdPresenter;
import app.model.BindPresenter;
import app.model.BindView;

/**
 * 修改登录密码：原密码、新密码、确认新密码
 */
public class ActCommonUpdatePassword extends BaseActivity implements BindView<Object> {
    @Inject
    public BindPresenter presenter;

    public EditText mEtOld;
    public EditText mEtNew;
    public EditText mEtAgain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_update_password);
        presenter.takeView(this);
        initView();
        initBar();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_update_password)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        mEtOld = findViewById(R.id.et_common_update_pwd_old);
        mEtNew = findViewById(R.id.et_common_update_pwd_new);
        mEtAgain = findViewById(R.id.et_common_update_pwd_again);
        findViewById(R.id.btn_common_update_pwd_submit).setOnClickListener(v -> submit());
    }

    /**
     * Rules run in order: old password not empty, new password accepted by CheckTool.isPassword,
     * confirmation equal to the new one. All three inputs are trimmed first, so an old password of
     * only spaces counts as empty, and "abc1 " matches "abc1".
     */
    private void submit() {
        String old = mEtOld.getText().toString().trim();
        String password = mEtNew.getText().toString().trim();
        String again = mEtAgain.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            ToastTool.showToastShort(getString(R.string.common_input_old_pwd));
        } else if (!CheckTool.isPassword(password)) {
            ToastTool.showToastShort(getString(R.string.common_input_name_pwd_error));
        } else if (!password.equals(again)) {
            ToastTool.showToastShort(getString(R.string.common_input_pwd_differ));
        } else {
            // bindCard is the call that submits the change here. It receives five strings: the
            // stored login type (2 when none is stored), the old password, the new password, the
            // confirmation, and the stored customer id.
            presenter.bindCard(String.valueOf(SPTool.getInt(this, "LOGON_TYPE", 2)), old, password, again,
                    String.valueOf(SPTool.getInt(this, "SP_CustomerId")));
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(UpdatePwdPresenter presenter) {
    }

    /**
     * The result object is not inspected: any call to this method is treated as success, so the
     * toast shows and the screen closes.
     */
    @Override
    public void setRequestReturn(Object result) {
        ToastTool.showToastShort(getString(R.string.common_password_updated));
        finish();
    }

    @Override
    public void onDestroy() {
        // Detaches the view taken in onCreate before the base class tears the activity down.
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
