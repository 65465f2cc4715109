/*
 * Holds one pending payment of a loan term: the loan and term ids, the term, the due, paid and
 * remaining amounts, the account balance and the last payment day, all as strings. Nothing here
 * checks that paid plus remaining equals due. Accessors only read or write fields.
 */
package com.yf.module_bean.agent.home;

/** Body of api_061/api_063 (代理商 待缴纳 / 结算). PaymentBalancePresenter passes it on unread. */
public class AgentPaymentBalanceBean {
    public String loanId;

    public String loanDetailId;

    public String term;

    /** 应缴金额 */
    public String amount;

    /** 已缴金额 */
    public String dealAmount;

    /** 待缴金额 */
    public String remainAmount;

    /** 账户余额 */
    public String balance;

    /** 最后还款日 */
    public String lastDay;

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

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    /**
     * A figure separate from the three term amounts; comparing it with remainAmount means parsing
     * both strings first.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * A date kept as text in whatever format the body uses; it is not parsed here.
     */
    public String getLastDay() {
        return lastDay;
    }

    public void setLastDay(String lastDay) {
        this.lastDay = lastDay;
    }
}
