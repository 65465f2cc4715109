/*
 * Two-tab pager screen built through TabPages. getLayoutId supplies act_agent_tabs_pager, which
 * must contain the pager and tab ids that TabPages looks up. Tab titles come from a string array,
 * and the array's order must follow the fragment order.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.support.v4.app.Fragment;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.TabPages;
import com.yf.module_app_agent.ui.fragment.home.BindTerminalFragment;
import com.yf.module_app_agent.ui.fragment.home.UnbindTerminalFragment;
import com.yf.module_basetool.base.BaseAbstractActivity;

/**
 * 商户绑定：已绑定商户（BindTerminalFragment）和未绑定终端（UnbindTerminalFragment）
 */
public class MerchantBindActivity extends BaseAbstractActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_tabs_pager;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.act_agent_merchant_bind_title)).setBack(true).build();
    }

    @Override
    public void initView() {
        // A new fragment is created for each page every time initView runs. Their order here
        // decides which title from the array each page gets.
        final Fragment[] pages = {new BindTerminalFragment(), new UnbindTerminalFragment()};
        TabPages.show(this, R.array.act_agent_merchant_bind_tabs, pages);
    }

    @Override
    public void initData() {
    }
}
