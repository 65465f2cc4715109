/*
 * Shows the paged list of unbound terminals returned by MerchantBindPresenter, 20 per request,
 * with pull-to-refresh and load-more. Both gestures call requestUnbindTerminals.
 * onMerchantUnbindReturn then replaces or appends rows and sets the count label from the bean's
 * getParam() values. The last bean is kept so load-more can decide whether to request the next
 * page.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import agent.mvp.contract.MerchantView;
import app.agent.presenter.MerchantBindPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.FragMerchantUnbindAdapter;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

/**
 * 未绑定的终端
 */

public class UnbindTerminalFragment extends AbstractFragment<MerchantBindPresenter> implements
        MerchantView, OnRefreshListener, OnLoadMoreListener {


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FragMerchantUnbindAdapter adapter;
    /**
     * Latest result; onLoadMore reads it to choose the next request or to end loading.
     */
    public MerchantUnbindTerminalBean unbindBean;

    public TextView terminalCountView;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_unbind_terminal;
    }

    /**
     * Builds the adapter on the recycler view found in initView, so initView must run before this.
     */
    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FragMerchantUnbindAdapter();
        adapter.addFooterView(getLayoutInflater().inflate(R.layout.layout_blank_transparent_footer,
                (ViewGroup) recyclerView.getParent(),false));
        adapter.setEmptyView(R.layout.layout_emptyview_not_date,recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.layout_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        terminalCountView = (TextView) view.findViewById(R.id.tv_terminal_count);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }



    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
        // autoRefresh runs onRefresh, so the first time the fragment becomes visible it sends a
        // request with 1.
        if (isVisibleToUser) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public AbstractFragment getFragment() {
        return this;
    }

    /**
     * Both indicators stop, since the failed call may have come from either gesture.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout parameter shadows the field, hence this.refreshLayout. With getM() at
        // 2 and getTP() at 5 the request goes out with 3, and once getM() reaches getTP() loading
        // ends with no more data.
        if (unbindBean != null){
            if (unbindBean.getParam().getM() < unbindBean.getParam().getTP()){
                mPresenter.requestUnbindTerminals(unbindBean.getParam().getM() + 1, 20);
            } else {
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // No result has arrived yet, so the indicator is only stopped.
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.requestUnbindTerminals(1, 20);
    }

    @Override
    public void onMerchantReturn(MerchantBean bean) {

    }


    @Override
    public void onMerchantUnbindReturn(MerchantUnbindTerminalBean bean) {
        unbindBean = bean;
        terminalCountView.setText(getString(R.string.act_agent_terminal_count,
                bean.getParam().getT()));
        // A getM() of 1 matches the first argument sent by onRefresh, so that response replaces
        // the rows; any other value appends them.
        if (bean.getParam().getM() == 1) {
            adapter.setNewData(bean.getAgentPosList());
        } else {
            adapter.addData(bean.getAgentPosList());
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
