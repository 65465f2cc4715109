/*
 * Combines the user's withdrawal card (bank name, card number and logo) with the account balance
 * and a card state code.
 */
package com.yf.module_bean.generaluser.home;

/** Body of api_043 (普通用户 -- 账户管理). No caller reads it yet. */
public class UserCashBankMsgBean {
    public String bankName;

    public String cardNum;

    public String bankLogUrl;

    /**
     * The balance stays a string, so callers must parse it before doing arithmetic.
     */
    public String balance;

    /**
     * The state code's values are not defined in this class, and an unset field also reads as 0.
     */
    public int bankState;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getBankLogUrl() {
        return bankLogUrl;
    }

    public void setBankLogUrl(String bankLogUrl) {
        this.bankLogUrl = bankLogUrl;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getBankState() {
        return bankState;
    }

    public void setBankState(int bankState) {
        this.bankState = bankState;
    }
}
