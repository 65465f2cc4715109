/*
 * Lists terminal range strings, each with a delete button registered as a child click target.
 * Removing the entry is left to the host's child-click listener.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;

public class FragSelectTerminalRangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FragSelectTerminalRangeAdapter() {
        super(R.layout.agent_item_range_terminal);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        helper.addOnClickListener(R.id.delete);
    }
}
