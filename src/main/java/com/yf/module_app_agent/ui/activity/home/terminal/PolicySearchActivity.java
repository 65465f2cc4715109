/*
 * Lists terminal counts grouped by policy, reached through the route
 * "/agent/Channel_Policy_Search". onIntent reads "terminalType" (default 1) and "terminalNum".
 * initData asks ChannelPolicyPresenter for the groups of that type, and channelPolicyReturn puts
 * the returned list into the adapter. Tapping a group opens "/agent/Channel_Mine_Terminal" with
 * the same terminal type, that group's total as the terminal count, and its policy id.
 */
package com.yf.module_app_agent.ui.activity.home.terminal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.PolicySearchAdapter;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_bean.agent.home.ChannelPolicyBean;

import agent.home.contract.ChannelPolicyView;
import app.agent.presenter.ChannelPolicyPresenter;

/**
 * 我的 / 渠道终端按政策分组的数量；点一组进入该政策的终端列表。
 */
@Route(path = "/agent/Channel_Policy_Search")
public class PolicySearchActivity extends AbstractActivity<ChannelPolicyPresenter> implements ChannelPolicyView {

    public int terminalType = 1;
    public String terminalNum;
    public PolicySearchAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_terminals_policy_list;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.terminals_policy_search)).setBack(true).build();
    }

    @Override
    public void onIntent() {
        terminalType = getIntent().getIntExtra("terminalType", 1);
        terminalNum = getIntent().getStringExtra("terminalNum");
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.terminals_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PolicySearchAdapter();
        // The count passed on is the tapped group's total, turned into a string, not the
        // terminalNum this screen received.
        adapter.setOnItemClickListener(item -> ARouter.getInstance().build("/agent/Channel_Mine_Terminal")
                .withInt("terminalType", terminalType)
                .withString("terminalNum", String.valueOf(item.getTotalNum()))
                .withInt("policyId", item.getPolicyId())
                .navigation(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        action.queryChannelPolicy(String.valueOf(terminalType));
    }

    @Override
    public void channelPolicyReturn(ChannelPolicyBean bean) {
        // Each response replaces the adapter's whole list instead of appending to it.
        adapter.setNewData(bean.getList());
    }
}
