/*
 * Binds unbound-terminal rows showing the TUSN, the policy text, and the rate as a percentage plus
 * a fixed fee.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

public class FragMerchantUnbindAdapter extends BaseQuickAdapter<MerchantUnbindTerminalBean.UnbindTerminal, BaseViewHolder> {
    public FragMerchantUnbindAdapter() {
        super(R.layout.agent_item_unbind_terminal);
    }

    @Override
    public void convert(BaseViewHolder helper, MerchantUnbindTerminalBean.UnbindTerminal item) {
        // The policy text is built as "政策：", then the parent name and a space when one is present,
        // then the policy name. A null or empty parent leaves just the policy name.
        StringBuilder sb = new StringBuilder();
        sb.append("政策：");
        if(item.parentName != null && !item.parentName.isEmpty()){
            sb.append(item.parentName);
            sb.append(" ");
        }

        sb.append(item.policyName);
        // The rate line joins the rateX100 result with "%", then "+", then the fee formatted as a
        // whole currency amount.
        helper.setText(R.id.sn, "TUSN号：" + item.sn)
                .setText(R.id.policy, sb.toString())
                .setText(R.id.rate, String.format("费率：%s+%s", DataTool.rateX100(item.txnRate) + "%", DataTool.currencyFormatInt(item.txnFee)));
    }
}
