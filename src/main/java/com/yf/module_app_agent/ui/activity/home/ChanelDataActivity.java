/*
 * Hosts a single ChanelDataFragment and titles the bar with the agent_name extra, falling back to
 * a fixed string when that extra is missing. The fragment is created and added only on a first
 * creation. After a recreation, the fragment manager restores the existing fragment, and adding
 * another would stack a second copy in the same container.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.os.Bundle;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.ChanelDataFragment;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

/**
 * 渠道数据：承载 ChanelDataFragment（按月）
 */
public class ChanelDataActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_chanel_data);
        initBar();
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // query_type is fixed at 1 for this screen. The agent id falls back to 0 when the
            // agent_id extra is missing.
            args.putInt("query_type", 1);
            args.putInt(ChanelDataFragment.Companion.getAgentIdKey(), getIntent().getIntExtra("agent_id", 0));
            ChanelDataFragment fragment = new ChanelDataFragment();
            fragment.setArguments(args);
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chanel_data, fragment).commitNow();
        }
    }

    @Override
    public void initBar() {
        String name = getIntent().getStringExtra("agent_name");
        mBarBuilder.setBack(true).setTitle(name != null ? name : getString(R.string.act_agent_chanel_data)).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
