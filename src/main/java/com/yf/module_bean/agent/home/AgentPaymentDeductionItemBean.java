/*
 * Holds the deductions of one term as a list of rows, each with a deductType code, an amount and
 * the term. The four types map one to one onto the four amount fields of
 * AgentPaymentDeductionChildBean.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * Body of api_053: the deductions of one term, one row per deductType (1 交易, 2 激活, 3 VIP, 4 活动).
 */
public class AgentPaymentDeductionItemBean {
    public List<DeductDetailBean> deductDetail;

    public List<DeductDetailBean> getDeductDetail() {
        return deductDetail;
    }

    public void setDeductDetail(List<DeductDetailBean> deductDetail) {
        this.deductDetail = deductDetail;
    }

    public static class DeductDetailBean {
        /**
         * An unset row reads 0, which matches none of the four types.
         */
        public int deductType;

        /** Whole number; parsed with Long.parseLong. */
        public String amount;

        public String term;

        public int getDeductType() {
            return deductType;
        }

        public void setDeductType(int deductType) {
            this.deductType = deductType;
        }

        /**
         * Raw text; Long.parseLong throws on a decimal such as 12.50, an empty string or null.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }
    }
}
