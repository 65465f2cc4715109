/*
 * Lighter base activity for screens without a presenter view. In onCreate it runs Dagger and
 * ARouter injection before super.onCreate, then sets up the title bar and system bars, calls
 * onIntent, registers a network observer and adds itself to AppActivityManager. Unlike
 * BaseAbstractActivity, onCreate sets no content view and calls neither initBar nor initView.
 * Subclasses must call those themselves. Launches and finishes use the same slide animations, and
 * onDestroy removes both registrations.
 */
package com.yf.module_basetool.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import dagger.android.AndroidInjection;

import com.gyf.immersionbar.ImmersionBar;
import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

public abstract class BaseActivity extends AppCompatActivity implements TitleBarHelper.OnBackListener {

    /**
     * 顶部状态bar
     */
    public TitleBarHelper.Builder mBarBuilder;
    /**
     * 网络状态改变的监听
     */
    public NetChangeObserver mNetChangeObserver = null;

    /**
     * 网络广播
     */
    private void initNetWorkStatus() {
        //检测网络
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetWorkTool.NetworkType type) {
                // Forwards network callbacks to the abstract hooks, which every subclass must
                // implement.
                onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                onNetworkDisConnected();
            }
        };
        NetChangeObserver.NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    /**
     * 关闭时使用退出动画
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }

    //获得activity实例
    public BaseActivity getActivity() {
        // Returns this instance, for code that expects a getActivity call.
        return this;
    }

    public void initBaseBar() {
        // initBaseBar is public, so it may be called again; the builder is still created only
        // once, and only the system-bar styling is reapplied.
        if (mBarBuilder == null) {
            mBarBuilder = new TitleBarHelper.Builder(this);
            mBarBuilder.setOnBackListener(this);
        }
        ImmersionBar.with(this).
                /**
                 * true: 使用黑色字体
                 false:使用白色字体
                 fitsSystemWindows: true 整个界面缩进
                 */
                        fitsSystemWindows(true).
                statusBarColor(R.
                        color.app_status_bar_color).
                navigationBarColor(R.
                        color.app_status_bar_color).
                statusBarDarkFont(true, 0.2f).

                init();
    }

    public abstract void initBar();

    /**
     * 返回操作
     */
    @Override
    public void onBackClick() {
        // Goes through the overridden finish, so the exit slide plays.
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger requires activity injection before super.onCreate, so injected fields are set
        // before any restored fragments attach.
        AndroidInjection.inject(this);
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initBaseBar();
        onIntent();
        initNetWorkStatus();
        AppActivityManager.getInstance().addActivity(this);
    }

    /**
     * activity销毁之后
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppActivityManager.getInstance().removeActivity(this);
        // Removes the observer registered in onCreate.
        NetChangeObserver.NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    public void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_form_right, R.anim.slide_to_left);
    }

    public void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_form_left, R.anim.slide_to_right);
    }


    /**
     * 处理启动activity
     *
     * @param intent
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The enter slide runs after the launch is requested; finish uses the reverse pair.
        overridePendingTransitionEnter();
    }

    /**
     * 获取Intent数据
     */
    public abstract void onIntent();

    /**
     * 控件初始化
     */
    public abstract void initView();

    /**
     * 网络已连接状态
     *
     * @param type
     */
    public abstract void onNetworkConnected(NetWorkTool.NetworkType type);

    /**
     * 网络断开连接
     */
    public abstract void onNetworkDisConnected();
}
