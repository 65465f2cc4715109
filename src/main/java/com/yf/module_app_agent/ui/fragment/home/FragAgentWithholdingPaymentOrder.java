/*
 * Shows the bill information of one loan, read from the parcelable that withArguments stores and
 * onCreate restores. initView runs after onCreate and fills each text view straight from that
 * loan, formatting amounts as currency and dates as yyyy-MM-dd. It also makes the agreement text
 * open a web page. Nothing is requested over the network: the presenter is attached on first
 * visibility and resume does nothing, so the page shows the loan exactly as it was passed in.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import agent.home.contract.ChannelListPresenter;
import agent.home.contract.PolicyListView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;
import com.yf.module_bean.agent.home.AgentLoanBean;

import javax.inject.Inject;

/*
 * 代还款详情  账单信息
*/

public class FragAgentWithholdingPaymentOrder extends BaseLazyLoadFragment implements PolicyListView {

    /**
     * Loan shown by this page. It is set in onCreate and only read afterwards.
     */
    public AgentLoanBean.LoanListBean loanBean;
    public TextView sourceView, amountView, termView, termAmountView, becomeTimeView, dealAmountView, deductAmountView,  writeOffAmountView,
                     policyNameView, createTimeView, acceptTimeView, agreementView;
    /**
     * Bundle key shared by withArguments and onCreate; in this class it is static.
     */
    public static String loanBeanKey = "LoanBeanStrKey";

    @Inject
    public ChannelListPresenter presenter;
    @Inject
    public HttpApiUrl apiUrl;

    /*
      创建实例
     */
    public FragAgentWithholdingPaymentOrder withArguments(int paymentTypeId , AgentLoanBean.LoanListBean agentLoanBean) {

        // Stores the payment type and loan in the arguments and returns this, so creation and
        // setup chain in one expression.
        Bundle bundle = new Bundle();
        bundle.putInt("paymenttype",paymentTypeId);
        bundle.putParcelable(loanBeanKey,agentLoanBean);
        setArguments(bundle);
        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_withholding_payment_detail_order;
    }

    @Override
    public void initView(View view) {
        sourceView = view.findViewById(R.id.tv_agent_payback_order_koukuanlaiyuan);
        amountView = view.findViewById(R.id.tv_agent_payback_order_amount);
        termView = view.findViewById(R.id.tv_agent_payback_order_term);
        termAmountView = view.findViewById(R.id.tv_agent_payback_order_termAmount);
        becomeTimeView = view.findViewById(R.id.tv_agent_payback_order_becomeTime);
        dealAmountView = view.findViewById(R.id.tv_agent_payback_order_dealAmount);
        deductAmountView = view.findViewById(R.id.tv_agent_payback_order_deductAmount);
        writeOffAmountView = view.findViewById(R.id.tv_agent_payback_order_writeOffAmount);
        policyNameView = view.findViewById(R.id.tv_agent_payback_order_policyName);
        createTimeView = view.findViewById(R.id.tv_agent_payback_order_createTime);
        acceptTimeView = view.findViewById(R.id.tv_agent_payback_order_acceptTime);
        this.agreementView = view.findViewById(R.id.tv_agent_payment_order_txt_xieyi);

        // The numeric getters below are joined with "" to turn them into strings before
        // formatting; getAmount is passed as it is.
        this.amountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loanBean.getAmount())));
        this.termView.setText(StringUtils.nullStrToEmpty(loanBean.getTerm()));
        this.termAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loanBean.getTermAmount()+"")));
        this.becomeTimeView.setText(StringUtils.nullStrToEmpty(DataTool.dateFormat(loanBean.getAcceptTime(),"yyyy-MM-dd")));
        this.deductAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loanBean.getDeductAmount()+"")));
        this.dealAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loanBean.getDealAmount()+"")));
        this.writeOffAmountView.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(loanBean.getWriteOffAmount()+"")));
        this.policyNameView.setText(StringUtils.nullStrToEmpty(loanBean.getPolicyName()));
        this.createTimeView.setText(StringUtils.nullStrToEmpty(DataTool.dateFormat(loanBean.getCreateTime(),"yyyy-MM-dd")));
        this.acceptTimeView.setText(StringUtils.nullStrToEmpty(DataTool.dateFormat(loanBean.getAcceptTime(),"yyyy-MM-dd")));

        // The deduction source is a fixed label, not a field of the loan.
        this.sourceView.setText("返利返现,代扣货款");

        this.agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared web view screen with type 2 and the proxy-payment agreement URL
                // from the injected HttpApiUrl.
                Intent intent = new Intent(getContext(), PublicX5WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // 推广货款授权协议
                bundle.putString("url", apiUrl.getPayForProxyProtocolUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before the view exists, so loanBean is ready when initView fills the
        // fields. Without arguments it stays null.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.getInt("paymenttype");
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
    }

    @Override
    public void setPresenter(Object object) {

    }

    @Override
    public void setRequestReturn(Object object) {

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
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }
}
