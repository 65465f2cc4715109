/*
 * Shows the account and app version and opens the change-password screen. It sends the logout
 * through ResetPresenter. The logon type and the account info come from the Intent in onIntent. On
 * a successful logout, setRequestReturn clears the token, closes all activities and routes to the
 * logon screen with the same logon type.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;

import javax.inject.Inject;

import app.account.presenter.AccountActionPresenter;
import app.model.ResetPresenter;
import app.model.ResetView;

/**
 * 设置：账号信息、修改密码、退出登录
 */
@Route(path = "/common/ActCommonSetting")
public class ActCommonMineSetting extends BaseActivity implements ResetView<Object> {
    @Inject
    public ResetPresenter presenter;
    public int mLogonType;
    public AgentFragmentMineBean mInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_mine_setting);
        presenter.takeView(this);
        initView();
        initBar();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_setting)).setBack(true).build();
    }

    @Override
    public void onIntent() {
        // Defaults to 2 when the caller passes no type. The same value is sent with the logout and
        // passed on to the logon screen.
        mLogonType = getIntent().getIntExtra("LOGON_TYPE", 2);
        mInfo = getIntent().getParcelableExtra("info");
    }

    @Override
    public void initView() {
        TextView account = findViewById(R.id.tv_common_setting_account);
        // Reads mInfo, which onIntent sets. When no info was passed, the mobile saved in
        // preferences is shown instead.
        account.setText(mInfo != null ? mInfo.getMobile() : SPTool.getString(this, "SP_LogonMobile", ""));
        TextView version = findViewById(R.id.tv_common_setting_version);
        // Shows the numeric version code, not the version name, as the format argument of the
        // string.
        version.setText(getString(R.string.common_setting_version, String.valueOf(AppUtil.getAppVersionCode(this))));
        findViewById(R.id.tv_common_setting_password).setOnClickListener(v ->
                startActivity(new Intent(this, ActCommonUpdatePassword.class)));
        findViewById(R.id.btn_common_setting_logout).setOnClickListener(v ->
                presenter.submitReset(String.valueOf(mLogonType)));
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(AccountActionPresenter presenter) {
    }

    /**
     * 退出登录成功：清除登录令牌，回到登录页
     */
    @Override
    public void setRequestReturn(Object result) {
        // Writes null under "SP_Token" so that the stored token is cleared before the logon screen
        // opens.
        SPTool.put(this, "SP_Token", null);
        AppActivityManager.getInstance().finishAllActivity();
        // Passes the logon type on so the logon screen opens in the same mode as the session that
        // just ended.
        ARouter.getInstance().build("/common/com.yf.app_common.ui.activity.ActCommonLogon")
                .withInt("LOGON_TYPE", mLogonType)
                .navigation(this);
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
