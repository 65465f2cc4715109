/*
 * Shows one payback instalment passed in by the caller. The title comes from "paybacktitle" and
 * the instalment from the serializable "paybackorder" extra. onIntent stores both, initBar sets
 * the title, and initData writes the term, last day, three amounts and repayment time into their
 * text views through string resources.
 */
package com.yf.module_app_agent.ui.activity.home.payment;

import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseAbstractActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

/**
 * 一期还款的详情（还款页点击的那一期）
 */
public class ActAgentWithholdingPayMentDetailPayback extends BaseAbstractActivity {
    public String mTitle;
    public AgentPaymentPaybackBean.DetailListBean mOrder;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_payment_payback_detail;
    }

    @Override
    public void onIntent() {
        mTitle = getIntent().getStringExtra("paybacktitle");
        mOrder = (AgentPaymentPaybackBean.DetailListBean) getIntent().getSerializableExtra("paybackorder");
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getIntent().getStringExtra("paybacktitle")).setBack(true).build();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Without an order, no view is filled and the layout's own text stays.
        if (mOrder == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_payback_detail_term)).setText(getString(R.string.act_agent_payback_detail_term, mOrder.getTerm()));
        ((TextView) findViewById(R.id.tv_payback_detail_last_day)).setText(getString(R.string.act_agent_payback_detail_last_day, mOrder.getLastDay()));
        ((TextView) findViewById(R.id.tv_payback_detail_amount)).setText(getString(R.string.act_agent_payback_detail_amount, DataTool.currencyFormat(mOrder.getAmount())));
        ((TextView) findViewById(R.id.tv_payback_detail_deal_amount)).setText(getString(R.string.act_agent_payback_detail_deal_amount, DataTool.currencyFormat(mOrder.getDealAmount())));
        ((TextView) findViewById(R.id.tv_payback_detail_remain_amount)).setText(getString(R.string.act_agent_payback_detail_remain_amount, DataTool.currencyFormat(mOrder.getRemainAmount())));
        ((TextView) findViewById(R.id.tv_payback_detail_time)).setText(getString(R.string.act_agent_payback_detail_time, mOrder.getRepaymentTime() == null ? "" : mOrder.getRepaymentTime()));
    }
}
