/*
 * Holds repayment records as a total count and a list of rows. Each row keeps the name, amount,
 * term and time as strings, plus two int codes, state and dealType, that display code turns into
 * labels. Accessors only read or write fields.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Body of api_071: repayment records (还款记录). */
public class AgentPaymentAnnalBean {
    public int total;

    /**
     * Null until set, which is separate from total being 0, so readers should check both.
     */
    public List<RepaymentListBean> repaymentList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RepaymentListBean> getRepaymentList() {
        return repaymentList;
    }

    public void setRepaymentList(List<RepaymentListBean> repaymentList) {
        this.repaymentList = repaymentList;
    }

    /**
     * Not Serializable or Parcelable, so a row can't go into an Intent or Bundle as it stands.
     */
    public static class RepaymentListBean {
        public String fromAgentName;

        /**
         * The amount stays text; formatting and any parsing happen in the reader, so a malformed
         * value is not caught here.
         */
        public String actualAmount;

        /** 3 is shown orange; passed to DataTool.formatPaymentAnnalStatus. */
        public int state;

        /** Passed to DataTool.formatPaymentAnnalDealType. */
        public int dealType;

        public String createTime;

        public String term;

        public String getFromAgentName() {
            return fromAgentName;
        }

        public void setFromAgentName(String fromAgentName) {
            this.fromAgentName = fromAgentName;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        /**
         * Raw code; nothing limits it to the values the formatter knows.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getDealType() {
            return dealType;
        }

        public void setDealType(int dealType) {
            this.dealType = dealType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }
    }
}
