/*
 * Holds a loan's repayment plan as a list of term rows. Each row is Serializable, so one can be
 * sent to another screen as an intent extra. A row carries the loan and term ids, the last day,
 * the repayment time, an int state code, and the due, paid and unpaid amounts as strings.
 * Accessors only read or write fields.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

/** Body of api_037: repayment plan of a loan. */
public class AgentPaymentPaybackBean {
    /**
     * Null until set; the outer bean is not Serializable, so it can't be sent as an extra itself.
     */
    public List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /** One term; Serializable because it is sent as the "paybackorder" extra. */
    public static class DetailListBean implements Serializable {
        /**
         * Fixed id, so a row serialized into an extra reads back as this class; changing it makes
         * rows written under the old id fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        public String loanId;

        public String loanDetailId;

        public String term;

        public String lastDay;

        /** 1 还款中, 10 未结清, 11 受理中, 12 已失效, 2 已结清 */
        public int state;

        public String repaymentTime;

        /** 应还 */
        public String amount;

        /** 已还 */
        public String dealAmount;

        /** 未还 */
        public String remainAmount;

        public String getLoanId() {
            return loanId;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public String getLoanDetailId() {
            return loanDetailId;
        }

        public void setLoanDetailId(String loanDetailId) {
            this.loanDetailId = loanDetailId;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getLastDay() {
            return lastDay;
        }

        public void setLastDay(String lastDay) {
            this.lastDay = lastDay;
        }

        /**
         * The codes don't run in order of progress (1, 10, 11, 12, 2), so compare them by
         * equality, not by range.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getRepaymentTime() {
            return repaymentTime;
        }

        public void setRepaymentTime(String repaymentTime) {
            this.repaymentTime = repaymentTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDealAmount() {
            return dealAmount;
        }

        public void setDealAmount(String dealAmount) {
            this.dealAmount = dealAmount;
        }

        /**
         * Text as given; nothing checks that dealAmount plus remainAmount equals amount.
         */
        public String getRemainAmount() {
            return remainAmount;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }
    }
}
