/*
 * Binds policy entries in two layouts: type 0 for top-level policies and type 1 for sub-policies.
 * Both are filled the same way, with the policy name as the title and its total as the count.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_bean.agent.PolicyListBean;

import java.util.List;

public class ActSelectPolicyAdapter extends BaseMultiItemQuickAdapter<PolicyListBean.Data, BaseViewHolder> {
    public ActSelectPolicyAdapter(List<PolicyListBean.Data> data) {
        super(data);
        addItemType(0, R.layout.agent_item_policy);
        addItemType(1, R.layout.agent_item_sub_policy);
    }

    @Override
    public void convert(BaseViewHolder helper, PolicyListBean.Data item) {
        // convert does not branch on view type, so both layouts must contain a title view and a
        // count view.
        helper.setText(R.id.title, item.getPolicyName());
        helper.setText(R.id.count, String.valueOf(item.getTotal()));

    }
}
