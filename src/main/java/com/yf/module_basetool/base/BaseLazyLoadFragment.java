/*
 * Support fragment base that turns the host's visibility signals into three callbacks: first
 * visible, resumed and paused. The signals are the user-visible hint, hide/show and resume/pause.
 * The fragment inflates and caches its layout, and registers a network-change observer for as long
 * as the view exists. It also builds a title bar helper bound to the host activity. Every
 * visibility signal goes through dispatchVisible, which drops repeated states. The flags are reset
 * when the view is destroyed, so a recreated view gets its first-visible callback again.
 */
package com.yf.module_basetool.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.widget.TitleBarHelper;

import dagger.android.support.AndroidSupportInjection;

/**
 * 懒加载 fragment：第一次可见时回调 onFragmentFirstVisible，每次可见时回调 onFragmentResume
 */
public abstract class BaseLazyLoadFragment<P> extends Fragment implements TitleBarHelper.OnBackListener {

    /**
     * Assigned by subclasses or injection; this class never sets or reads it.
     */
    public P mPresenter;
    public View rootView = null;
    public TitleBarHelper.Builder mBarBuilder;
    public NetChangeObserver mNetChangeObserver = null;
    /**
     * True until the first visible dispatch, and set back to true in onDestroyView.
     */
    private boolean mIsFirstVisible = true;
    /**
     * Set in onActivityCreated; until then, setUserVisibleHint calls are recorded by the
     * superclass but not dispatched.
     */
    private boolean isViewCreated = false;
    /**
     * The last state passed to dispatchVisible, so the same state is never delivered twice in a
     * row.
     */
    private boolean currentVisibleState = false;

    public abstract int getLayoutRes();

    public abstract IPresenter getPresenter();

    public abstract void initView(View rootView);

    public abstract BaseLazyLoadFragment getFragment();

    public void onFragmentFirstVisible(boolean isFirstVisible) {
    }

    public void onFragmentResume(boolean isFirstVisible) {
    }

    public void onFragmentPause() {
    }

    public void initBar() {
    }

    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    public void onNetworkDisConnected() {
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onAttach(Context context) {
        // Dagger and ARouter injection both run before super.onAttach, so injected fields are
        // filled before any later lifecycle step.
        AndroidSupportInjection.inject(this);
        ARouter.getInstance().inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is kept and reused if onCreateView runs again while rootView is
        // still set.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        // A fresh observer is created on each view creation and forwards network changes to the
        // overridable hooks; onDestroyView unregisters it.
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
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(rootView);
        // The host activity must be an AppCompatActivity, otherwise this cast throws.
        mBarBuilder = new TitleBarHelper.Builder((AppCompatActivity) getActivity());
        mBarBuilder.setView(rootView);
        mBarBuilder.setOnBackListener(this);
        initBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the hint is already true and the fragment is not hidden, the first visible dispatch
        // happens here, once the activity and view exist.
        isViewCreated = true;
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before the view exists are not dispatched; onActivityCreated
        // picks up the current hint instead.
        if (isViewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the hint, hide/show is dispatched without checking isViewCreated.
        dispatchVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first visibility, because onActivityCreated handles that; afterwards
        // it covers returning to a fragment that was already shown.
        if (!mIsFirstVisible && !isHidden() && getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment currently marked visible gets a pause.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Resetting these flags makes a recreated view behave like a first visit.
        mIsFirstVisible = true;
        currentVisibleState = false;
        NetChangeObserver.NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    private void dispatchVisible(boolean visible) {
        // Example trace: show calls onFragmentFirstVisible(true) and onFragmentResume(true); hide
        // calls onFragmentPause; show again calls only onFragmentResume(false); a second show in a
        // row does nothing.
        if (currentVisibleState == visible) {
            return;
        }
        currentVisibleState = visible;
        if (visible) {
            if (mIsFirstVisible) {
                onFragmentFirstVisible(true);
            }
            onFragmentResume(mIsFirstVisible);
            mIsFirstVisible = false;
        } else {
            onFragmentPause();
        }
    }
}
