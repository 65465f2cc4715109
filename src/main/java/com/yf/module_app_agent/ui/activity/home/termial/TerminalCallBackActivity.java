/*
 * Collects the inputs for a terminal call-back search. These are a policy from the list loaded by
 * PolicyListPresenter, a channel picked on ActAgentTerminalTransChanel, and start and end serial
 * numbers typed by the user. Policy and channel live in fields that list taps and onActivityResult
 * update. next checks them together with the typed range and, if everything is present, opens
 * ActAgentTerminalTransSpace with them as extras. Until the user taps a policy, the first loaded
 * one is used.
 */
package com.yf.module_app_agent.ui.activity.home.termial;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentTransPolicyAdapter;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransChanel;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSpace;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.PolicyListBean;

import java.util.List;

import agent.mvp.contract.PolicyListView2;
import app.agent.presenter.PolicyListPresenter;

/**
 * 终端回拨：选政策、选渠道、填起止编号，然后查出号段（ActAgentTerminalTransSpace）。
 */
public class TerminalCallBackActivity extends AbstractActivity<PolicyListPresenter> implements PolicyListView2 {

    /**
     * The request code for the channel picker. onActivityResult only accepts results tagged with
     * it.
     */
    public static final int REQUEST_CHANNEL = 1;
    public ActAgentTransPolicyAdapter adapter;
    /**
     * The current policy. It is null until the list loads or a row is tapped.
     */
    public PolicyListBean.Data policy;
    /**
     * A value of -1 means no channel has been picked yet, and next refuses to continue while it is
     * -1.
     */
    public int channelId = -1;
    public String channelName;
    public TextView channelView;

    @Override
    public int getLayoutId() {
        return R.layout.act_terminals_callback;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.terminals_callback)).setBack(true).build();
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.terminals_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActAgentTransPolicyAdapter();
        // Tapping a row and tapping one of its child views both select that row's policy. Nothing
        // else happens until next.
        adapter.setOnItemClickListener((a, v, position) -> policy = adapter.getItem(position));
        adapter.setOnItemChildClickListener((a, v, position) -> policy = adapter.getItem(position));
        recyclerView.setAdapter(adapter);
        channelView = findViewById(R.id.terminals_channel);
        channelView.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActAgentTerminalTransChanel.class);
            // If no policy is chosen yet, the picker receives policy id 0.
            intent.putExtra("policyId", policy == null ? 0 : policy.getPolicyId());
            startActivityForResult(intent, REQUEST_CHANNEL);
        });
        findViewById(R.id.terminals_next).setOnClickListener(v -> next());
    }

    @Override
    public void initData() {
        action.queryPolicyList();
    }

    @Override
    public void onPolicyDataReturn(List<PolicyListBean.Data> policyListBean) {
        adapter.setNewData(policyListBean);
        // The first policy becomes the default only when none is chosen yet, so a reload keeps the
        // user's earlier choice.
        if (policy == null && policyListBean != null && !policyListBean.isEmpty()) {
            policy = policyListBean.get(0);
        }
    }

    public void next() {
        String startSn = ((EditText) findViewById(R.id.terminals_start_sn)).getText().toString().trim();
        String endSn = ((EditText) findViewById(R.id.terminals_end_sn)).getText().toString().trim();
        // Both serial numbers are trimmed and required. An empty one stops here, before the
        // channel check.
        if (TextUtils.isEmpty(startSn) || TextUtils.isEmpty(endSn)) {
            ToastTool.showToastShort(getString(R.string.terminals_empty_range));
            return;
        }
        if (channelId == -1 || policy == null) {
            ToastTool.showToastShort(getString(R.string.terminals_no_channel));
            return;
        }
        Intent intent = new Intent(this, ActAgentTerminalTransSpace.class);
        intent.putExtra("policyId", policy.getPolicyId());
        intent.putExtra("policyName", policy.getPolicyName());
        // The keys "chanelId" and "chanelName" are the spellings that ActAgentTerminalTransSpace
        // reads back.
        intent.putExtra("chanelId", channelId);
        intent.putExtra("chanelName", channelName);
        intent.putExtra("toAgentName", channelName);
        intent.putExtra("startSn", startSn);
        intent.putExtra("endSn", endSn);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the earlier channel unchanged. A result without
        // "chanelId" resets the channel to -1, which blocks next again.
        if (requestCode == REQUEST_CHANNEL && resultCode == Activity.RESULT_OK && data != null) {
            channelId = data.getIntExtra("chanelId", -1);
            channelName = data.getStringExtra("chanelName");
            channelView.setText(channelName);
        }
    }
}
