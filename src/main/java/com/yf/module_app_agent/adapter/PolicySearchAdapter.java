/*
 * Binds each policy item to one row of item_policy_search. The policy name and five counts are
 * written into text views, and a tap anywhere on the row hands that row's item to the listener set
 * through setOnItemClickListener.
 */
package com.yf.module_app_agent.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.ChannelPolicyBean;

/**
 * Adapter for policy search rows; each row shows a policy name and five counts, and tapping
 * the row passes its data item to the listener.
 */
public class PolicySearchAdapter extends BaseQuickAdapter<ChannelPolicyBean.Data, BaseViewHolder> {
    /**
     * These view fields are reassigned on every convert call, so after binding they point at the
     * views of the most recently bound row, not at any particular row.
     */
    public ConstraintLayout allLayout;
    public TextView terminalText;
    public TextView channelNumText;
    public TextView unbindText;
    public TextView bindText;
    public TextView accessText;
    public TextView activeText;
    public ItemClickListener itemClickListener;

    public PolicySearchAdapter() {
        super(R.layout.item_policy_search);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelPolicyBean.Data item) {
        allLayout = helper.getView(R.id.cons_all);
        terminalText = helper.getView(R.id.mTv_channel_terminal);
        channelNumText = helper.getView(R.id.mTv_channel_num);
        unbindText = helper.getView(R.id.mTv_unbind);
        bindText = helper.getView(R.id.mTv_bind);
        accessText = helper.getView(R.id.mTv_Access);
        activeText = helper.getView(R.id.mTv_active);
        terminalText.setText(item.getPolicyName());
        // Appending an empty string turns each count into text, so the CharSequence form of
        // setText is used whatever type the getter returns.
        channelNumText.setText(item.getTotalNum()+ "");
        unbindText.setText(item.getUnbindNum()+ "");
        bindText.setText(item.getBindNum()+ "");
        accessText.setText(item.getAccessNum()+ "");
        activeText.setText(item.getActNum()+ "");

        // The listener field is read when the tap happens, not at bind time, so it can be set
        // after rows are bound but must be set before a row is tapped.
        allLayout.setOnClickListener(view ->{
            itemClickListener.onItemClick(item);
        });
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(ChannelPolicyBean.Data itemData);
    }
}
