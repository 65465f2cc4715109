/*
 * Describes one earning record: time, card number, profit type, share amount, terminal number,
 * transaction amount and transaction type. Every field is a String, including the numeric codes,
 * so checks against a code are string comparisons unless the value is parsed first. The class only
 * stores and returns values.
 */
package com.yf.module_bean.agent.home;

/**
 * One earning record of ScreenIncomeBean.earningsList (same keys as AgentIncomeDetailCashBackBean.Data.InnerData).
 */
public class EarningListBean {
    public String createTime;

    /**
     * The card number is stored as given, with no masking here.
     */
    public String payCardNo;

    /** Numeric text; 1/3 返现, 4 分润 (labelled by txnType). */
    public String profitType;

    /**
     * The share and transaction amounts are text, so parse them before summing. For example, new
     * BigDecimal("1.50") keeps the exact cents.
     */
    public String shareAmount;

    public String sn;

    public String txnAmount;

    /** Numeric text. */
    public String txnType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayCardNo() {
        return payCardNo;
    }

    public void setPayCardNo(String payCardNo) {
        this.payCardNo = payCardNo;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }
}
