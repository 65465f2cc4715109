/*
 * Shows a paged list of merchants with bound terminals and opens a merchant's detail screen when a
 * row is tapped. The first visible auto-refresh and each pull ask the presenter for page 1 with 20
 * rows. Each reply arrives in onMerchantReturn, which replaces the list for page 1, appends any
 * later page, and keeps the reply in merchant. onLoadMore reads the current page and page count
 * from that saved reply to request the next page or mark the end, so it depends on a reply having
 * arrived first. Every reply and showError close both the refresh and the load-more indicators.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import agent.mvp.contract.MerchantView;
import app.agent.presenter.MerchantBindPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.FragMerchantBindAdapter;
import com.yf.module_app_agent.ui.activity.home.MerchantDetailActivity;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

import java.util.Objects;

/**
 * 绑定终端
 */
public class BindTerminalFragment
        extends AbstractFragment<MerchantBindPresenter>
        implements MerchantView , OnRefreshListener , OnLoadMoreListener , BaseQuickAdapter.OnItemClickListener
{

    private RecyclerView                 recyclerView;
    private SmartRefreshLayout           refreshLayout;
    /**
     * Last page reply from the presenter; until the first reply it is null, and onLoadMore then
     * only closes its indicator.
     */
    private MerchantBean                 merchant;
    private FragMerchantBindAdapter      adapter;
    private TextView                     merchantCountView;//商户数量

    @Override
    public int getLayoutRes()
    {
        return R.layout.frag_bind_terminal;
    }

    @Override
    public void initData()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FragMerchantBindAdapter();
        // The footer is inflated with the list's parent for layout params but not attached, since
        // the adapter adds it itself.
        adapter.addFooterView(getLayoutInflater().inflate(R.layout.layout_blank_transparent_footer
                , ((ViewGroup) recyclerView.getParent())
                , false));
        // Shown while the adapter holds no rows, including before the first reply.
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, recyclerView);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(View rootView)
    {
        refreshLayout = rootView.findViewById(R.id.layout_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        merchantCountView = rootView.findViewById(R.id.tv_merchant_count);
        // Registers this fragment as both the refresh and the load-more listener.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onFragmentFirstVisible(boolean allowRefresh)
    {
        if (allowRefresh)
        {
            // autoRefresh plays the refresh animation and calls onRefresh, so the first load goes
            // through the same page-1 request as a pull.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public AbstractFragment getFragment()
    {
        return BindTerminalFragment.this;
    }

    @Override
    public void onMerchantReturn(MerchantBean bean)
    {
        merchant = bean;
        // The total count T from the reply's paging params fills the merchant count label.
        merchantCountView.setText(getString(R.string.act_agent_merchant_count
                , bean.getParam().getT()));

        // Page number M of 1 means a fresh load, so the list is replaced; a later page is
        // appended, e.g. M=3 adds its rows after the 40 from pages 1 and 2.
        if (bean.getParam().getM() == 1)
        {
            adapter.setNewData(bean.getCustomerList());
        } else
        {
            adapter.addData(bean.getCustomerList());
        }
        // Both indicators are closed because the same reply serves a pull and a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onMerchantUnbindReturn(MerchantUnbindTerminalBean mBean)
    {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        Intent intent = new Intent();
        intent.setClass(Objects.requireNonNull(getActivity()), MerchantDetailActivity.class);
        // Reads the row from the field adapter, not the parameter of the same name; requireNonNull
        // throws if the position has no item, and the customer id is sent as a string.
        intent.putExtra("key_customer_id", String.valueOf(((MerchantBean.CustomerListBean) Objects.requireNonNull(this.adapter.getItem(position))).getCustomerId()));
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        if (merchant != null)
        {
            // Example: with M=2 and TP=5 it asks for page 3 with 20 rows; at M=5 it shows no more
            // data.
            if (merchant.getParam().getM() < merchant.getParam().getTP())
            {
                mPresenter.requestBindTerminals((merchant.getParam().getM() + 1), 20);
            } else
            {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else
        {
            // Before any reply there is no paging info, so the load-more indicator is just closed.
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        // Always restarts from page 1, and the reply replaces the list because its M is 1.
        mPresenter.requestBindTerminals(1, 20);
    }

    @Override
    public void showError(String e)
    {
        super.showError(e);
        // Closes both indicators so a failed request doesn't leave a spinner running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
