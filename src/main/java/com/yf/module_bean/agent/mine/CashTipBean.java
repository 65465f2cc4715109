/*
 * Holds the server's quote for a withdrawal: tax rate, service fee, requested amount and the
 * amount that will arrive. All four are strings passed through unchanged, and nothing here
 * computes one from the others.
 */
package com.yf.module_bean.agent.mine;

/** Withdrawal tip computed by the server (ActAgentPullCash). */
public class CashTipBean {
    /** 税率 (%) */
    public String taxation;

    /** 服务费 */
    public String eachFee;

    /** 提现金额 */
    public String amount;

    /** 到账金额 */
    public String actualAmount;

    public String getTaxation() {
        return taxation;
    }

    public void setTaxation(String taxation) {
        this.taxation = taxation;
    }

    public String getEachFee() {
        return eachFee;
    }

    public void setEachFee(String eachFee) {
        this.eachFee = eachFee;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset field prints as
        // taxation='null'.
        return "CashTipBean{taxation='" + taxation + "', eachFee='" + eachFee + "', amount='" + amount
                + "', actualAmount='" + actualAmount + "'}";
    }
}
