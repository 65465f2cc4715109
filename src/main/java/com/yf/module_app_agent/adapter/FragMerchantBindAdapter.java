/*
 * Binds bound-terminal rows showing a state time reformatted to month-day and hour-minute, the
 * customer name, the SN inserted into a label string, and the bean's preformatted state text.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.TimeUtil;
import com.yf.module_bean.agent.home.MerchantBean;

public class FragMerchantBindAdapter extends BaseQuickAdapter<MerchantBean.CustomerListBean, BaseViewHolder> {
    public FragMerchantBindAdapter() {
        super(R.layout.agent_item_bind_terminal);
    }

    @Override
    public void convert(BaseViewHolder helper, MerchantBean.CustomerListBean item) {
        // A null stateTime throws here; an empty one clears the time view.
        if(!item.getStateTime().isEmpty()){
            // The time goes through epoch milliseconds: it is parsed with the full pattern and
            // formatted back with a shorter one that drops the year and seconds.
            long millis = TimeUtil.string2Millis(item.getStateTime(), "yyyyMMddHHmmSS");
            String time = TimeUtil.millis2String(millis, "MM-dd HH:mm");
            helper.setText(R.id.time, time);
        } else {
            helper.setText(R.id.time, "");
        }

        // setText returns the holder, so the three bindings chain.
        helper.setText(R.id.title, item.getCustomerName())
                .setText(R.id.sn, mContext.getString(R.string.act_agent_sn_label2, item.getSn()))
                .setText(R.id.state, item.getStateFormat());
    }
}
