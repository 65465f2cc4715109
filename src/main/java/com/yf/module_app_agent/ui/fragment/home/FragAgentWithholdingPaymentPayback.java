/*
 * Lists the repayment records of one loan. Each time the page resumes, it asks the presenter for
 * the records of the stored customer and the loan. setRequestReturn then replaces the adapter's
 * data with the reply's detail list. The payment type from the arguments sets the adapter's mode
 * before the list is shown. Tapping one record button only shows a not-yet-open notice. Tapping
 * the other opens the repayment detail screen for that record, but only when its state is 1 or 10.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import agent.home.contract.ResultPresenter;
import agent.home.contract.ResultView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentWithholdingPaymentPaybackAdapter;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetailPayback;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentLoanBean;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

import javax.inject.Inject;

/*
 代还款详情 还款记录
 */

public class FragAgentWithholdingPaymentPayback extends BaseLazyLoadFragment implements ResultView {

    /*
             创建实例
            */
    public FragAgentWithholdingPaymentPayback withArguments(int paymentTypeId, AgentLoanBean.LoanListBean agentLoanBean) {

        // loanBeanKey is an instance field, already set when this runs because field initialisers
        // finish during construction. Returns this for chaining.
        Bundle bundle = new Bundle();
        bundle.putInt("paymenttype",paymentTypeId);
        bundle.putParcelable(loanBeanKey,agentLoanBean);
        setArguments(bundle);
        return this;
    }

    @Inject
    public ResultPresenter presenter;

    public ActAgentWithholdingPaymentPaybackAdapter adapter;
    public RecyclerView recyclerView;

    public AgentLoanBean.LoanListBean loanBean;
    public String loanBeanKey = "LoanBeanStrKey";
    /**
     * Stays 1 when no arguments were given.
     */
    public int paymentType = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment_detail_payback;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycle_agent_withholding_payment_detail_payback);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ActAgentWithholdingPaymentPaybackAdapter();
        // The mode comes from paymentType, which onCreate has already read, since onCreate runs
        // before initView.
        adapter.setMode(paymentType);
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.layout_emptyview_not_date,(ViewGroup) recyclerView.getParent());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getContext(), ActAgentWithholdingPayMentDetailPayback.class);
                // The cast assumes every adapter item is a DetailListBean, which is what
                // setRequestReturn supplies.
                AgentPaymentPaybackBean.DetailListBean bean = (AgentPaymentPaybackBean.DetailListBean)adapter.getItem(position);
                if (view.getId() == R.id.tv_agent_payment_detail_frag2_chong) {
                    ToastTool.showToastShort(getContext().getResources().getString(R.string.common_features_not_open));
                }
                if (view.getId() == R.id.tv_agent_payment_detail_frag2_yu) {

                    // The detail screen receives the tapped text as its title, type 2 and the
                    // record itself.
                    intent.putExtra("paybacktitle", ((TextView)view).getText().toString());
                    intent.putExtra("paybacktype",2);
                    intent.putExtra("paybackorder", bean);

                    // Only states 1 and 10 open the screen; in any other state the tap does
                    // nothing.
                    if(bean.getState() == 1 || bean.getState() == 10) {
                        startActivity(intent);
                    }
                }

            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            paymentType = bundle.getInt("paymenttype");
            loanBean = bundle.getParcelable(loanBeanKey);
        }

    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
        // Attaches this view to the injected presenter the first time the page becomes visible.
        presenter.takeView(this);

    }

    @Override
    public void onFragmentResume(boolean isVisibleToUser) {
        // Runs on every resume, so returning to the page fetches again. The customer id always
        // comes from stored preferences, or 0 if absent, whatever paymentType is.
        presenter.requestResult("2", "" + SPTool.getInt(getContext(), "SP_CustomerId", 0), "" + loanBean.getLoanId());
    }

    @Override
    public void setErrorRequest(Throwable e) {

    }

    @Override
    public void setRequestReturn(Object object) {
        // Assumes the presenter passes an AgentPaymentPaybackBean. setNewData replaces the data
        // instead of appending, so repeated resumes do not duplicate rows.
        AgentPaymentPaybackBean data = (AgentPaymentPaybackBean)object;
        adapter.setNewData(data.getDetailList());
    }

    @Override
    @Nullable
    public FragmentActivity getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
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
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public void setPresenter(Object object) {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }
}
