/*
 * Binds one row per repayment term, showing the term, its last day, the repayment time, the due,
 * paid and remaining amounts, and a status label. The label's text and colour come from the
 * numeric state. The mode field, set through setMode, decides whether the bottom action area is
 * shown. The two buttons in that area are registered as child click targets, so taps on them reach
 * the host's child-click listener. A change of mode affects only rows bound afterwards, so
 * existing rows need a refresh to follow it.
 */
package com.yf.module_app_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

public class ActAgentWithholdingPaymentPaybackAdapter extends BaseQuickAdapter<AgentPaymentPaybackBean.DetailListBean, BaseViewHolder> {

    /**
     * Defaults to 1, which hides the bottom action area; only the value 2 shows it.
     */
    public int mode = 1;
    public ActAgentWithholdingPaymentPaybackAdapter() {
        super(R.layout.act_agent_withholding_payment_detail_payback_item);
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, AgentPaymentPaybackBean.DetailListBean item) {
        AgentPaymentPaybackBean.DetailListBean origin = item;

        // Both branches set the area on every bind because rows are recycled, so a row reused from
        // mode 2 does not keep its area. setGone with false makes it GONE, so it takes no space.
        if (mode==2){
            helper.setVisible(R.id.rl_agent_payment_detail_frag2_bottom_huan,true);
        }else {
            helper.setGone(R.id.rl_agent_payment_detail_frag2_bottom_huan,false);
        }

        helper.addOnClickListener(R.id.tv_agent_payment_detail_frag2_yu);
        helper.setText(R.id.tv_agent_payment_detail_payback_item_qishu,"第"+origin.getTerm()+"期");

        // When the formatted last day comes back null, the dash placeholder is shown instead of a
        // blank.
        helper.setText(R.id.tv_agent_payment_detail_payback_item_qishu_time, StringUtils.nullToreplace(DataTool.dateFormat(origin.getLastDay(), "yyyy-MM-dd"),"— —"));
        // Both buttons are reset to their default backgrounds, blue and gray, before the state
        // branches. A recycled row that an earlier state grayed out therefore regains the blue
        // button.
        helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu,R.drawable.shape_btn_radius_blue_bg);

        helper.addOnClickListener(R.id.tv_agent_payment_detail_frag2_chong);
        helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong,R.drawable.shape_btn_radius_gray_bg);

        // States map to labels as follows: 1 repaying, 10 unsettled, 11 being processed, 12
        // expired, 2 settled. The first four use orange and 2 uses blue. States 11, 12 and 2 also
        // gray out the first button. Any other state leaves the label text and colours as they
        // were.
        if (origin.getState()==1){
            helper.setText(R.id.tv_agent_payment_detail_payback_item_huankuan,"还款中");
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan,mContext.getResources().getColor(R.color.public_color_orange1));
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time,mContext.getResources().getColor(R.color.public_color_orange1));

        }else  if (origin.getState()==10){
            helper.setText(R.id.tv_agent_payment_detail_payback_item_huankuan,"未结清");
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan,mContext.getResources().getColor(R.color.public_color_orange1));
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time,mContext.getResources().getColor(R.color.public_color_orange1));
        }else if (origin.getState()==11){
            helper.setText(R.id.tv_agent_payment_detail_payback_item_huankuan,"受理中");
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan,mContext.getResources().getColor(R.color.public_color_orange1));
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time,mContext.getResources().getColor(R.color.public_color_orange1));
            // For these states both buttons show the gray background, while their click targets
            // stay registered.
            helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong,R.drawable.shape_btn_radius_gray_bg);
            helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu,R.drawable.shape_btn_radius_gray_bg);
        }else if (origin.getState()==12){
            helper.setText(R.id.tv_agent_payment_detail_payback_item_huankuan,"已失效");
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan,mContext.getResources().getColor(R.color.public_color_orange1));
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time,mContext.getResources().getColor(R.color.public_color_orange1));
            helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong,R.drawable.shape_btn_radius_gray_bg);
            helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu,R.drawable.shape_btn_radius_gray_bg);
        }else if (origin.getState()==2){
            helper.setText(R.id.tv_agent_payment_detail_payback_item_huankuan,"已结清");
            helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_chong,R.drawable.shape_btn_radius_gray_bg);
            helper.setBackgroundRes(R.id.tv_agent_payment_detail_frag2_yu,R.drawable.shape_btn_radius_gray_bg);
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huankuan,mContext.getResources().getColor(R.color.public_color_blue1));
            helper.setTextColor(R.id.tv_agent_payment_detail_payback_item_huan_time,mContext.getResources().getColor(R.color.public_color_blue1));
        }
        // The repayment time text is set after the state branch, which only coloured this view, so
        // every state gets the date or the placeholder.
        helper.setText(R.id.tv_agent_payment_detail_payback_item_huan_time, StringUtils.nullToreplace(DataTool.dateFormat(origin.getRepaymentTime(), "yyyy-MM-dd"), "— —"));
        // The amounts are appended to "" before formatting, and a null formatting result becomes
        // an empty string.
        helper.setText(R.id.tv_agent_payment_detail_payback_item_yinghuan, StringUtils.nullStrToEmpty(DataTool.currencyFormat(origin.getAmount()+"")));
        helper.setText(R.id.tv_agent_payment_detail_payback_item_yihuan, StringUtils.nullStrToEmpty(DataTool.currencyFormat(origin.getDealAmount()+"")));
        helper.setText(R.id.tv_agent_payment_detail_payback_item_weihuan, StringUtils.nullStrToEmpty(DataTool.currencyFormat(origin.getRemainAmount()+"")));


    }
}
