/*
 * Shows one loan in three tab pages: order, deduction and payback. Each page gets the same payment
 * type and loan through withArguments. onIntent reads the loan from "loanDetail" and the type from
 * "paymenttype", defaulting to 1. initView builds the pages from those two fields, so it relies on
 * onIntent having filled them.
 */
package com.yf.module_app_agent.ui.activity.home.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.TabPages;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentDeduction;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentOrder;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentPayback;
import com.yf.module_basetool.base.BaseAbstractActivity;
import com.yf.module_bean.agent.home.AgentLoanBean;

/**
 * 贷款详情：订单、扣款、还款三页
 */
public class ActAgentWithholdingPayMentDetail extends BaseAbstractActivity {
    public AgentLoanBean.LoanListBean mLoan;
    public int mPaymentType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_tabs_pager;
    }

    @Override
    public void onIntent() {
        mLoan = getIntent().getParcelableExtra("loanDetail");
        mPaymentType = getIntent().getIntExtra("paymenttype", 1);
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.act_agent_withholding_payment_detail_title)).setBack(true).build();
    }

    @Override
    public void initView() {
        final Fragment[] pages = {
                new FragAgentWithholdingPaymentOrder().withArguments(mPaymentType, mLoan),
                new FragAgentWithholdingPaymentDeduction().withArguments(mPaymentType, mLoan),
                new FragAgentWithholdingPaymentPayback().withArguments(mPaymentType, mLoan)};
        // The offscreen limit equals the page count, 3. The pager therefore keeps every page alive
        // once it is created instead of destroying pages that are out of view.
        TabPages.show(this, R.array.act_agent_withholding_payment_detail_tabs, pages).setOffscreenPageLimit(pages.length);
    }

    @Override
    public void initData() {
    }
}
