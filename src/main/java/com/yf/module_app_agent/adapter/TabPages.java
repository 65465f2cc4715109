/*
 * Static helper that fills the shared tab layout. It looks up the ViewPager and TabLayout by fixed
 * ids in the given activity, so the activity's content view must already contain both. Pages go to
 * MFragmentAdapter in the order given, and titles come from a string array resource.
 */
package com.yf.module_app_agent.adapter;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.yf.module_app_agent.R;

import java.util.Arrays;

/**
 * act_agent_tabs_pager 的分页：页面放进 ViewPager，标签标题取自字符串数组
 */
public final class TabPages {

    private TabPages() {
    }

    public static ViewPager show(FragmentActivity activity, int titlesRes, Fragment... pages) {
        final String[] titles = activity.getResources().getStringArray(titlesRes);
        ViewPager pager = activity.findViewById(R.id.vp_agent_tabs);
        pager.setAdapter(new MFragmentAdapter(activity.getSupportFragmentManager(), Arrays.asList(pages)) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read by page position, so the array needs at least as many entries as
                // there are pages. Otherwise an ArrayIndexOutOfBoundsException is thrown when a
                // tab asks for its title.
                return titles[position];
            }
        });
        TabLayout tabs = activity.findViewById(R.id.tl_agent_tabs);
        // setupWithViewPager builds one tab per page from getPageTitle and keeps the tab selection
        // in step with swiping.
        tabs.setupWithViewPager(pager);
        return pager;
    }
}
