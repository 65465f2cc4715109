/*
 * Lists SN groups in two layouts. Type 1 rows show a range with its start SN, end SN and total.
 * Type 2 rows show a single SN, taken from the end SN, with a count of 1.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.home.SnGroup;

import java.util.List;

public class CallBackDetailAdapter extends BaseMultiItemQuickAdapter<SnGroup, BaseViewHolder> {

    public CallBackDetailAdapter(List<SnGroup> dataList) {
        super(dataList);
        addItemType(1, R.layout.act_agent_callback_sn_item);
        addItemType(2, R.layout.callback_detail_count_item);
    }

    @Override
    public void convert(BaseViewHolder helper, SnGroup item) {
        switch (helper.getItemViewType()){
            case 1:
                // toString is called directly on both SNs, so type 1 groups need non-null start
                // and end values, while type 2 uses concatenation instead.
                helper.setText(R.id.tv_trans_space_start_sn, item.getStartSn().toString());
                helper.setText(R.id.tv_trans_space_end_sn, item.getEndSn().toString());
                helper.setText(R.id.tv_trans_space_quality, item.getTotal()+"");
                break;
            case 2:
                helper.setText(R.id.mTv_Sn, item.getEndSn()+"");
                // A type 2 row stands for one terminal, so its count is always written as 1 and
                // getTotal is ignored.
                helper.setText(R.id.mTv_Total, 1+"");
                break;
        }
    }
}
