/*
 * Shows one transfer order passed as the parcelable "loan" extra. "orderType", defaulting to 1,
 * chooses which party is named. onIntent stores both, and initData fills the order number, date,
 * status, counterpart, amount and quantity through string resources.
 */
package com.yf.module_app_agent.ui.activity.home.terminal;

import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseAbstractActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

/**
 * 收款划拨订单详情（列表点击的那一单）
 */
public class ActAgentReceiveOrderDetail extends BaseAbstractActivity {
    public int mOrderType = 1;
    public AgentTerminalHKZYBean.Loan mLoan;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_receive_order_detail;
    }

    @Override
    public void onIntent() {
        mOrderType = getIntent().getIntExtra("orderType", 1);
        mLoan = getIntent().getParcelableExtra("loan");
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.act_agent_receive_order_detail_title)).setBack(true).build();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // With no order, every view is left as the layout has it.
        if (mLoan == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_receive_order_no)).setText(getString(R.string.act_agent_receive_order_no, mLoan.getOrderNo()));
        ((TextView) findViewById(R.id.tv_receive_order_time)).setText(getString(R.string.act_agent_receive_order_time, DataTool.dateFormat(mLoan.getCreateTime(), "yyyy-MM-dd")));
        ((TextView) findViewById(R.id.tv_receive_order_status)).setText(getString(R.string.act_agent_receive_order_status, DataTool.formatReceiptStatus(mLoan.getState())));
        ((TextView) findViewById(R.id.tv_receive_order_sender)).setText(mOrderType == 1
                ? getString(R.string.act_agent_receive_order_receiver, mLoan.getToAgentName())
                : getString(R.string.act_agent_receive_order_sender, mLoan.getAgentName()));
        ((TextView) findViewById(R.id.tv_receive_order_amount)).setText(getString(R.string.act_agent_receive_order_amount, DataTool.currencyFormat(mLoan.getAmount() + "")));
        ((TextView) findViewById(R.id.tv_receive_order_number)).setText(getString(R.string.act_agent_receive_order_number, String.valueOf(mLoan.getNum())));
    }
}
