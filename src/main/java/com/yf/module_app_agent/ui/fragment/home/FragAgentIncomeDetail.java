/*
 * Lists an agent's income entries in one of two modes, set through withIncomeType before the
 * fragment is created. Mode 1 uses the income adapter with the presenter's refreshList and
 * loadMore; any other value uses the cash-back adapter with submitSearch and clearList. Every
 * request sends "2", the customer id stored under SP_CustomerId (default 0), the current page and
 * a page size of 20. Replies land in showResult or setRequestReturn, which post the formatted
 * total over RxBus2 with event code 208 and pass the rows to showList to append or replace and to
 * advance page. Swipe-to-refresh starts again from page 1, and scrolling to the end asks for the
 * current page.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import agent.home.contract.FragmentView;
import agent.home.contract.ListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentIcomeDetailAdapter;
import com.yf.module_app_agent.adapter.ActAgentIcomeDetailCashBackAdapter;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;

import java.util.List;

import javax.inject.Inject;

public class FragAgentIncomeDetail extends BaseLazyLoadFragment implements FragmentView {
    @Inject
    ListPresenter presenter;
    TextView dateText;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request; set to 1 before a fresh load and advanced by showList after each
     * reply.
     */
    private int page = 1;
    /**
     * Last total as text, kept so onFragmentResume can post it again.
     */
    private String total = "0";
    /**
     * 1 selects the income list and any other value the cash-back list; read from the arguments in
     * onCreate.
     */
    private int incomeType = 1;
    private String incomeTypeKey = "Key_IncomeType";

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_income_detail_frag_list;
    }


    /**
     * Starts over from page 1; the presenter call chosen here differs from the one
     * requestIncomeList uses for later pages.
     */
    private void initData() {
        page = 1;
        if (incomeType == 1) {
            presenter.refreshList("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0), "" + page, "20");
        } else {
            presenter.submitSearch("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0), "" + page, "20");
        }
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_agent_income_detail);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout_agent_income);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Depends on incomeType having been read in onCreate, which the fragment lifecycle runs
        // before the view is built.
        if (incomeType == 1) {
            adapter = new ActAgentIcomeDetailAdapter();
        } else {
            adapter = new ActAgentIcomeDetailCashBackAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        // Keeps the empty view shown together with any header.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points at the next page because showList advanced it after the
                // previous reply.
                requestIncomeList();
            }
        }, recyclerView);

        setupRefresh();

        // Shows the spinner and disables load-more until the first reply turns both back.
        swipeRefreshLayout.setRefreshing(true);
        page = 1;
        adapter.setEnableLoadMore(false);
    }


    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFromStart();
            }
        });
    }

    private void requestIncomeList() {
        if (incomeType == 1) {
            presenter.loadMore("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0), "" + page, "20");
        } else {
            presenter.clearList("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0), "" + page, "20");
        }
    }

    private void reloadFromStart() {
        // Load-more is turned off so a scroll can't request another page while page 1 is
        // reloading.
        adapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    //初始化参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments incomeType stays 1.
            incomeType = bundle.getInt(incomeTypeKey);
        }
    }

    @Override
    public void onFragmentFirstVisible(boolean allowRefresh) {
        // The view is attached to the presenter before the first request so the reply has a view
        // to reach.
        presenter.takeView(this);
        initData();
    }

    @Override
    public void onFragmentResume(boolean allowRefresh) {
        // Re-posts the saved total each time the fragment resumes, so whatever listens for event
        // 208 gets this list's figure again.
        postTotal(total);
    }

    @Override
    public void initBar() {

    }

    @Override
    public void showResult(Object o) {
        // Re-enables load-more and stops the spinner before the rows are handled.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof AgentIncomeDetailBean) {
            AgentIncomeDetailBean bean = (AgentIncomeDetailBean) o;
            total = "" + bean.getTotal();
            postTotal(total);
            if (dateText != null) {
                dateText.setText(DataTool.getTimeDataValue(bean.getList().getList().get(0).getCreateTime() + ""));
            }
            // false makes showList append these rows after the current list.
            showList(false, bean.getList().getList());
        }
        if (o instanceof AgentIncomeDetailCashBackBean) {
            AgentIncomeDetailCashBackBean bean = (AgentIncomeDetailCashBackBean) o;
            total = "" + bean.getTotal();
            postTotal(total);
            if (dateText != null) {
                dateText.setText(DataTool.getTimeDataValue(bean.getList().getList().get(0).getCreateTime() + ""));
            }
            showList(false, bean.getList().getList());
        }
    }

    private void postTotal(String total) {
        // The total is currency-formatted, and a null result becomes an empty string before it
        // goes out as event 208.
        RxBus2.getDefault().post(new RxResultBean(208,
                StringUtils.nullStrToEmpty(DataTool.currencyFormat(total))));
    }

    @Override
    public void setRequestReturn(Object o) {
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof AgentIncomeDetailBean) {
            AgentIncomeDetailBean bean = (AgentIncomeDetailBean) o;
            total = "" + bean.getTotal();
            postTotal(total);
            if (dateText != null) {
                dateText.setText(DataTool.getTimeDataValueYear(bean.getList().getList().get(0).getCreateTime() + ""));
            }
            // true makes showList replace the whole list with these rows.
            showList(true, bean.getList().getList());
        }
        if (o instanceof AgentIncomeDetailCashBackBean) {
            AgentIncomeDetailCashBackBean bean = (AgentIncomeDetailCashBackBean) o;
            total = "" + bean.getTotal();
            postTotal(total);
            if (dateText != null) {
                dateText.setText(DataTool.getTimeDataValueYear(bean.getList().getList().get(0).getCreateTime() + ""));
            }
            showList(true, bean.getList().getList());
        }
    }

    @Override
    public void setErrorRequest(Throwable e) {
        // Marks load-more as failed so it can be retried and posts a total of zero; the saved
        // total stays as is and is posted again on the next resume.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
        postTotal("0");
    }

    private void showList(boolean isRefresh, List newList) {
        // Advanced on every reply, even an empty one.
        page++;
        int size = newList == null ? 0 : newList.size();
        if (isRefresh) {
            adapter.setNewData(newList);
        } else {
            if (size > 0) {
                adapter.addData(newList);
            }
        }
        // A page shorter than 20 rows is taken as the last: 20 rows leave load-more open, 7 rows
        // end it. Passing isRefresh to loadMoreEnd hides the end footer after a replace and shows
        // it after an append.
        if (size < 20) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Nullable
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    /**
     * 类型
     */
    public FragAgentIncomeDetail withIncomeType(int type) {
        // 设置参数到Bundle
        Bundle bundle = new Bundle();
        // Must be called before the fragment is added, since onCreate reads the type from these
        // arguments.
        bundle.putInt(incomeTypeKey, type);
        this.setArguments(bundle);
        return this;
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
