/*
 * Shows each string as a row whose title is the same SN label resource and whose value is the
 * string itself.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;

import java.util.List;

public class ActConfirmSelectedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ActConfirmSelectedAdapter(List<String> data) {
        super(R.layout.agent_item_simple1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The title is identical for every row; only the name view changes per item.
        helper.setText(R.id.title, mContext.getString(R.string.act_agent_sn_label));
        helper.setText(R.id.name, item);
    }
}
