/*
 * Holds one terminal repayment order: the order number, both agent names, policy, amount, an int
 * count, a state kept as a string, a creation time and the list of repayment terms. Each term
 * holds its number, last day and amount as strings. Accessors only read or write fields.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Body of api_050 (下级终端 回款详情): the order and its repayment terms. */
public class AgentTerminalHKXQBean {
    public String orderNo;

    public String agentName;

    public String toAgentName;

    public String policyName;

    public String amount;

    public int num;

    /**
     * A string here, unlike the int state codes in other beans, so compare it with equals rather
     * than ==.
     */
    public String state;

    public String createTime;

    /** 还款明细 */
    public List<Detail> detailList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getToAgentName() {
        return toAgentName;
    }

    public void setToAgentName(String toAgentName) {
        this.toAgentName = toAgentName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the held list itself, not a copy; it is null until set.
     */
    public List<Detail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<Detail> detailList) {
        this.detailList = detailList;
    }

    /**
     * Neither Serializable nor Parcelable, so a term can't be put into an Intent as it stands.
     */
    public static class Detail {
        public String term;

        public String lastDay;

        public String amount;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
