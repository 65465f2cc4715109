/*
 * Renders one channel row with join date, terminal count, transaction amount and active count. The
 * agent's name is shown only when the channel is real-name authenticated (authState 3), otherwise
 * 未实名.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentChanelManageBean;

/**
 * @Description: 渠道管理
 */
public class ActAgentChanelManageAdapter extends BaseQuickAdapter<AgentChanelManageBean.Chanel, BaseViewHolder> {

    public ActAgentChanelManageAdapter() {
        super(R.layout.act_agent_chanel_manage_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentChanelManageBean.Chanel item) {
        helper.setText(R.id.act_agent_chanel_join_time, DataTool.formatDateString(item.getCreateTime()));
        // The int count is joined with an empty string so that setText takes it as text and not as
        // a string resource id.
        helper.setText(R.id.act_agent_chanel_terminal_total, item.getTotalNum() + "");
        helper.setText(R.id.act_agent_chanel_trans_amount, DataTool.currencyFormat(item.getTotalAmt()));
        // The same string conversion is done for the active count, for the same reason.
        helper.setText(R.id.act_agent_chanel_active_total, item.getActNum() + "");

        //认证状态 3-已实名
        if(item.getAuthState()==3){
            //已实名
            helper.setText(R.id.act_agent_chanel_name, item.getAgentName());
        }else{
            //未实名
            helper.setText(R.id.act_agent_chanel_name,"未实名");
        }

    }
}
