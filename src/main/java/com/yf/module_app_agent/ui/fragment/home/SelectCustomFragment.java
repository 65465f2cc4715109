/*
 * Lets the user pick terminals one at a time from a paged list, or look up a single terminal by
 * its SN, within the policy given by the fragment arguments. Pull-to-refresh and load-more ask
 * TerminalListPresenter for pages of 20 rows. Results come back through the AgentTerminalView
 * callbacks, which fill the adapter and stop the refresh indicators. Checkbox taps go to the
 * presenter, and its checked-SN map sets the confirm button's count and enabled state. Search
 * focus hides or shows the host activity's tabs and title line, so the fragment must be hosted by
 * SelectTerminalActivity.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import agent.mvp.contract.AgentTerminalView;
import app.agent.presenter.TerminalListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.FragSelectTerminalAdapter;
import com.yf.module_app_agent.ui.activity.home.ConfirmSelectedActivity;
import com.yf.module_app_agent.ui.activity.home.SelectTerminalActivity;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择类型为“选择自定义”的终端Fragment
 */
public class SelectCustomFragment extends AbstractFragment<TerminalListPresenter>
        implements AgentTerminalView,
        View.OnClickListener, SearchView.OnCloseListener,
        View.OnFocusChangeListener, SearchView.OnQueryTextListener,
        View.OnTouchListener, OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    public SearchView searchView;
    public View contentView;
    public View cancelView;
    public RecyclerView recyclerView;
    public FragSelectTerminalAdapter adapter;
    public Button confirmButton;
    public SmartRefreshLayout refreshLayout;
    public AgentTerminalBean terminalBean;
    /**
     * Read from the "KEY1" argument; when true the search view is hidden and checkbox taps go to
     * selectSn instead of toggleSn.
     */
    public boolean isSearchHidden;
    public String policyId;
    public int policyType;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_select_custom_terminal;
    }


    /**
     * Uses searchView, so initView must have run first; with no arguments the policy fields keep
     * their Java defaults (null and 0) and the search view keeps its layout visibility.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        isSearchHidden = bundle.getBoolean("KEY1");
        policyId = bundle.getString("policy_id");
        policyType = bundle.getInt("policy_type");

        searchView.setVisibility(isSearchHidden?View.GONE:View.VISIBLE);
        // Drops the focus that the expanded search view can hold, so onFocusChange puts the cancel
        // view and the host's tabs into their unfocused state.
        if (!isSearchHidden) {
            searchView.clearFocus();
        }
    }

    @Override
    public void initView(View view) {
        //查询
        cancelView = view.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        searchView = (SearchView) view.findViewById(R.id.search_view);
        contentView = view.findViewById(R.id.content);
        confirmButton = (Button) view.findViewById(R.id.confirm);
        // The label starts at a count of zero; onAgentTerminalCleared later rewrites it with the
        // checked count.
        confirmButton.setText(getString(R.string.frag_agent_confirm_count, 0));
        confirmButton.setOnClickListener(this);
        contentView.setOnTouchListener(this);
        searchView.setQueryHint(getActivity().getString(R.string.act_agent_tip_sn_length));
        // Expanded and not iconified so the query field shows open at once; IME_ACTION_SEARCH
        // makes the keyboard's action key submit to onQueryTextSubmit.
        searchView.onActionViewExpanded();
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnCloseListener(this);
        searchView.setOnQueryTextFocusChangeListener(this);
        searchView.setOnQueryTextListener(this);

        //列表
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        adapter = new FragSelectTerminalAdapter();
        adapter.addFooterView(createFooterView());
        // The empty view shows whenever the adapter has no rows, for example when the first page
        // comes back with an empty list.
        adapter.setEmptyView(R.layout.layout_emptyview_not_date, recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
        //刷新控件
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.layout_refresh);
        // The same object is registered as both refresh and load-more listener.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Inflated against the list's parent with attachToRoot false, so it takes layout params from
     * that parent but is only added as the adapter footer.
     */
    public final View createFooterView(){
        return getLayoutInflater().inflate(R.layout.layout_blank_white_footer,
                (ViewGroup) recyclerView.getParent(),false);
    }

    /**
     * Writes the checked SNs under "sn_selected" into the fragment's own arguments Bundle before
     * copying it into the intent, so the policy keys travel with them and that entry is replaced
     * on each call; with no arguments nothing starts.
     */
    public final void goToConfirm(){
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        Intent intent = new Intent(mActivity, ConfirmSelectedActivity.class);
        bundle.putStringArrayList("sn_selected",
                new ArrayList<>(mPresenter.getCheckedSns().values()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            searchView.clearFocus();
            // The cast requires SelectTerminalActivity as host; clearing focus also triggers
            // onFocusChange, which shows the same tab and title line.
            SelectTerminalActivity activity = (SelectTerminalActivity) getActivity();
            activity.showTabAndTitleLine();
        } else if (id == R.id.confirm) {
            goToConfirm();
        }
    }

    /**
     * Focus on the query field shows the cancel view and hides the host's tabs and title line;
     * losing focus reverses both.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            cancelView.setVisibility(View.VISIBLE);
            SelectTerminalActivity activity = (SelectTerminalActivity) getActivity();
            activity.hideTabAndTitleLine();
        } else {
            cancelView.setVisibility(View.GONE);
            SelectTerminalActivity activity = (SelectTerminalActivity) getActivity();
            activity.showTabAndTitleLine();
        }
    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // autoRefresh starts the refresh animation and calls onRefresh, which loads page 1.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public AbstractFragment getFragment() {
        return this;
    }

    /**
     * Both indicators are finished because the failed request may have come from either a refresh
     * or a load-more.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Each SN string becomes an unchecked SnInfo; page 1 replaces the adapter data, as after a
     * refresh, and any later page is appended. The bean is kept so onLoadMore can read its page
     * number and row count.
     */
    @Override
    public void onAgentTerminalReturn(AgentTerminalBean bean) {
        terminalBean = bean;
        bean.getSnInfo();
        List<AgentTerminalBean.SnInfo> list = new ArrayList<>();

        for (String str : bean.getList()) {
            AgentTerminalBean.SnInfo info = new AgentTerminalBean.SnInfo(
                    str, false);
            list.add(info);
        }

        if (bean.getPageNum() == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSearchTerminalReturn(SearchTerminalInfo info) {
        // The found terminal replaces the list, unchecked.
        List<AgentTerminalBean.SnInfo> list = new ArrayList<>();
        list.add(new AgentTerminalBean.SnInfo(info.getSn(), false));
        adapter.setNewData(list);
        onAgentTerminalCleared();
    }

    /**
     * Redraws the rows and syncs the confirm button with the presenter's checked map: with 3
     * entries it is enabled and shows 3, with none it is disabled and shows 0.
     */
    @Override
    public void onAgentTerminalCleared() {
        adapter.notifyDataSetChanged();
        Map<Integer, String> map = mPresenter.getCheckedSns();
        confirmButton.setEnabled(map.size() > 0);
        confirmButton .setText(getString(R.string.
                frag_agent_confirm_count, map .size()));
    }

    @Override
    public void onAgentTerminalRegionReturn(AgentTerminalRegionBean bean) {
    }


    @Override
    public boolean onClose() {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        //根据SN进行查询
        mPresenter.queryTerminalByNumber(query, policyId, policyType);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The checked map is cleared along with the reload, so no selection survives a refresh and
        // the button goes back to 0 and disabled.
        mPresenter.queryTerminals(policyId, policyType, 1, 20);
        mPresenter.getCheckedSns().clear();
        onAgentTerminalCleared();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before any page has arrived there is no page number to continue from, so the indicator
        // is only stopped.
        if (terminalBean != null) {
            // Another page is asked for only while the last page came back full (20 rows);
            // otherwise loading is closed as finished with no more data.
            if (terminalBean.getList().size() >= 20) {
                mPresenter.queryTerminals(policyId, policyType,
                        terminalBean.getPageNum() + 1, 20);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Any touch on the content area drops search focus; returning false lets the touch go on to
     * the views underneath.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        searchView.clearFocus();
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only checkbox children react; the tapped position and the adapter's current list are
        // handed to the presenter.
        if (view instanceof CheckBox) {
            if (isSearchHidden) {
                mPresenter.selectSn(position, this.adapter.getData());
            } else {
                mPresenter.toggleSn(position, this.adapter.getData());
            }
        }
    }
}
