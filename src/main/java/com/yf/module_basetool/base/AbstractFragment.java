/*
 * Base fragment that merges several Android lifecycle signals into one visibility stream:
 * onActivityCreated, onResume/onPause, onHiddenChanged and setUserVisibleHint all go through
 * dispatchUserVisibleHint. That method fires onFragmentFirstVisible once, onFragmentResume on
 * every show and onFragmentPause on every hide, and passes the same state down to visible child
 * AbstractFragments. The flags currentVisibleState, mIsFirstVisible and isViewCreated are shared
 * between these callbacks and decide which events get through. The injected presenter is bound in
 * onCreateView and onResume and released in onPause and onDestroyView. A network observer is
 * registered each time the view is created and removed in onDestroyView.
 */
package com.yf.module_basetool.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import dagger.android.support.AndroidSupportInjection;

import com.yf.module_basetool.http.progress.DialogLoading;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

import java.util.List;

import javax.inject.Inject;

/*
 * @describe 实现懒加载
 */
public abstract class AbstractFragment<T extends BasePresenter> extends Fragment implements BaseViewRefactor, TitleBarHelper.OnBackListener {

    /**
     * Filled by AndroidSupportInjection in onAttach. onCreateView, onResume and onPause call it
     * without a null check, so injection must have succeeded before those callbacks run.
     */
    @Inject
    public T mPresenter;
    public Activity mActivity;
    /**
     * 顶部状态bar
     */
    public TitleBarHelper.Builder mBarBuilder;
    /**
     * 网络状态改变的监听
     */
    public NetChangeObserver mNetChangeObserver = null;
    /**
     * Stays true until the first visible dispatch. onDestroyView sets it back to true, so a
     * recreated view gets onFragmentFirstVisible again.
     */
    public boolean mIsFirstVisible = true;
    // 标志位，View已经初始化完成。
    public boolean isViewCreated = false;
    /**
     * Fragment当前状态是否可见
     */
    public boolean currentVisibleState = false;

    /**
     * Kept across onDestroyView. onCreateView inflates only while this is null, so a recreated
     * view reuses the same hierarchy.
     */
    public View rootView = null;

    /**
     * 获取类名
     *
     * @return
     */
    public String getClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 获取Fragment
     *
     * @return
     */
    public abstract AbstractFragment getFragment();

    /**
     * 设置布局
     *
     * @return
     */
    public abstract int getLayoutRes();

    /**
     * 关闭加载中...
     */
    @Override
    public void hideLoading() {
        DialogLoading.getInstance(getActivity()).close();
    }


    /**
     * 初始化头部状态栏
     *
     * @param rootView
     */
    public void initBaseBar(View rootView) {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        mBarBuilder = new TitleBarHelper.Builder((AppCompatActivity) getActivity());
        mBarBuilder.setView(rootView);
        mBarBuilder.setOnBackListener(this);
        // Runs after the builder is bound to rootView and to this back listener, so subclass
        // overrides can use mBarBuilder directly.
        initBar();
    }

