/*
 * Carries one page of a paged list of terminal records. total, pageNum and pages describe the
 * paging, and list holds the rows of that page. Each row is a Terminal with a recipient name,
 * order number, count, time, amount and policy name. Nothing here computes anything: every
 * accessor only reads or writes its public field, so callers may use either the field or the
 * accessor.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Body of api_032 (交易返现机具 / transferred terminals). */
public class AgentTransedTerminalBean {
    /**
     * Kept apart from list, so it need not equal list.size().
     */
    public int total;

    public int pageNum;

    /**
     * pageNum and pages both start at 0, so a page check on a bean that was never filled sees page
     * 0 of 0.
     */
    public int pages;

    public List<Terminal> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<Terminal> getList() {
        return list;
    }

    public void setList(List<Terminal> list) {
        this.list = list;
    }

    public static class Terminal {
        public String toAgentName;

        public String orderNo;

        public int num;

        /**
         * The time is kept as text, and no format is checked here.
         */
        public String createTime;

        /**
         * The amount is text, not a number, so parse it before doing arithmetic with it.
         */
        public String amount;

        public String policyName;

        public String getToAgentName() {
            return toAgentName;
        }

        public void setToAgentName(String toAgentName) {
            this.toAgentName = toAgentName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }
}
