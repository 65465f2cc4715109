/*
 * Binds selectable terminal rows. Each checkbox mirrors its item's checked flag and is registered
 * as a child click target. The adapter never changes the flag itself; the host's child-click
 * listener must update it and refresh.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentTerminalBean;

public class FragSelectTerminalAdapter extends BaseQuickAdapter<AgentTerminalBean.SnInfo, BaseViewHolder> {
    public FragSelectTerminalAdapter() {
        super(R.layout.agent_item_terminal);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentTerminalBean.SnInfo item) {
        helper.setText(R.id.title, item.getSnNo());
        // The checked state is reapplied on every bind, so a recycled row does not keep another
        // item's tick.
        helper.setChecked(R.id.checkbox, item.isChecked())
                .addOnClickListener(R.id.checkbox);
    }
}
