package com.yf.module_app_agent.ui.activity.home.terminal;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.FragAgentReceiptOrderList;
import com.yf.module_basetool.base.BaseAbstractActivity;

/**
 * 收款划拨：发出的（显示接收人，类型 1）和收到的（显示划拨人，类型 2）订单
 */
public class ActAgentReceiptTrans extends BaseAbstractActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_tabs_pager;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.act_agent_receipt_trans_title)).setBack(true).build();
    }

    @Override
    public void initView() {
        final Fragment[] pages = {FragAgentReceiptOrderList.newInstance(1), FragAgentReceiptOrderList.newInstance(2)};
        final String[] titles = getResources().getStringArray(R.array.act_agent_receipt_trans_tabs);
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
