/*
 * Renders selectable sub-agent channels for POS terminal allocation. Each row shows the name (or
 * 未实名 when not authenticated), phone and join time, plus a parameters button whose presence and
 * label depend on the channel's setting and the current user's permission. The row title, radio
 * button, parameters button and tvSetJieJi forward taps to the host's child-click listener.
 */
package com.yf.module_app_agent.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.CheckUserState;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.AgentCheckChanelBean;

/**
 * @Description: pos机具划拨
 */
public class ActAgentTransChanelAdapter extends BaseQuickAdapter<AgentCheckChanelBean.Data, BaseViewHolder> {

    public ActAgentTransChanelAdapter() {
        super(R.layout.act_agent_chanel_select_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentCheckChanelBean.Data item) {
        // An authState of 3 is the authenticated state, matching the channel-management list.
        if (item.getAuthState() == 3) {
            helper.setText(R.id.tv_agent_select_chanel_name, item.getAgentName());

        } else {
            //未实名
            helper.setText(R.id.tv_agent_select_chanel_name, "未实名");
        }

        helper.setText(R.id.tv_agent_select_chanel_phone, item.getMobile());
        // createTime is shown as returned, with no date formatting applied.
        helper.setText(R.id.tv_agent_select_chanel_join_time, item.getCreateTime());

        SPTool.getInt(mContext,"SP_AGENT_LEVEL");

        // Level 2 means the user may set parameters. As in other adapters, the Activity cast needs
        // an Activity context.
        int permissionLevel= CheckUserState.getInstance((Activity) mContext).canSetParams()?2:1;

        // There are three cases. Already set shows view-params to anyone, not set but permitted
        // shows set-params, and not set and not permitted hides the button; for example, isSet 0
        // with canSetParams false hides it.
        if (item.getIsSet() == 1) {
            helper.setVisible(R.id.tv_agent_select_chanel_open_params_fr, true);
            helper.setText(R.id.tv_agent_select_chanel_open_params_fr, R.string.act_agent_view_params_fr);

        }else if (permissionLevel==2){
            helper.setVisible(R.id.tv_agent_select_chanel_open_params_fr, true);
            helper.setText(R.id.tv_agent_select_chanel_open_params_fr, R.string.act_agent_set_params_fr);

        }else {
            helper.setVisible(R.id.tv_agent_select_chanel_open_params_fr, false);
        }

        // These child-click registrations are made in convert, so each bound row forwards taps on
        // these views with its position.
        helper.addOnClickListener(R.id.rl_agent_select_chanel_tittle);
        helper.addOnClickListener(R.id.rb_agent_chanel_select);
        helper.addOnClickListener(R.id.tv_agent_select_chanel_open_params_fr);
        helper.addOnClickListener(R.id.tvSetJieJi);
    }

}
