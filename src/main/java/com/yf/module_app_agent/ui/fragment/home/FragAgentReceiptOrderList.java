/*
 * Lists terminal orders of one payment type with SmartRefreshLayout paging and opens an order's
 * detail screen on tap. newInstance stores the type in the arguments, and onCreate reads it for
 * the adapter and every request. loadPage asks the presenter's requestNotice for one page of 20
 * rows. setRequestReturn replaces the list for page 1, appends later pages, and keeps the reply so
 * onLoadMore can compare its current page M with the page count TP. Page 1 is loaded again on
 * every resume and on every pull.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import agent.home.contract.NoticePresenter;
import agent.home.contract.PaymentView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentReceiptAdapter;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiveOrderDetail;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

import timber.log.Timber;

import javax.inject.Inject;

public class FragAgentReceiptOrderList extends BaseLazyLoadFragment implements PaymentView, OnRefreshLoadMoreListener {

    @Inject
    NoticePresenter presenter;
    RecyclerView recyclerView;
    /**
     * Stays 2 when the fragment has no arguments.
     */
    private int paymentType = 2;
    ActAgentReceiptAdapter adapter;
    SmartRefreshLayout refreshLayout;
    /**
     * Last reply; null until the first one, and onLoadMore then only closes its indicator.
     */
    private AgentTerminalHKZYBean terminalBean;

    public static FragAgentReceiptOrderList newInstance(int paymenttype) {

        Bundle args = new Bundle();
        args.putInt("paymenttype", paymenttype);
        FragAgentReceiptOrderList fragment = new FragAgentReceiptOrderList();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public void initBar() {

    }


    @Override
    public int getLayoutRes() {
        return R.layout.frag_order_terminal_list;
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_terminal_orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.sr_terminal_orders);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter takes the type when it is built, so onCreate must have read it first.
        adapter = new ActAgentReceiptAdapter(paymentType);
        adapter.setEmptyView(com.yf.module_basetool.R.layout.layout_emptyview_not_date, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ActAgentReceiveOrderDetail.class);
                intent.putExtra("orderType", paymentType);
                // The row goes to the detail screen as a Parcelable under loan, with the type
                // under orderType.
                intent.putExtra("loan", (Parcelable) adapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the superclass and then only logs the request and result codes.
        Timber.d("来了 mine " + "requestCod = " + requestCode + "  -  resultCode = " + resultCode);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    //初始化参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            paymentType = bundle.getInt("paymenttype");
        }
    }

    @Override
    public void onFragmentFirstVisible(boolean allowRefresh) {
        // Only attaches the view; the data is loaded by onFragmentResume and onRefresh.
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean allowRefresh) {
        // Loads page 1 each time onFragmentResume runs, which replaces any further pages already
        // loaded.
        loadPage(1);
    }


    @Override
    public void setRequestReturn(Object o) {
        // Replies of other types are ignored, but both indicators are still closed below.
        if (o instanceof AgentTerminalHKZYBean) {
            terminalBean = (AgentTerminalHKZYBean) o;
            // M of 1 replaces the list; e.g. M=2 appends its up to 20 rows after page 1.
            if (terminalBean.getPARAM().getM() == 1) {
                adapter.setNewData(terminalBean.getLoanList());
            } else {
                adapter.addData(terminalBean.getLoanList());
            }
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (terminalBean != null) {
            if (terminalBean.getPARAM().getM() < terminalBean.getPARAM().getTP()) {
                // Example: with M=1 and TP=3 it loads page 2; at M=3 load-more ends with no more
                // data.
                loadPage(terminalBean.getPARAM().getM() + 1);
            } else {
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(1);
    }

    public void loadPage(int page) {
        // Arguments go as "2", the customer id from SP_CustomerId, the payment type, the page size
        // 20, then the page number, so the size comes before the page here.
        presenter.requestNotice("2", "" + SPTool.getInt(getActivity(), "SP_CustomerId"), "" + paymentType, "20", "" + page);
    }

}
