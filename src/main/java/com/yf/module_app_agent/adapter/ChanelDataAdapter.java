/*
 * Binds per-period channel statistics: a period label, total amount, activation count, channel
 * count and income. dateMode, set through setDateMode before binding, decides whether kpiDate is
 * read as a day or a month. A null item is skipped entirely.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.TimeUtil;
import com.yf.module_bean.agent.home.AgentChanelDataBean;

import java.util.Date;

public class ChanelDataAdapter extends BaseQuickAdapter<AgentChanelDataBean.ChanelDataItemBean, BaseViewHolder> {

    // 1日，其余月
    public int dateMode = 1;
    public ChanelDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }

    @Override
    public void convert(BaseViewHolder helper, AgentChanelDataBean.ChanelDataItemBean item) {
        if(item == null) return;

        // In day mode kpiDate is parsed as "yyyyMMdd" and shown as "MM-dd"; otherwise it is parsed
        // as "yyyyMM" and shown as "yyyy-MM". A null kpiDate leaves the time view untouched.
        if(item.getKpiDate() != null){
            if(dateMode == 1){
                // 日期
                Date date = TimeUtil.string2Date(item.getKpiDate(), "yyyyMMdd");
                helper.setText(R.id.time, TimeUtil.date2String(date, "MM-dd"));
            }else{
                // 月份
                Date date = TimeUtil.string2Date(item.getKpiDate(), "yyyyMM");
                helper.setText(R.id.time, TimeUtil.date2String(date, "yyyy-MM"));
            }

        }

        // 总交易额
        helper.setText(R.id.amount, DataTool.currencyFormat(item.getTotalAmount()));
        // 总激活数
        helper.setText(R.id.active_count, String.valueOf(item.getTotalActNum()));
        // The channel count fills the people_count view.
        helper.setText(R.id.people_count, String.valueOf(item.getTotalChannel()));
        // 总收益
        helper.setText(R.id.profit, DataTool.currencyFormat(item.getTotalIncome()));
    }
}
