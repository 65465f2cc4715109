/*
 * Shows two fragments in a ViewPager with tabs, and gives both the extras this activity was
 * started with. Fragments can call showTabAndTitleLine or hideTabAndTitleLine to toggle the tab
 * strip and the line under the title together. Both methods use fields set in initView, so they
 * only work after initView has run.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.fragment.home.SelectCustomFragment;
import com.yf.module_app_agent.ui.fragment.home.SelectRegionFragment;
import com.yf.module_basetool.base.BaseAbstractActivity;

/**
 * 选择终端：自定义（逐个勾选/按 SN 查）与区间（起止编号）两页，参数原样交给两页。
 */
public class SelectTerminalActivity extends BaseAbstractActivity {

    public TabLayout tabLayout;
    public View titleLine;

    @Override
    public int getLayoutId() {
        return R.layout.act_terminals_select_terminal;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.terminals_select_terminal)).setBack(true).build();
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.terminals_tabs);
        titleLine = findViewById(R.id.terminals_title_line);
        ViewPager pager = findViewById(R.id.terminals_pager);
        // Pages and titles are parallel arrays: index 0 is the custom page and index 1 is the
        // region page.
        final Fragment[] pages = {new SelectCustomFragment(), new SelectRegionFragment()};
        final String[] titles = {getString(R.string.terminals_custom), getString(R.string.terminals_region)};
        for (Fragment page : pages) {
            // When the intent has no extras, each page gets an empty Bundle, so the fragments
            // never receive null arguments.
            page.setArguments(getIntent().getExtras() == null ? new android.os.Bundle() : getIntent().getExtras());
        }
        // FragmentPagerAdapter keeps created fragments in the fragment manager and reuses them by
        // position. getItem is only called when no fragment exists yet for that slot, so after a
        // recreation the restored fragments are used instead of the new array entries.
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
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void initData() {
    }

    public void showTabAndTitleLine() {
        tabLayout.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
    }

    public void hideTabAndTitleLine() {
        // GONE also takes both views out of the layout, unlike INVISIBLE, which would leave their
        // space empty.
        tabLayout.setVisibility(View.GONE);
        titleLine.setVisibility(View.GONE);
    }
}
