/*
 * Carries one terminal's details for the user-side "mine" terminal page. These cover the merchant
 * and user, the terminal number and bound SN, the rates and caps, the transaction totals, the
 * deposit, and the activation, binding and notification codes. It is a plain mutable bean with
 * public fields and matching getters and setters. No method computes, converts or validates
 * anything, so every value is exactly what the data source supplied. Unlike the Parcelable beans
 * beside it, this class does not implement Parcelable.
 */
package com.yf.module_bean.generaluser.mine;

/**
 * 用户端-我的-终端,收款码通知
 */


public class MyTerminalBean {

    /**
     * 商户名称
     */
    public String customerName;
    /**
     * 激活状态(1代表未激活，2代表已激活)
     */
    public int actnState;
    /**
     * 绑定的商户编号
     */
    public String bindSN;
    /**
     * 是否绑定(1代表未绑定，2代表已绑定)
     */
    public String  bindState;
    /**
     * 用户编号
     */
    public String customerNo;
    /**
     * 终端号
     */
    public String terminalNo;
    /**
     * 真实姓名
     */
    public String realName;
    /**
     * 所属机构
     */
    public String agentName;
    /**
     * 费率
     */
    public String rate;
    /**
     * 借记卡封顶费率
     */
    public String debitFeeRate;
    /**
     * 借记卡封顶金额
     */
    public String debitHighestAmount;
    /**
     * 交易次数
     */
    public long totalTxnCount;
    /**
     * 交易金额
     */
    public long totalTxnAmt;
    /**
     * 押金
     */
    public long depositAmt;
    /**
     * NMSQ(1代表未通知，2代表已通知)
     */
    public String NMSQ;
    /**
     * 手续费
     */
    public String fee;

    /**
     * 银联扫码交易费率
     */
    public String unionPayRate;

    public int getActnState() {
        return actnState;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getBindSN() {
        return bindSN;
    }

    /**
     * Returns the binding code as a String, unlike the int actnState. Its codes 1 and 2 therefore
     * arrive as the text "1" or "2" and must be compared with equals, not ==.
     */
    public String getBindState() {
        return bindState;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    /**
     * Rates and caps stay Strings, so this bean does no parsing or rounding. A caller that needs
     * arithmetic must convert them itself.
     */
    public String getDebitFeeRate() {
        return debitFeeRate;
    }

    public String getDebitHighestAmount() {
        return debitHighestAmount;
    }

    public String getFee() {
        return fee;
    }

    /**
     * Also a text code like bindState, so compare it with equals against "1" or "2".
     */
    public String getNMSQ() {
        return NMSQ;
    }

    public String getRate() {
        return rate;
    }

    public String getRealName() {
        return realName;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    /**
     * The totals and the deposit are longs, so sums beyond the int range of about 2.1 billion
     * still fit. The bean stores them with no unit conversion.
     */
    public long getTotalTxnAmt() {
        return totalTxnAmt;
    }

    public long getTotalTxnCount() {
        return totalTxnCount;
    }

    public long getDepositAmt() {
        return depositAmt;
    }

    public String getUnionPayRate() {
        return unionPayRate;
    }

    public void setActnState(int actnState) {
        this.actnState = actnState;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBindSN(String bindSN) {
        this.bindSN = bindSN;
    }

    /**
     * Takes the code as text, so a caller passes "2", not the int 2, which would not compile here.
     */
    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDebitFeeRate(String debitFeeRate) {
        this.debitFeeRate = debitFeeRate;
    }

    public void setDebitHighestAmount(String debitHighestAmount) {
        this.debitHighestAmount = debitHighestAmount;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Takes the notification code as text, the same way as setBindState.
     */
    public void setNMSQ(String NMSQ) {
        this.NMSQ = NMSQ;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTotalTxnAmt(long totalTxnAmt) {
        this.totalTxnAmt = totalTxnAmt;
    }

    public void setTotalTxnCount(long totalTxnCount) {
        this.totalTxnCount = totalTxnCount;
    }

    public void setDepositAmt(long depositAmt) {
        this.depositAmt = depositAmt;
    }

    public void setUnionPayRate(String unionPayRate) {
        this.unionPayRate = unionPayRate;
    }
}
