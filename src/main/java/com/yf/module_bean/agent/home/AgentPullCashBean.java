/*
 * Holds what a withdrawal screen needs: balances, the target bank card, fee and tax details, the
 * minimum amount, and the agent's name and certificate number. Money values are ints, so they
 * carry no fraction, and the balance field's comment gives cents as the unit. The class only
 * stores values and prints them in toString; it neither computes the balance after a fee nor
 * checks the minimum.
 */
package com.yf.module_bean.agent.home;

/**
 * 代理商提现银行卡实体类
 */
public class AgentPullCashBean {
    /**
     * 提现后余额(分)
     */
    public int balance;
    /**
     * 冻结金额
     */
    public int frozenBal;
    /**
     * 卡logo
     */
    public String cardLogo;
    /**
     * 银行卡号
     */
    public String cardNum;
    /**
     * 银行卡类型
     */
    public String bankName;
    /**
     * 提现银行卡
     */
    public int cardId;
    /**
     * 税务
     */
    public String taxation;
    /**
     * 实际手续费
     */
    public int fee;
    /**
     * 提现最低金额
     */
    public int minWithdrawAmt;
    /**
     * 提现说明
     */
    public String taxAgreement;
    /**
     * 代理商姓名
     */
    public String realNameNoSecret;
    /**
     * 证件号
     */
    public String legalPersonCardNoSecret;

    public int getBalance() {
        return balance;
    }

    public String getBankName() {
        return bankName;
    }

    public int getCardId() {
        return cardId;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public String getCardNum() {
        return cardNum;
    }

    /**
     * fee is an int and taxation is a separate string, so a caller that needs both together must
     * combine them itself.
     */
    public int getFee() {
        return fee;
    }

    /**
     * Returns frozenBal as stored; this class does not subtract it from balance.
     */
    public int getFrozenBal() {
        return frozenBal;
    }

    public String getLegalPersonCardNoSecret() {
        return legalPersonCardNoSecret;
    }

    /**
     * Returns the minimum as stored. For example, with minWithdrawAmt 1000 and balance 800, a
     * caller comparing the two would find the balance below the minimum, but no such check happens
     * here.
     */
    public int getMinWithdrawAmt() {
        return minWithdrawAmt;
    }

    public String getRealNameNoSecret() {
        return realNameNoSecret;
    }

    public String getTaxAgreement() {
        return taxAgreement;
    }

    public String getTaxation() {
        return taxation;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setFrozenBal(int frozenBal) {
        this.frozenBal = frozenBal;
    }

    public void setLegalPersonCardNoSecret(String legalPersonCardNoSecret) {
        this.legalPersonCardNoSecret = legalPersonCardNoSecret;
    }

    public void setMinWithdrawAmt(int minWithdrawAmt) {
        this.minWithdrawAmt = minWithdrawAmt;
    }

    public void setRealNameNoSecret(String realNameNoSecret) {
        this.realNameNoSecret = realNameNoSecret;
    }

    public void setTaxAgreement(String taxAgreement) {
        this.taxAgreement = taxAgreement;
    }

    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

    /**
     * Builds a one-line text of every field with string values in quotes; a null string prints as
     * null inside the quotes, because string concatenation turns null into the text null.
     */
    @Override public String toString() {
        return "AgentPullCashBean{" +
            "balance=" + balance +
            ", frozenBal=" + frozenBal +
            ", cardLogo='" + cardLogo + '\'' +
            ", cardNum='" + cardNum + '\'' +
            ", bankName='" + bankName + '\'' +
            ", cardId=" + cardId +
            ", taxation='" + taxation + '\'' +
            ", fee=" + fee +
            ", minWithdrawAmt=" + minWithdrawAmt +
            ", taxAgreement='" + taxAgreement + '\'' +
            ", realNameNoSecret='" + realNameNoSecret + '\'' +
            ", legalPersonCardNoSecret='" + legalPersonCardNoSecret + '\'' +
            '}';
    }
}