    /**
     * 当系统调用onCreateView()将Fragment关联的视图层次创建好后，
     * 并通过findViewById()获取相应的View对象完成了成员变量的初始化后才执行该方法。
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calls to setUserVisibleHint are ignored until this flag is set. Here the first show is
        // dispatched, but only if the fragment is not hidden and its hint is true.
        isViewCreated = true;
        if (isFragmentVisible(this)) {
            dispatchUserVisibleHint(true);
        }
    }

    /**
     * 当Fragment与Activity发生关联时调用。
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mPresenter and routed fields are set before any
        // later lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        ARouter.getInstance().inject(this);
        super.onAttach(context);
        this.mActivity = getActivity();
    }


    /**
     * 创建根布局（只创建一次），并绑定presenter和网络监听
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        // Also called in onResume; each call rebinds the presenter to this fragment.
        mPresenter.takeView(this);
        // A new observer is created for each view creation. onDestroyView unregisters whichever
        // one is current.
        initNewWorkStatus();
        return rootView;
    }

    /**
     * Fragment中的布局被移除时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timber.log.Timber.d(getClassName() + "-> onDestroyView");
        if (mPresenter != null)
            mPresenter.dropView();
        // With both flags reset, the next view starts over: setUserVisibleHint waits for
        // onActivityCreated, and the next show counts as the first one.
        isViewCreated = false;
        mIsFirstVisible = true;
        NetChangeObserver.NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    /**
     * Fragment的隐藏状态改变时回调
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being hidden through a FragmentTransaction counts as invisible; being shown again counts
        // as visible.
        if (hidden)
            dispatchUserVisibleHint(false);
        else
            dispatchUserVisibleHint(true);
    }

    /**
     * 当Fragment对用户不可见时
     */
    @Override
    public void onPause() {
        super.onPause();
        // The presenter is released on every pause, even while the fragment is still on screen.
        mPresenter.dropView();
        // A hide is sent only if the fragment is marked visible and its hint is still true. A
        // fragment already paged away or hidden is not paused twice.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    /**
     * 当Fragment对用户可见时
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.takeView(this);
        // On the first resume mIsFirstVisible is still true, so nothing is sent here;
        // onActivityCreated handles the first show. On later resumes, such as returning from
        // another activity, a shown fragment that is not yet marked visible is dispatched visible
        // again.
        if (!mIsFirstVisible) {
            if (isFragmentVisible(this)
                    && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // rootView is the same object that onCreateView returned. The order is initView, then the
        // title bar, then initData, so data loading can use both views and bar.
        initView(rootView);
        initBaseBar(rootView);
        initData();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fragment变为可见时回调
     */
    public void onFragmentResume(boolean isFirstVisible) {
    }

    /**
     * Fragment第一次对用户可见时回调
     */
    public void onFragmentFirstVisible(boolean isFirstVisible) {
    }

    /**
     * 当Fragment对用户不可见时
     */
    public void onFragmentPause() {

    }

    /**
     * 分发可见状态给可见的直接子Fragment
     *
     * @param visible
     */
    private void dispatchChildVisibleState(boolean visible) {
        // Children are checked through the child FragmentManager, so only direct children get the
        // call. Each child then forwards the state to its own children.
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment child : fragments) {
                // A child receives the state only if it is an AbstractFragment, not hidden and
                // user-visible. For example, in a ViewPager only the current page receives it,
                // because the other pages have their hint set to false.
                if (child instanceof AbstractFragment) {
                    if (child instanceof AbstractFragment
                            && isFragmentVisible(child)) {
                        ((AbstractFragment) child).dispatchUserVisibleHint(visible);
                    }
                }
            }
        }
    }

    /**
     * 统一处理显示事件
     */
    private void dispatchUserVisibleHint(boolean visible) {
        //如果传递过来的和当前的状态一样，则不执行任何事情
        if (currentVisibleState == visible)
            return;
        // The new state is stored before any callbacks run. A nested call with the same value then
        // returns early at the check above.
        currentVisibleState = visible;
        if (visible) {
            // Trace: on the first show, onFragmentFirstVisible(true) and onFragmentResume(true)
            // run and the flag becomes false. On the second show only onFragmentResume(false)
            // runs.
            if (mIsFirstVisible) {
                onFragmentFirstVisible(mIsFirstVisible);
            }
            onFragmentResume(mIsFirstVisible);
            mIsFirstVisible = false;
            // On a show the parent handles its callbacks before its children. On a hide the
            // children are paused first and the parent's onFragmentPause runs last.
            dispatchChildVisibleState(true);
        } else {
            dispatchChildVisibleState(false);
            onFragmentPause();
        }
    }

    /**
     * 存在父Fragment且当前Fragment不可见
     *
     * @return 返回true，有父Fragment且当前不可见
     */
    private boolean isParentInvisible() {
        // The cast throws if the parent is a plain Fragment. The result depends on this fragment's
        // own currentVisibleState, not on the parent's state.
        AbstractFragment parentFragment = (AbstractFragment) getParentFragment();
        return parentFragment != null && !currentVisibleState;
    }

    /**
     * 当前Fragment对用户是否可见
     *
     * @return true可见，false不可见
     */
    private boolean isSupportVisible() {
        return currentVisibleState;
    }

    /**
     * View创建后，根据可见性变化分发显示事件
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, super only stores the hint. onActivityCreated reads it later
        // through getUserVisibleHint.
        if (!isViewCreated) return;
        // Only real changes are dispatched; a repeated hint with the same value does nothing.
        if (isVisibleToUser && !currentVisibleState) {
            dispatchUserVisibleHint(true);
        } else if (!isVisibleToUser && currentVisibleState) {
            dispatchUserVisibleHint(false);
        }
    }

    private boolean isFragmentVisible(Fragment fragment) {
        // A fragment counts as visible when it is not hidden by a transaction and its user-visible
        // hint is true. The hint defaults to true outside ViewPager-style adapters.
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    private void initNewWorkStatus() {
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
     * 网络已连接
     *
     * @param type
     */
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }


    /**
     * 网络未连接
     */
    public void onNetworkDisConnected() {

    }

    /**
     * 初始化视图
     *
     * @param rootView
     */
    public abstract void initView(View rootView);

    /**
     * 获取数据
     */
    public abstract void initData();

    /**
     * 错误页面
     */
    @Override
    public void showErrorPage(String message) {

    }

    /**
     * 显示错误提示
     *
     * @param message
     */
    @Override
    public void showError(String message) {
        // Closes any open loading dialog before showing the toast, so the error is not left behind
        // a spinner.
        hideLoading();
        ToastTool.showToastShort(message);
    }

    /**
     * 打开加载中
     */
    @Override
    public void showLoading() {
        DialogLoading.getInstance(getActivity()).show(getActivity(), "正在请求，请稍等...");
    }

    @Override
    public void showNormal() {
        hideLoading();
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
     * 返回事件
     */
    @Override
    public void onBackClick() {

    }

    /**
     * Hook that runs at the end of initBaseBar, while onViewCreated is running, before initData.
     */
    public void initBar() {

    }

}
