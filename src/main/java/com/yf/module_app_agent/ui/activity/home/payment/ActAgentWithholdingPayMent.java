package com.yf.module_app_agent.ui.activity.home.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPayment;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

/**
 * 代扣货款：贷款列表（FragAgentWithholdingPayment）的宿主
 */
public class ActAgentWithholdingPayMent extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_withholding_payment);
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
        if (getSupportFragmentManager().findFragmentById(R.id.fl_agent_withholding_payment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_agent_withholding_payment, new FragAgentWithholdingPayment().withPaymentType(1))
                    .commit();
        }
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
