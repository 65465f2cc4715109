/*
 * Hosts two FragAgentWithholdingPayment pages in a tab pager, the first built with payment type 1
 * and the second with type 2. Tab titles come from R.array.act_agent_withholding_payment_tabs.
 * TabPages.show builds the pager in initView, which runs right after setContentView so the layout
 * exists. The network callbacks do nothing.
 */
package com.yf.module_app_agent.ui.activity.home.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.TabPages;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPayment;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

/**
 * 代扣货款：我欠的货款（类型 1）和下级欠我的货款（类型 2）两个贷款列表
 */
public class ActAgentWithholdingPayMent extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_tabs_pager);
        initView();
        initBar();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.act_agent_withholding_payment_title)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        final Fragment[] pages = {new FragAgentWithholdingPayment().withPaymentType(1), new FragAgentWithholdingPayment().withPaymentType(2)};
        TabPages.show(this, R.array.act_agent_withholding_payment_tabs, pages);
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
