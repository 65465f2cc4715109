/*
 * Shows the terminal number segments found for a call-back and lets the user drop some before
 * continuing. initData sends the channel, policy and serial range from the intent to the
 * presenter, along with the customer id from SPTool. setRequestReturn fills the list, and
 * showCount writes the channel name and the summed total. Removing a row recounts at once, and
 * next passes the remaining segments to CallBackDetailActivity.
 */
package com.yf.module_app_agent.ui.activity.home.trans;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActAgentTransSpaceAdapter;
import com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;

import java.util.List;

import agent.home.contract.ContractListPresenter;
import app.agent.presenter.TerminalSpaceListPresenter;
import agent.home.contract.ContractListView;

/**
 * 回拨的终端号段：按起止编号查出渠道名下可回拨的号段，确认后进入回拨订单。
 */
public class ActAgentTerminalTransSpace extends AbstractActivity<ContractListPresenter>
        implements ContractListView<AgentPosSpaceListBean> {

    public ActAgentTransSpaceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_terminals_confirm_selected;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.confirm_selected)).setBack(true).build();
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.terminals_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActAgentTransSpaceAdapter();
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // Removing a segment changes the total, so the count line is refreshed right after.
            adapter.remove(position);
            showCount();
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.terminals_next).setOnClickListener(v -> next());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Missing ids fall back to 0. The customer id is read through SPTool under "SP_CustomerId"
        // and turned into a string by concatenation.
        action.queryPosSpaceList("2", String.valueOf(intent.getIntExtra("chanelId", 0)),
                String.valueOf(intent.getIntExtra("policyId", 0)), intent.getStringExtra("startSn"),
                intent.getStringExtra("endSn"), "", "" + SPTool.getInt(this, "SP_CustomerId"));
    }

    @Override
    public void setPresenter(TerminalSpaceListPresenter presenter) {
    }

    @Override
    public void setRequestReturn(AgentPosSpaceListBean result) {
        adapter.setNewData(result.getList());
        showCount();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * Sums getTotal over every segment still in the adapter. For segments of 10 and 5 terminals it
     * returns 15; for an empty list it returns 0.
     */
    public int total() {
        int total = 0;
        for (AgentPosSpaceListBean.PosGroup group : adapter.getData()) {
            total += group.getTotal();
        }
        return total;
    }

    public void showCount() {
        ((TextView) findViewById(R.id.terminals_channel)).setText(
                getIntent().getStringExtra("chanelName") + "  " + total());
    }

    public void next() {
        List<AgentPosSpaceListBean.PosGroup> groups = adapter.getData();
        // When no segments are left, the button does nothing.
        if (groups.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, CallBackDetailActivity.class);
        // All of this screen's extras are copied first, so policy, channel and range reach the
        // next screen. The puts below then override startSn and endSn.
        intent.putExtras(getIntent());
        intent.putExtra("view_type", 1);
        intent.putExtra("downType", 1);
        // The remaining segments are sent as JSON. The range sent on runs from the first segment's
        // start to the last segment's end, in the adapter's current order.
        intent.putExtra("sns", new Gson().toJson(groups));
        intent.putExtra("startSn", groups.get(0).getStartSn());
        intent.putExtra("endSn", groups.get(groups.size() - 1).getEndSn());
        // The same total is sent twice: as a string under "total" and as an int under "quality".
        intent.putExtra("total", String.valueOf(total()));
        intent.putExtra("quality", total());
        startActivity(intent);
    }
}
