/*
 * Holds the deduction terms as a list of header rows. Each header is an expandable item at level 0
 * with item type 0, carries a term and an amount, and has AgentPaymentDeductionChildBean rows of
 * type 1 as its sub items.
 */
package com.yf.module_bean.agent.home;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** Body of api_038: deduction terms (one header row per term). */
public class AgentPaymentDeductionHeadBean {
    /**
     * Null until set, so check it before iterating.
     */
    public List<DeductDetailBean> deductDetail;

    public List<DeductDetailBean> getDeductDetail() {
        return deductDetail;
    }

    public void setDeductDetail(List<DeductDetailBean> deductDetail) {
        this.deductDetail = deductDetail;
    }

    /**
     * Expandable header (view type 0, level 0) whose sub item is an AgentPaymentDeductionChildBean.
     */
    public static class DeductDetailBean extends AbstractExpandableItem<AgentPaymentDeductionChildBean> implements MultiItemEntity {
        public String term;

        public String amount;

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Level 0 marks a top-level row for the expandable adapter; the child class defines no
         * level of its own.
         */
        @Override
        public int getLevel() {
            return 0;
        }

        /**
         * Must differ from the child's type 1 so the two layouts are not mixed.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
