/*
 * Renders parameter-change records. Each row shows the modification date, a pending or expired
 * badge, the update type, and a list of changed parameters built at bind time. convert clears the
 * options container and adds one view per parameter from createParamView. That method uses
 * formatParamText for entries that carry a key.
 */
package com.yf.module_app_agent.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.TimeUtil;
import com.yf.module_bean.agent.home.ParamRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgentParamRecordAdapter extends BaseQuickAdapter<ParamRecordBean.ListMapBean, BaseViewHolder> {
    public AgentParamRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ParamRecordBean.ListMapBean item) {
        // 设置修改时间
        if(item.getCreateTime() != null){
            // createTime is parsed with the full timestamp pattern and reformatted to a date-only
            // string, which fills the last-modified template. When createTime is null the time
            // view is left untouched.
            Date date = TimeUtil.getDate(item.getCreateTime(), new SimpleDateFormat("yyyyMMddHHmmSS"), 0, 1000);
            helper.setText(R.id.time, String.format(mContext.getString(R.string.agent_modify_last_time), TimeUtil.getString(date, new SimpleDateFormat("yyyy-MM-dd"), 0, 1000)));
        }

        // 状态 1待生效，其余已失效
        if(item.getState() == 1){
            // The point view's enabled flag switches its look between the pending and expired
            // styles.
            helper.setEnabled(R.id.point, true);
            helper.setText(R.id.state, "待生效");
            helper.setBackgroundRes(R.id.state, R.drawable.agent_shape_light_blue_bg);
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.text_color_light_blue));
        }else{
            helper.setEnabled(R.id.point, false);
            helper.setText(R.id.state, "已失效");
            helper.setBackgroundRes(R.id.state, R.drawable.shape_radius2_gray_bg);
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.color_B2B2B2));
        }

        // 更新类型 2升位，3定位，其余普通
        if(item.getUpType() == 2){
            helper.setText(R.id.tvUpdateStatus, R.string.update_param_type_rise);// 升位
        }else if(item.getUpType() == 3){
            helper.setText(R.id.tvUpdateStatus, R.string.update_param_type_alignment);// 定位
        }else{
            helper.setText(R.id.tvUpdateStatus, R.string.update_param_type_normal);// 普通
        }

        // 创建活动选项View
        LinearLayout linearLayout = helper.getView(R.id.layout_active);
        // The container must be cleared first because rows are recycled; otherwise a reused row
        // would append its parameters after the previous row's. getAfParam is iterated directly
        // and must not be null.
        linearLayout.removeAllViews();
        for(ParamRecordBean.ListMapBean.AfParamBean entity : item.getAfParam()){
            linearLayout.addView(createParamView(entity));
        }
    }

    public final String formatParamText(ParamRecordBean.ListMapBean.AfParamBean param){
        // Only the key "agentRate" is shown as a rate: the price goes through rateX100 and gets a
        // "%" suffix. Every other key is shown as a currency amount followed by "元".
        if("agentRate".equals(param.getKey())){
            String rate = String.format("%s:%s", param.getName(), DataTool.rateX100(param.getPrice()));
            return rate + "%";
        }
        return String.format("%s:%s元", param.getName(), DataTool.currencyFormat(param.getPrice()));
    }

    public final View createParamView(ParamRecordBean.ListMapBean.AfParamBean entity){
        View v = View.inflate(mContext, R.layout.agent_layout_record_active, null);
        TextView text = v.findViewById(R.id.text);
        // An entry with a non-empty key shows name and value in black. An entry with a null or
        // empty key shows only its name in light blue, acting as a label.
        if(entity.getKey() != null && !entity.getKey().isEmpty()){
            text.setText(formatParamText(entity));
            text.setTextColor(ContextCompat.getColor(mContext, R.color.public_title_text_color_black));
        }else{
            text.setText(entity.getName());
            text.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_light_blue));
        }
        return v;
    }
}
