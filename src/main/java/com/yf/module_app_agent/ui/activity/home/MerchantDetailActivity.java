/*
 * Reads a customer id from the intent, asks the presenter for that customer's detail, and fills
 * seven text views when onMerchantInfoReturn arrives. initData uses the id stored by onIntent, so
 * onIntent has to run before it. Each label is a format string resource filled with one value from
 * the bean.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_bean.agent.home.MerchantDetailBean;

import agent.mvp.contract.MerchantDetailView;
import app.agent.presenter.MerchantDetailPresenter;

/**
 * 已绑定商户的详情（绑定终端列表点击的那一户）
 */
public class MerchantDetailActivity extends AbstractActivity<MerchantDetailPresenter> implements MerchantDetailView {
    public String mCustomerId;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_merchant_detail;
    }

    @Override
    public void onIntent() {
        // This is read as a String extra. If a caller put the id as a number, getStringExtra
        // returns null and no request is made.
        mCustomerId = getIntent().getStringExtra("key_customer_id");
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.customer_detail_title)).setBack(true).build();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // With no id, nothing is requested and the screen keeps its layout's initial text.
        if (mCustomerId != null) {
            action.requestMerchantDetail(mCustomerId);
        }
    }

    /**
     * Each value is a format argument to getString, so with a %s placeholder a null field prints
     * as "null" instead of throwing. The views are looked up again on every call.
     */
    @Override
    public void onMerchantInfoReturn(MerchantDetailBean.CustomerDetailsBean info) {
        ((TextView) findViewById(R.id.tv_merchant_detail_name)).setText(getString(R.string.act_agent_merchant_detail_name, info.getCustomerName()));
        ((TextView) findViewById(R.id.tv_merchant_detail_mobile)).setText(getString(R.string.act_agent_merchant_detail_mobile, info.getMobile()));
        ((TextView) findViewById(R.id.tv_merchant_detail_id_card)).setText(getString(R.string.act_agent_merchant_detail_id_card, info.getIdCard()));
        ((TextView) findViewById(R.id.tv_merchant_detail_sn)).setText(getString(R.string.act_agent_merchant_detail_sn, info.getSn()));
        ((TextView) findViewById(R.id.tv_merchant_detail_policy)).setText(getString(R.string.act_agent_merchant_detail_policy, info.getPolicyName()));
        ((TextView) findViewById(R.id.tv_merchant_detail_time)).setText(getString(R.string.act_agent_merchant_detail_time, info.getCreateTime()));
        ((TextView) findViewById(R.id.tv_merchant_detail_state)).setText(getString(R.string.act_agent_merchant_detail_state, info.getStateFormat()));
    }
}
