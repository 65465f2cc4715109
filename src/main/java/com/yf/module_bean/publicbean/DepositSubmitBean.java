/*
 * Pairs a deposit id with the cashback amount chosen for it. It mirrors ActivitySubmitBean for
 * deposits, with both values kept as strings.
 */
package com.yf.module_bean.publicbean;

/** Request item of depositItems (押金返现) in ActAgentChanelSetParams. */
public class DepositSubmitBean {
    public String depositId;

    public String cashbackAmt;

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public String getCashbackAmt() {
        return cashbackAmt;
    }

    public void setCashbackAmt(String cashbackAmt) {
        this.cashbackAmt = cashbackAmt;
    }
}
