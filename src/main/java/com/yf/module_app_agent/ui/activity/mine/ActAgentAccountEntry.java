/*
 * Shows an agent's account ledger: a paged list of entries with income and expense totals,
 * filtered by a date range and an entry type, each chosen in a bottom-sheet dialog. A full reload
 * (on first show, pull-to-refresh or a new filter) goes through reloadData and initData and always
 * asks for page 1, while scrolling to the end goes through triggerLoadMore with the current
 * pageIndex. Both requests send the same filter fields, and setRequestReturn reads loadingMore to
 * decide whether the returned page replaces the list or is appended to it. The page size of 20
 * sent in each request is also the threshold setListData uses to decide that no more pages remain.
 */
package com.yf.module_app_agent.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import agent.terminal.contract.TerminalContextView;
import agent.terminal.contract.TerminalPresenter;
import app.agent.base.util.DateUtil;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentAccountEntryAdapter;
import com.yf.module_app_agent.dialog.BillBottomDateDialogFragment;
import com.yf.module_app_agent.dialog.BillBottomTypeDialogFragment;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;
import com.yf.module_bean.agent.mine.AgentAccountEntrySectionBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 代理商账户流水
 */
public class ActAgentAccountEntry extends BaseActivity
        implements TerminalContextView, View.OnClickListener {

    /**
     * Its view is attached in onCreate and detached in onDestroy.
     */
    @Inject
    public TerminalPresenter presenter;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set by triggerLoadMore and cleared by reloadData, so setRequestReturn knows whether the
     * response should replace the list or extend it.
     */
    public boolean loadingMore;
    /**
     * Next page to ask for: initData resets it to 1 and setListData raises it after each
     * successful page.
     */
    public int pageIndex = 1;

    public TextView totalInText, totalOutText;
    public TextView timeText, typeText;
    public LinearLayout timeLayout, typeLayout;
    public BillBottomDateDialogFragment dateDialog;
    public BillBottomTypeDialogFragment typeDialog;
    public ActAgentAccountEntryAdapter adapter;

    /**
     * Dates as "yyyy-MM-dd" strings, shown in timeText and converted by DateUtil.toRequestDate,
     * with true for the start and false for the end.
     */
    public String startDate, endDate;
    /**
     * Index picked in the type dialog, passed back in so the dialog opens with the current choice
     * marked.
     */
    public int checkedType = 0;
    public String[] cashTypeCodes = new String[]{"1", "3"};
    public String[] incomeTypeCodes = new String[]{"1", "2", "3", "4", "5", "6"};
    public String typeCode = "";//类型
    public String subTypeCode = "";//子类型
    public String detailTypeCode = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_account_entry);
        // The view has to be attached before initView runs, because initView starts the first load
        // through the presenter.
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder
                .setBack(true)
                .setTitle(getString(R.string.frag_agent_user_money_in_flow))
                .build();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void setPresenter(Object presenterB) {

    }

    @Override
    public void onIntent() {

    }

    public final void initData() {
        pageIndex = 1;
        // Always asks for page 1. The page size "20" must stay equal to the 20 compared in
        // setListData, or paging will stop early or never stop.
        presenter.requestTerminalInfo("2",
                // CustomerId
                "" + SPTool.getInt(this, "SP_CustomerId", 0),
                // pageIndex
                "" + pageIndex,
                // pageSize
                "20",
                // start
                DateUtil.toRequestDate(startDate, true),
                // end
                DateUtil.toRequestDate(endDate, false),
                typeCode,
                subTypeCode,
                detailTypeCode
        );
    }

    @Override
    public void initView() {
        this.totalInText = findViewById(R.id.tv_total_in);
        this.totalOutText = findViewById(R.id.tv_total_out);

        this.timeLayout = findViewById(R.id.time_layout);
        this.timeText = findViewById(R.id.tv_time);
        this.typeLayout = findViewById(R.id.type_layout);
        this.typeText = findViewById(R.id.tv_type);

        // The default range runs from DateUtil's default start to today.
        startDate = DateUtil.getDefaultStartDate();
        endDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        timeText.setText(startDate + " 至 " + endDate);
        typeText.setText("全部");

        recyclerView = findViewById(R.id.recycle_agent_account_entry);
        refreshLayout = findViewById(R.id.swipeLayout_agent_account_entry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before reloadData, which calls adapter.setEnableLoadMore.
        initAdapter();
        setRefreshListener();
        // The spinner is shown for the first load and cleared by setRequestReturn or
        // setRequestFail.
        refreshLayout.setRefreshing(true);
        reloadData();

        this.timeLayout.setOnClickListener(view -> {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // A new dialog is built on each tap and seeded with the current range.
            dateDialog = new BillBottomDateDialogFragment();
            Bundle args = new Bundle();
            args.putString("START_DATE", startDate);
            args.putString("END_DATE", endDate);
            dateDialog.setArguments(args);

            dateDialog.setOnDateSelectListener((start, end) -> {
                this.startDate = start;
                this.endDate = end;
                timeText.setText(startDate + " 至 " + endDate);

                // Reloads from page 1 with the new range, replacing the list.
                this.reloadData();
            });
            dateDialog.show(ft, "accountEntry");
        });
        this.typeLayout.setOnClickListener(view -> {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

            typeDialog = new BillBottomTypeDialogFragment();
            Bundle args = new Bundle();
            args.putInt("checked", checkedType);
            typeDialog.setArguments(args);

            // Each case sets one of the three codes and clears the other two, so only one filter
            // is ever sent. For example, index 3 sends subTypeCode "1", index 5 sends
            // detailTypeCode "3", and index 8 sends subTypeCode "3".
            typeDialog.setOnCheckListener((index, checkedText) -> {
                this.checkedType = index;
                typeText.setText(checkedText);

                // 根据所选筛选项设置请求参数
                switch (checkedType) {
                    case 0:
                        typeCode = "";
                        subTypeCode = "";
                        detailTypeCode = "";
                        break;
                    case 1:
                        typeCode = "1";
                        subTypeCode = "";
                        detailTypeCode = "";
                        break;
                    case 2:
                        typeCode = "2";
                        subTypeCode = "";
                        detailTypeCode = "";
                        break;
                    case 3:
                        typeCode = "";
                        subTypeCode = cashTypeCodes[0];
                        detailTypeCode = "";
                        break;
                    case 4:
                        typeCode = "";
                        subTypeCode = "";
                        detailTypeCode = incomeTypeCodes[0];
                        break;
                    case 5:
                        typeCode = "";
                        subTypeCode = "";
                        detailTypeCode = incomeTypeCodes[2];
                        break;
                    case 6:
                        typeCode = "";
                        subTypeCode = "";
                        detailTypeCode = incomeTypeCodes[5];
                        break;
                    case 7:
                        typeCode = "";
                        subTypeCode = "";
                        detailTypeCode = incomeTypeCodes[4];
                        break;
                    case 8:
                        typeCode = "";
                        subTypeCode = cashTypeCodes[1];
                        detailTypeCode = "";
                        break;
                    // An unknown index keeps the previous codes, but the label and checkedType
                    // still change and the list reloads.
                    default:
                        break;
                }

                reloadData();
            });

            typeDialog.show(ft, "accountEntryType");
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setRequestReturn(Object object) {
        // Re-enables load-more, which reloadData switched off, and stops the spinner for any
        // response.
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        BaseHttpResultBean<AgentAccountEntryBean> baseHttpResultBean = (BaseHttpResultBean<AgentAccountEntryBean>) object;
        // Only the code "000" counts as success; any other code marks the load-more as failed and
        // leaves the list unchanged.
        if ("000".equals(baseHttpResultBean.getHEAD().getCODE())) {
            AgentAccountEntryBean totalBean = baseHttpResultBean.getBODY();
            // The totals are rewritten from every successful response, including appended pages.
            totalInText.setText("收入¥ " + DataTool.currencyFormatTwo_subZeroAndDot(totalBean.getTotalIn() + ""));
            totalOutText.setText("支出¥ " + DataTool.currencyFormatTwo_subZeroAndDot(totalBean.getTotalOut() + ""));

            if (!loadingMore) {
                setListData(true, totalBean.getList().getList());
            } else {
                setListData(false, totalBean.getList().getList());
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * The same cleanup runs for a failed reload and a failed load-more, and the rows already shown
     * stay.
     */
    @Override
    public void setRequestFail(Throwable e) {
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * 初始化Adapter
     */
    public final void initAdapter() {
        adapter = new ActAgentAccountEntryAdapter();
        // The empty view is attached to the RecyclerView's parent layout.
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, (ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(() -> triggerLoadMore());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置新加载数据
     */
    public final void setListData(boolean isReload, List list) {
        // Runs after each successful page, even an empty one. Example: page 1 returns 20 rows, so
        // pageIndex becomes 2 and loadMoreComplete allows another request; page 2 then returns 7
        // rows, which are appended, and loadMoreEnd(false) ends paging.
        pageIndex++;
        // A null list counts as zero rows.
        int size = list == null ? 0 : list.size();
        if (isReload) {
            adapter.setNewData(list);
        } else {
            // An empty page appends nothing.
            if (size > 0)
                adapter.addData(list);
        }
        if (size < 20) {
            // 第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isReload);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public final void reloadData() {
        // Turning load-more off stops a scroll-triggered page request from running while page 1 is
        // loading, and clearing loadingMore makes the response replace the list.
        adapter.setEnableLoadMore(false);
        loadingMore = false;
        initData();
    }

    /**
     * 设置刷新
     */
    public final void setRefreshListener() {
        refreshLayout.setOnRefreshListener(() -> reloadData());
    }

    /**
     * 触发加载更多
     */
    public final void triggerLoadMore() {
        // Sends the same filters as initData, but with the current pageIndex and through
        // requestMoreTerminalInfo.
        loadingMore = true;
        presenter.requestMoreTerminalInfo("2",
                // CustomerId
                "" + SPTool.getInt(this, "SP_CustomerId", 0),
                // pageIndex
                "" + pageIndex,
                // pageSize
                "20",
                // start
                DateUtil.toRequestDate(startDate, true),
                // end
                DateUtil.toRequestDate(endDate, false),
                typeCode,
                subTypeCode,
                detailTypeCode
        );
    }

    public void setLoadingMoreRequest(Object object) {

    }

    public List<AgentAccountEntrySectionBean> composeData(List<AgentAccountEntryBean.DetailListBean> dataList) {
        List<AgentAccountEntrySectionBean> sectionList = new ArrayList<>();
        int dataLength = dataList.size();
        for (int i = 0; i < dataLength; i++) {
            sectionList.add(new AgentAccountEntrySectionBean(true, i + "月份"));
            sectionList.add(new AgentAccountEntrySectionBean(dataList.get(i)));
        }
        return sectionList;
    }
}
