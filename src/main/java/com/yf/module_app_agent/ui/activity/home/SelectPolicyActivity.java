/*
 * Lists policies from the presenter and opens the terminal picker for the one tapped. The operate
 * flag read in onIntent is forwarded under the same key, together with the policy's id, type and
 * name. The adapter starts with an empty list and is replaced wholesale each time
 * onPolicyDataReturn delivers data.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActSelectPolicyAdapter;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_bean.agent.PolicyListBean;

import java.util.ArrayList;
import java.util.List;

import agent.mvp.contract.PolicyListView2;
import app.agent.presenter.PolicyListPresenter;

/**
 * 选择政策：点一条政策进入终端选择（KEY1 为 true 时是终端定价）。
 */
public class SelectPolicyActivity extends AbstractActivity<PolicyListPresenter> implements PolicyListView2 {

    /**
     * The same key is used to read the incoming flag and to forward it to SelectTerminalActivity.
     */
    public static final String OPERATE_TYPE = "KEY1";
    public ActSelectPolicyAdapter adapter;
    public boolean operate;

    @Override
    public int getLayoutId() {
        return R.layout.act_terminals_policy_list;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.terminals_select_policy)).setBack(true).build();
    }

    @Override
    public void onIntent() {
        // If the extra is absent, the flag is false.
        operate = getIntent().getBooleanExtra(OPERATE_TYPE, false);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.terminals_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActSelectPolicyAdapter(new ArrayList<PolicyListBean.Data>());
        // The tapped row is looked up by position in the data currently held by the adapter.
        adapter.setOnItemClickListener((a, v, position) -> openTerminals(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        action.queryPolicyList();
    }

    @Override
    public void onPolicyDataReturn(List<PolicyListBean.Data> policyListBean) {
        adapter.setNewData(policyListBean);
    }

    public void openTerminals(PolicyListBean.Data data) {
        Intent intent = new Intent(this, SelectTerminalActivity.class);
        intent.putExtra(OPERATE_TYPE, operate);
        // The id is sent as text, so the receiver must use getStringExtra; for example, policy id
        // 7 travels as "7".
        intent.putExtra("policy_id", String.valueOf(data.getPolicyId()));
        intent.putExtra("policy_type", data.getItemType());
        intent.putExtra("policy_name", data.getPolicyName());
        // This screen is not finished, so Back from terminal selection returns to the policy list.
        startActivity(intent);
    }
}
