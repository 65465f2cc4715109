package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;
import java.util.List;

/** Body of api_035: terminal transfer orders (回款政策/划拨单). */
public class AgentTerminalHKZYBean {
    /** M = current page, TP = page count. */
    public PageBean PARAM;

    public List<Loan> loanList;

    public PageBean getPARAM() {
        return PARAM;
    }

    public void setPARAM(PageBean PARAM) {
        this.PARAM = PARAM;
    }

    public List<Loan> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<Loan> loanList) {
        this.loanList = loanList;
    }

    public static class Loan {
        public String orderNo;

        public String createTime;

        /** Compared as a string; "2" is shown blue. */
        public String state;

        public String agentName;

        public String toAgentName;

        public String amount;

        public int num;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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
    }
}
