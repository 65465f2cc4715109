/*
 * Base activity that builds the screen in a fixed order in onCreate. It injects routed fields,
 * sets the layout, sets up the title bar and immersive system bars, then calls initBar, onIntent,
 * the network observer, AppActivityManager registration, initView and initData. It also hides the
 * soft keyboard when a touch-down lands outside the focused EditText, and adds slide animations to
 * startActivity and finish. As a view for presenters it implements loading, error and normal
 * states with a shared loading dialog and toasts. onDestroy removes the activity and observer
 * registrations made in onCreate.
 */
package com.yf.module_basetool.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;
import com.yf.module_basetool.R;
import com.yf.module_basetool.http.progress.DialogLoading;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

public abstract class BaseAbstractActivity extends AppCompatActivity implements BaseViewRefactor, TitleBarHelper.OnBackListener {

    /**
     * 顶部状态bar
     */
    public TitleBarHelper.Builder mBarBuilder;
    /**
     * 网络状态改变的监听
     */
    public NetChangeObserver mNetChangeObserver = null;

    /**
     * 关闭软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // With no window token there is nothing to hide, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 所有子类，都将继承这些相同的属性
     */
    private void initBaseBar() {
        // The builder is created only once; the system-bar styling below is applied on every call.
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

    /**
     * 网络监听-网络广播
     */
    private void initNetWorkStatus() {
        //检测网络
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetWorkTool.NetworkType type) {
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
     * 判断当前状态
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; any other focused view, or no focus at all,
        // returns false.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Trace: an EditText at left 40, top 200, width 300, height 50 gives right 340 and
            // bottom 250. A touch at (100, 300) is below the bottom, so the result is true and the
            // keyboard hides. A touch at (100, 220) returns false. The comparisons are strict, so
            // a touch exactly on an edge counts as outside.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * touch
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked. Moves and lifts never hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so the touched view still handles it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 杀掉当前activity
     */
    @Override
    public void finish() {
        super.finish();
        // The exit slide is applied after super.finish, so every finish, including onBackClick,
        // gets it.
        overridePendingTransitionExit();
    }

    /**
     * 设置布局文件
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 关闭加载中...
     */
    @Override
    public void hideLoading() {
        DialogLoading.getInstance(this).close();
    }

    /**
     * 返回事件
     */
    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        try {
            int layoutResID = getLayoutId();
            // A layout id of 0 skips setContentView, leaving the subclass to set its own content.
            if (layoutResID != 0) {
                setContentView(layoutResID);
            }
        } catch (Exception e) {
            // A layout inflation failure is rethrown and stops onCreate. Any other exception is
            // only printed, and setup continues.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        // initBar runs after initBaseBar so mBarBuilder is not null. initView and initData run
        // last, after intent data and the network observer are set up.
        initBaseBar();
        initBar();
        onIntent();
        initNetWorkStatus();
        AppActivityManager.getInstance().addActivity(this);
        initView();
        initData();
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
        // Used by startActivity; finish uses the reverse pair below.
        overridePendingTransition(R.anim.slide_form_right, R.anim.slide_to_left);
    }

    public void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_form_left, R.anim.slide_to_right);
    }

    /**
     * 显示错误提示
     *
     * @param message
     */
    @Override
    public void showError(String message) {
        hideLoading();
        ToastTool.showToastShort(message);
    }

    /**
     * 打开加载中
     */
    @Override
    public void showLoading() {
        DialogLoading.getInstance(this).show(this, "正在请求，请稍等...");
    }

    /**
     * 错误页面
     */
    @Override
    public void showErrorPage(String message) {

    }

    @Override
    public void showNormal() {
        hideLoading();
    }

    /**
     * 处理启动activity
     *
     * @param intent
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The slide applies only to launches through this single-argument overload.
        overridePendingTransitionEnter();
    }

    /**
     * 控件初始化
     */
    public abstract void initView();

    /**
     * 获取数据
     */
    public abstract void initData();

    /**
     * 获取Intent数据
     */
    public void onIntent() {

    }

    /**
     * 网络已连接状态
     *
     * @param type
     */
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    /**
     * 网络断开连接
     */
    public void onNetworkDisConnected() {
    }

    /**
     * 显示错误提示
     *
     * @param resId
     */
    @Override
    public void showError(int resId) {
        // Resolves the string resource and reuses the String version.
        showError(getString(resId));
    }

    /**
     * Hook that runs right after initBaseBar and before onIntent and initView.
     */
    public void initBar() {

    }
}
