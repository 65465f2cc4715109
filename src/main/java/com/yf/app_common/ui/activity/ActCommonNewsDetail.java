/*
 * Shows a message or notice passed in through Intent extras. onCreate sends a mark-as-read request
 * through the presenter only when the item arrived unread and has an id. setRequestReturn then
 * records the item as read in mReadStatus.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

import javax.inject.Inject;

import app.account.presenter.MessageActionPresenter;
import app.model.RealNamePresenter;
import app.model.RealNameView;

/**
 * 消息/公告详情；未读的打开后标为已读
 */
@Route(path = "/common/ActCommonNewsDetail")
public class ActCommonNewsDetail extends BaseActivity implements RealNameView<Object> {
    @Inject
    public RealNamePresenter presenter;
    public String mTitle;
    public String mTime;
    public String mContent;
    public String mType;
    public String mMessageId;
    /**
     * 0 means unread and any other value means read. It starts from the "COMMON_NEWS_READ_STATUS"
     * extra.
     */
    public int mReadStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_news_detail);
        presenter.takeView(this);
        initView();
        initBar();
        // Items without a message id are never marked, even when they are unread.
        if (mReadStatus == 0 && mMessageId != null) {
            // Sends the stored customer id as a string, followed by the type and the message id.
            presenter.submitRealName(String.valueOf(SPTool.getInt(this, "SP_CustomerId")), mType, mMessageId);
        }
    }

    @Override
    public void initBar() {
        // A type of "1" shows the notice title. Any other value, including null, shows the message
        // title.
        mBarBuilder.setTitle(getString("1".equals(mType) ? R.string.common_news_notice : R.string.common_news_message))
                .setBack(true).build();
    }

    @Override
    public void onIntent() {
        mTitle = getIntent().getStringExtra("COMMON_NEWS_DETAIL_TITLE");
        mTime = getIntent().getStringExtra("COMMON_NEWS_DETAIL_TIME");
        mContent = getIntent().getStringExtra("COMMON_NEWS_DETAIL");
        mType = getIntent().getStringExtra("COMMON_NEWS_DETAIL_TYPE");
        mMessageId = getIntent().getStringExtra("COMMON_NEWS_DETAIL_MESSAGE_ID");
        // Defaults to 1 when the extra is missing, so an item passed without a status counts as
        // read and no request is sent.
        mReadStatus = getIntent().getIntExtra("COMMON_NEWS_READ_STATUS", 1);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_common_news_detail_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_common_news_detail_time)).setText(mTime);
        ((TextView) findViewById(R.id.tv_common_news_detail_content)).setText(mContent);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void setPresenter(MessageActionPresenter presenter) {
    }

    @Override
    public void setRequestReturn(Object result) {
        // Only the local flag changes. The list screen is not told that the item was read.
        mReadStatus = 1;
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
