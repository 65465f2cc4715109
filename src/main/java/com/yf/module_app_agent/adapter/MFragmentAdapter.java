/*
 * Pages over a supplied list of fragments, one page per entry in list order. The list is kept by
 * reference, not copied.
 */
package com.yf.module_app_agent.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MFragmentAdapter extends FragmentPagerAdapter {

    /**
     * getItem and getCount read this list on every call, so its contents and size define the
     * pages.
     */
    public List<Fragment> fragments;

    public MFragmentAdapter(FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
