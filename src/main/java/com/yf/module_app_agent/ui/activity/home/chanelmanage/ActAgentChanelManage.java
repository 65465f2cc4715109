/*
 * Channel list screen that reloads its data on every onResume, so coming back from the detail or
 * transaction screens refreshes it. The presenter is attached in onCreate, before the first
 * onResume request, and detached in onDestroy. Results arrive in setRequestReturn, which replaces
 * the adapter's whole list. The right-hand text in the bar opens TransManageActivity.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentChanelManageAdapter;
import com.yf.module_app_agent.ui.activity.home.trans.TransManageActivity;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.home.AgentChanelManageBean;

import javax.inject.Inject;

import agent.home.contract.ContractView;
import agent.home.contract.ManagePresenter;
import app.agent.presenter.ChannelManagePresenter;

/**
 * 渠道管理：下级代理商列表，点击进入渠道详情
 */
public class ActAgentChanelManage extends BaseActivity implements ContractView<Object> {

    @Inject
    public ManagePresenter action;

    private ActAgentChanelManageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_chanel_manage);
        action.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_chanel_manage))
                .setIsRightText(getString(R.string.trans_manage))
                .setOnNextListener(() -> startActivity(new Intent(this, TransManageActivity.class)))
                .build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        RecyclerView list = findViewById(R.id.rv_chanel_manage);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActAgentChanelManageAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ActAgentChanelDetail.class);
            // The whole list item travels as a single extra, so its class must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("chanel", adapter.getItem(position));
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored customer id is read again on each resume.
        String id = String.valueOf(SPTool.getInt(this, "SP_CustomerId"));
        // Arguments in order: the fixed "2", the customer id, "1", "50", the same id again, then
        // six empty strings. Each resume sends exactly this request.
        action.queryChannelManage("2", id, "1", "50", id, "", "", "", "", "", "");
    }

    @Override
    public void onDestroy() {
        action.dropView();
        super.onDestroy();
    }

    @Override
    public void setRequestReturn(Object result) {
        // A result that is not an AgentChanelManageBean throws a ClassCastException here. A
        // matching result replaces the whole list rather than appending to it.
        adapter.setNewData(((AgentChanelManageBean) result).getList());
    }

    @Override
    public void setPresenter(ChannelManagePresenter presenter) {
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
