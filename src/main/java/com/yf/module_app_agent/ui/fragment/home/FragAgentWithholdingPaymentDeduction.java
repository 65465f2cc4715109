/*
 * Shows the deduction records of one withheld-payment loan as a two-level list, loaded in pages of
 * 20 heads. A head request returns a page of heads. For each new head, an item request follows,
 * tagged with the head's index. showItem turns each item reply into a child holding up to four
 * typed amounts, attaches it to its head and appends that head to items. items is the list the
 * adapter was built over, and deductDetails holds every head loaded so far, so reloadFirstPage
 * clears both together. Requests tagged "R" belong to a reload, and "M" to loading more.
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

import agent.home.contract.PaymentDeductionView;
import agent.home.contract.PaymentPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentWithholdingPaymentDeductionAdapter;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentLoanBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionChildBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 代还款详情 扣款查询
 */

public class FragAgentWithholdingPaymentDeduction extends BaseLazyLoadFragment implements PaymentDeductionView{

    @Inject
    public PaymentPresenter presenter;

    public RecyclerView recyclerView;
    public ActAgentWithholdingPaymentDeductionAdapter adapter;
    public SwipeRefreshLayout swipeLayout;

    /**
     * Agent id sent with every request. onCreate takes it from the loan when paymentType is 1, and
     * otherwise from stored preferences.
     */
    public int agentId;
    public AgentLoanBean.LoanListBean loanBean;
    /**
     * Next head page to request. It is reset to 1 on reload and raised after each head reply, so
     * while item replies arrive it is one past the number of loaded pages.
     */
    public int page = 1;
    /**
     * Heads loaded so far. A head's index in this list is the id passed with its item request and
     * handed back to showItem.
     */
    public List<AgentPaymentDeductionHeadBean.DeductDetailBean> deductDetails = new ArrayList<>();
    /**
     * Same list object the adapter is constructed with, so whatever is added here is what showList
     * displays.
     */
    public ArrayList<MultiItemEntity> items = new ArrayList<>();
    public int paymentType = 1;
    /**
     * Bundle key shared by withArguments and onCreate.
     */
    public String loanBeanKey = "LoanBeanStrKey";
    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment_detail_deduction;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycle_agent_withholding_payment_detail_deduction);
        swipeLayout = view.findViewById(R.id.swipeLayout_agent_deduction);
        setupRecyclerView();
        setupRefresh();
    }

    /**
     * Binds the adapter to items and sends scroll-to-end to loadNextPage. Load-more starts
     * disabled, so it cannot fire before a head reply re-enables it.
     */
    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeLayout.setRefreshing(true);
        adapter = new ActAgentWithholdingPaymentDeductionAdapter(items);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        },recyclerView);
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.layout_emptyview_not_date,(ViewGroup) recyclerView.getParent());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        swipeLayout.setRefreshing(true);
        page = 1;
        adapter.setEnableLoadMore(false);
    }


    public final void setupRefresh() {

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFirstPage();
            }
        });
    }

    /**
     * Requests the current page of 20 heads tagged "M". page is not advanced here but when the
     * reply arrives.
     */
    public final void loadNextPage() {

        presenter.requestDeductionHead("2", "" + agentId, StringUtils.nullStrToEmpty(loanBean.getLoanId()), "" + page, "20", "M");
    }

    /**
     * Clears both lists before requesting page 1 tagged "R", so heads from an earlier load get no
     * new children. Load-more stays off until the reply arrives.
     */
    public final void reloadFirstPage() {

        items.clear();
        deductDetails.clear();

        page = 1;
        adapter.setEnableLoadMore(false);
        presenter.requestDeductionHead("2", "" + agentId, StringUtils.nullStrToEmpty(loanBean.getLoanId()), "" + page, "20", "R");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            paymentType = bundle.getInt("paymenttype");
            loanBean = bundle.getParcelable(loanBeanKey);
        }

        // Payment type 1 uses the loan's target agent. Any other type uses the stored customer id,
        // or 0 when none is stored. loanBean must already have been supplied through
        // withArguments.
        if (paymentType == 1) {
            agentId = loanBean.getToAgentId();
        }else {
            agentId = SPTool.getInt(getContext(), "SP_CustomerId", 0);
        }
    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean isVisibleToUser) {
        // Reloads from page 1 on every resume, dropping the pages shown before.
        reloadFirstPage();
    }

    @Override
    public void setErrorRequest(Throwable e) {

        // Marks the load-more footer as failed, re-enables loading so scrolling can retry, and
        // stops the refresh spinner.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showItem(AgentPaymentDeductionItemBean item, int id, String type) {
        // Each deductType from 1 to 4 fills its own amount field. Other types are ignored, and a
        // repeated type keeps the last value. Amounts must be whole-number strings, because
        // Long.parseLong throws NumberFormatException otherwise.
        AgentPaymentDeductionChildBean itemBean = new AgentPaymentDeductionChildBean();

        for (int i = 0; i < item.getDeductDetail().size(); i++) {
            if (item.getDeductDetail().get(i).getDeductType() == 1) {
                itemBean.setJiaoYiAmount(Long.parseLong(item.getDeductDetail().get(i).getAmount()));
            } else if (item.getDeductDetail().get(i).getDeductType() == 2) {
                itemBean.setJiHuoAmount(Long.parseLong(item.getDeductDetail().get(i).getAmount()));
            } else if (item.getDeductDetail().get(i).getDeductType() == 3) {
                itemBean.setVIPAmount(Long.parseLong(item.getDeductDetail().get(i).getAmount()));
            } else if (item.getDeductDetail().get(i).getDeductType() == 4) {
                itemBean.setHuoDongAmount(Long.parseLong(item.getDeductDetail().get(i).getAmount()));
            }
        }

        // An id past the current heads can occur when a reload cleared the heads before this reply
        // arrived. Such a reply is dropped.
        if (id >= deductDetails.size()) {
            return;
        }
        deductDetails.get(id).addSubItem(id, itemBean);
        // Heads enter items in the order their item replies arrive, which need not be the order of
        // their terms.
        items.add(deductDetails.get(id));
        // 此处一起全部进行处理

        if ("R".equals(type)) {
            // A reload reply resets the adapter to items. A load-more reply counts as a refresh
            // only if page is back at 1, which happens when a reload began after its head reply.
            showList(true, items);
        } else {
            showList(page == 1, items);
        }
    }

    @Override
    public void showHeadDetail(AgentPaymentDeductionHeadBean itemBean) {

        // Re-enabled for the next page; page then moves one past the page just received.
        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);

        page++;
        // Appends this page's heads; the loop below requests items only for the heads just added.
        int start = deductDetails.size();
        deductDetails.addAll(itemBean.getDeductDetail());
        // A page without heads brings no item replies, so the list and its footer settle here.
        if (itemBean.getDeductDetail().isEmpty()) {
            showList(false, items);
        }
        // 此处一起全部进行处理
        for (int i = start; i < deductDetails.size(); i++) {

            presenter.requestDeductionItem("2", "" + agentId, StringUtils.nullStrToEmpty(loanBean.getLoanId()),
                    StringUtils.nullStrToEmpty(deductDetails.get(i).getTerm()), i, "M");
        }
    }

    @Override
    @Nullable
    public FragmentActivity getContext() {
        // Narrowed to FragmentActivity; it is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void setPresenter(Object object) {

    }

    @Override
    public void setRequestReturn(Object object) {

    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public void initBar() {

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


    /*
      创建实例
     */
    public FragAgentWithholdingPaymentDeduction withArguments(int paymentTypeId, AgentLoanBean.LoanListBean agentLoanBean) {

        // Stores the payment type and loan under the keys onCreate reads, and returns this so
        // creation and arguments chain in one expression.
        Bundle bundle = new Bundle();
        bundle.putInt("paymenttype",paymentTypeId);
        bundle.putParcelable(loanBeanKey,agentLoanBean);
        setArguments(bundle);
        return this;
    }

    @Override
    public void showHead(AgentPaymentDeductionHeadBean itemBean) {

        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);

        page++;
        // Replaces the heads with the reload's page, so item ids from 0 upward index this page.
        deductDetails = itemBean.getDeductDetail();
        for (int i = 0; i < deductDetails.size(); i++) {
            presenter.requestDeductionItem("2", "" + agentId, StringUtils.nullStrToEmpty(loanBean.getLoanId()),
                    StringUtils.nullStrToEmpty(deductDetails.get(i).getTerm()), i, "R");
        }

    }

    /**
     * Called once per item reply; page advances once per loaded head page, in showHead and
     * showHeadDetail.
     */
    public final void showList(boolean isRefresh, List items) {

        final int size = items == null ? 0 : items.size();

        if (isRefresh) {
            // Hands items to the adapter as its data.
            adapter.setNewData(items);
        } else {
            // The adapter was built over items, so while it still holds that same list the new
            // heads are already in its data and only a redraw is needed.
            if (items == adapter.getData()) {
                adapter.notifyDataSetChanged();
            } else if (size > 0) {

                adapter.addData(items);
            }
        }
        // A head page with fewer than 20 rows is the last page; on refresh the end footer is
        // hidden via the flag passed.
        if (deductDetails.size() < 20 * (page - 1)) {

            // Example: after the first reply page is 2, so 15 heads gives 15 < 20 and loading
            // ends. After the second reply page is 3, so 40 heads gives 40 < 40, which is false,
            // and more can still load.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }
}
