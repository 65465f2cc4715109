/*
 * Shows two FragAgentReceiptOrderList pages in a tab pager, created with newInstance(1) and
 * newInstance(2). Titles come from R.array.act_agent_receipt_trans_tabs. All setup happens in
 * initView, and initData does nothing.
 */
package com.yf.module_app_agent.ui.activity.home.terminal;

import android.support.v4.app.Fragment;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.TabPages;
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
        TabPages.show(this, R.array.act_agent_receipt_trans_tabs, pages);
    }

    @Override
    public void initData() {
    }
}
