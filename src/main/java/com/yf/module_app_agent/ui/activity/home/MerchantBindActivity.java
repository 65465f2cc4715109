package com.yf.module_app_agent.ui.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.yf.module_app_agent.R;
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
        final Fragment[] pages = {new BindTerminalFragment(), new UnbindTerminalFragment()};
        final String[] titles = getResources().getStringArray(R.array.act_agent_merchant_bind_tabs);
        ViewPager pager = findViewById(R.id.vp_agent_tabs);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabs = findViewById(R.id.tl_agent_tabs);
        tabs.setupWithViewPager(pager);
    }

    @Override
    public void initData() {
    }
}
