/*
 * Lists the SN ranges of unallocated terminals, showing the start SN, end SN and count of each
 * group, with a delete icon per row.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;

/**
 * @Description: 划拨（未划拨的）
 */
public class ActAgentTransSpaceAdapter extends BaseQuickAdapter<AgentPosSpaceListBean.PosGroup, BaseViewHolder> {

    public ActAgentTransSpaceAdapter() {
        super(R.layout.act_agent_trans_space_item);
    }

    @Override public void convert(BaseViewHolder helper, AgentPosSpaceListBean.PosGroup item) {
        // Both SNs are joined with a string, so a null SN shows as the text null and does not
        // throw.
        helper.setText(R.id.tv_trans_space_start_sn, "" + item.getStartSn());
        helper.setText(R.id.tv_trans_space_end_sn, item.getEndSn()+"");
        helper.setText(R.id.tv_trans_space_quality, item.getTotal()+"");
        // Delete taps go to the host's child-click listener along with the row position.
        helper.addOnClickListener(R.id.iv_trans_space_delete);
    }
}
