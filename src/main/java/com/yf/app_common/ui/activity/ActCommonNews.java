/*
 * Hosts two tabs that both use FragCommonNews. Each tab gets its own KEY_NEWS_TYPE argument, which
 * is how the fragment tells notices from messages.
 */
package com.yf.app_common.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.yf.app_common.R;
import com.yf.app_common.ui.fragment.FragCommonNews;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

import javax.inject.Inject;

import app.model.AddressPresenter;

/**
 * 消息中心：公告与消息两个列表（FragCommonNews）
 */
@Route(path = "/common/ActCommonNews")
public class ActCommonNews extends BaseActivity {
    @Inject
    public AddressPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_news);
        initView();
        initBar();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_news)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        // Type 1 is notices and 2 is messages. ActCommonNewsDetail uses the same "1" value to
        // choose the notice title.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.common_news_notice, FragCommonNews.class, new Bundler().putInt("KEY_NEWS_TYPE", 1).get())
                .add(R.string.common_news_message, FragCommonNews.class, new Bundler().putInt("KEY_NEWS_TYPE", 2).get())
                .create();
        ViewPager viewPager = findViewById(R.id.vp_common_news);
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        SmartTabLayout tabLayout = findViewById(R.id.tab_common_news);
        // The tab layout is attached after the adapter is set, because it builds its tabs from
        // that adapter's page titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
