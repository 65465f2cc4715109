/*
 * Binds each message or notice bean to its list row.
 */
package com.yf.app_common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.app_common.R;
import com.yf.module_bean.publicbean.MessageAndNoticeBean;

/**
 * 消息/公告列表：标题、时间，未读的标出
 */
public class ActCommonNewsAdapter extends BaseQuickAdapter<MessageAndNoticeBean.Message, BaseViewHolder> {

    public ActCommonNewsAdapter() {
        super(R.layout.act_common_news_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageAndNoticeBean.Message item) {
        // The unread marker is shown only when state is 0. Any other state hides it.
        helper.setText(R.id.tv_common_news_item_title, item.getTitle())
                .setText(R.id.tv_common_news_item_time, item.getCreateTime())
                .setVisible(R.id.tv_common_news_item_unread, item.getState() == 0);
    }
}
