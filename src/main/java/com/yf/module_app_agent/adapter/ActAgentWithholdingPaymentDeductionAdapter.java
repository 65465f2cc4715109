/*
 * Binds a two-level expandable list of deduction records. Type 0 rows are term headers showing the
 * term, a formatted amount and an arrow. Type 1 rows are child rows showing four formatted
 * amounts. Tapping a header calls the base adapter's expand or collapse at that row's position,
 * depending on the header bean's expanded flag. The list grows and shrinks in place as a result.
 */
package com.yf.module_app_agent.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentPaymentDeductionChildBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;

import java.util.List;

public class ActAgentWithholdingPaymentDeductionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Returns the base adapter's own tag, so header clicks are logged under the same tag as the
     * library.
     */
    public static String getLogTag(){
        return BaseQuickAdapter.TAG;
    }
    public ActAgentWithholdingPaymentDeductionAdapter(List<MultiItemEntity> data) {
        super(data);
        // convert casts each item by these same type numbers, so a header bean must report type 0
        // and a child bean type 1, or the cast fails.
        addItemType(0, R.layout.act_agent_withholding_payment_detail_deduction_head_item);
        addItemType(1, R.layout.act_agent_withholding_payment_detail_deduction_child_item);
    }

    @Override
    public void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()){
            case 0:
                final AgentPaymentDeductionHeadBean.DeductDetailBean mAgentPaymentDeductionHeadBean=(AgentPaymentDeductionHeadBean.DeductDetailBean) item;
                // The term is wrapped as "第…期" after null is turned into an empty string, so a
                // missing term still shows the two characters around nothing.
                holder.setText(R.id.tv_agent_payment_detail_deduction_item_qishu,"第"+ StringUtils.nullStrToEmpty(mAgentPaymentDeductionHeadBean.getTerm())+"期");
                holder.setText(R.id.tv_agent_payment_detail_deduction_item_total,
                        StringUtils.nullStrToEmpty(DataTool.currencyFormat(mAgentPaymentDeductionHeadBean.getAmount())));
                // The arrow points up for an expanded header and down for a collapsed one, read
                // from the bean at bind time.
                holder.setImageResource(R.id.iv_agent_payment_detail_deduction_item_right,mAgentPaymentDeductionHeadBean.isExpanded()?R.drawable.img_right_up:R.drawable.img_right_dow);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than captured at bind
                        // time, because rows inserted or removed above this header shift its
                        // position after binding.
                        int pos = holder.getAdapterPosition();
                        Log.d(getLogTag(), "Level 0 item pos: " + pos);
                        // The bean's expanded flag, not the arrow image, decides whether this tap
                        // collapses or expands.
                        if (mAgentPaymentDeductionHeadBean.isExpanded()){
                            collapse(pos);
                        }else {
                            expand(pos);
                        }
                    }
                });

                break;
            case 1:
                final AgentPaymentDeductionChildBean mAgentPaymentDeductionChildBean=(AgentPaymentDeductionChildBean) item;
                // Each amount is appended to "" to form the string passed to currencyFormat, and
                // nullStrToEmpty then guards only a null result of the formatting.
                holder.setText(R.id.tv_agent_payment_detail_deduction_item_huodong,
                        StringUtils.nullStrToEmpty(DataTool.currencyFormat(mAgentPaymentDeductionChildBean.getHuoDongAmount()+"")));
                holder.setText(R.id.tv_agent_payment_detail_deduction_item_fenrun,
                        StringUtils.nullStrToEmpty(DataTool.currencyFormat(mAgentPaymentDeductionChildBean.getJiaoYiAmount()+"")));
                holder.setText(R.id.tv_agent_payment_detail_deduction_item_vip,
                        StringUtils.nullStrToEmpty(DataTool.currencyFormat(mAgentPaymentDeductionChildBean.getVIPAmount()+"")));
                holder.setText(R.id.tv_agent_payment_detail_deduction_item_jihuo,
                        StringUtils.nullStrToEmpty(DataTool.currencyFormat(mAgentPaymentDeductionChildBean.getJiHuoAmount()+"")));
                break;
        }


    }
}
