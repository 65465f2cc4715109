/*
 * Lists withholding payment loans of one payment type with swipe-to-refresh and adapter load-more,
 * and opens a loan's detail screen on tap. The customer id is read once when the fragment is first
 * shown. initData then asks the presenter's requestHead for page 1, and load-more calls loadHead
 * for the current page, both with 20 rows. Replies come back as BaseHttpResultBean:
 * setRequestReturn replaces the list and showTerm appends, each only when the head code is "000".
 * showList advances page and ends load-more once a page holds fewer than 20 rows.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import agent.home.contract.HeadPresenter;
import agent.home.contract.TermView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentWithholdingPaymentAdapter;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetail;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentLoanBean;

import java.util.List;

import javax.inject.Inject;

public class FragAgentWithholdingPayment extends BaseLazyLoadFragment implements TermView {

    private RecyclerView recyclerView;
    private ActAgentWithholdingPaymentAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Next page to request; reset to 1 on a fresh load and advanced by showList after each
     * successful reply.
     */
    private int page = 1;
    /**
     * Read from SP_CustomerId in onFragmentFirstVisible; it is 0 until then or when nothing is
     * stored.
     */
    private int customerId = 0;
    @Inject
    HeadPresenter presenter;
    /**
     * Stays 1 when no arguments are set; sent with each request and passed on to the detail
     * screen.
     */
    private int paymentType = 1;

    /**
     * Must run before the fragment is added, because onCreate reads the type from these arguments;
     * it returns this so it can be chained.
     */
    public FragAgentWithholdingPayment withPaymentType(int paymentType){
        // 设置参数到Bundle
        Bundle bundle = new Bundle();
        bundle.putInt("paymenttype", paymentType);
        this.setArguments(bundle);
        return this;
    }
    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment;
    }


    private void initData() {
        page = 1;
        presenter.requestHead("2",""+customerId,""+paymentType,""+page,"20");
    }

    @Override
    public void initView(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout_agent_payment);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_agent_withholding_payment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new ActAgentWithholdingPaymentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestLoanList();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast expects each row to be a LoanListBean; the row and the payment type go
                // to the detail screen.
                AgentLoanBean.LoanListBean loanListBean = (AgentLoanBean.LoanListBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ActAgentWithholdingPayMentDetail.class);
                intent.putExtra("loanDetail", loanListBean);
                intent.putExtra("paymenttype", paymentType);
                startActivity(intent);
            }
        });
        setupRefresh();

        // Shows the spinner and blocks load-more until the first reply arrives.
        refreshLayout.setRefreshing(true);
        page = 1;
        adapter.setEnableLoadMore(false);
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFromStart();
            }
        });
    }

    private void requestLoanList() {
        presenter.loadHead("2",""+customerId,""+paymentType,""+page,"20");
    }
    private void reloadFromStart() {
        // initData also sets page to 1.
        page = 1;
        adapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    //初始化参数
        Bundle bundle = getArguments();
        if(bundle!=null){
            paymentType =  bundle.getInt("paymenttype");
        }
    }
    @Override
    public void onFragmentFirstVisible(boolean allowRefresh) {
        presenter.takeView(this);
        // The customer id has to be read before initData, which sends it.
        customerId = SPTool.getInt(getContext(),"SP_CustomerId",0);
        initData();
    }

    @Override
    public void onFragmentResume(boolean allowRefresh) {

    }

    @Override
    public void initBar() {

    }

    @Override
    public void showTerm(Object o) {

        // Expects a BaseHttpResultBean; its generic type is not checked at run time.
        BaseHttpResultBean<AgentLoanBean> baseHttpResultBean = (BaseHttpResultBean<AgentLoanBean>)o;

        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // Only head code "000" counts as success; any other code marks load-more as failed and
        // keeps the current rows.
        if ("000".equals(baseHttpResultBean.getHEAD().getCODE())) {
            // false appends the rows after the current list.
            showList(false, baseHttpResultBean.getBODY().getLoanList());
        }else{
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setRequestReturn(Object o) {
        BaseHttpResultBean<AgentLoanBean> baseHttpResultBean = (BaseHttpResultBean<AgentLoanBean>)o;

        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        if ("000".equals(baseHttpResultBean.getHEAD().getCODE())) {
            // true replaces the whole list with this page.
            showList(true, baseHttpResultBean.getBODY().getLoanList());
        }else{
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setErrorRequest(Throwable e) {
        // Marks load-more as failed, re-enables it and stops the spinner; page is left unchanged,
        // so a retry asks for the same page.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Nullable
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }


    private void showList(boolean isRefresh, List newList) {
        page++;
        int size = newList == null ? 0 : newList.size();
        if (isRefresh) {
            adapter.setNewData(newList);
        } else {
            if (size > 0) {
                adapter.addData(newList);
            }
        }
        // Example: page 1 with 20 rows leaves page at 2 and load-more open, while a page of 12
        // rows ends it. After a replace the end footer is hidden, and after an append it is shown.
        if (size < 20) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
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
    public void setPresenter(Object presenter) {

    }
}
