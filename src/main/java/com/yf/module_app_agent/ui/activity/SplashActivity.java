/*
 * Splash screen that lets the presenter choose where to go. initData asks the presenter to check
 * the login state. startGuide, startMainPage and startLoginPage are the SplashView callbacks it
 * can answer with. Both navigation callbacks pass the stored login type (2 when none is stored) to
 * the next screen. They then finish this activity, so Back never returns to the splash.
 */
package com.yf.module_app_agent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.SPTool;

import agent.mvp.contract.SplashPresenter;
import agent.mvp.contract.SplashView;

/**
 * 欢迎页：首次进入显示引导，之后按登录状态进入登录页或主页
 */
public class SplashActivity extends AbstractActivity<SplashPresenter> implements SplashView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        action.checkLoginState();
    }

    @Override
    public void startGuide() {
        // The guide text and start button are only made visible here, so the other two paths never
        // show them.
        TextView guide = findViewById(R.id.tv_splash_guide);
        Button start = findViewById(R.id.btn_splash_start);
        guide.setVisibility(View.VISIBLE);
        start.setVisibility(View.VISIBLE);
        // The guide leads to the login page, never straight to the main page.
        start.setOnClickListener(v -> startLoginPage());
    }

    @Override
    public void startMainPage() {
        ARouter.getInstance().build("/agent/ActAgentMain")
                .withInt("LOGON_TYPE", SPTool.getInt(this, "LOGON_TYPE", 2))
                .navigation(this);
        finish();
    }

    @Override
    public void startLoginPage() {
        ARouter.getInstance().build("/common/com.yf.app_common.ui.activity.ActCommonLogon")
                .withInt("LOGON_TYPE", SPTool.getInt(this, "LOGON_TYPE", 2))
                .navigation(this);
        finish();
    }
}
