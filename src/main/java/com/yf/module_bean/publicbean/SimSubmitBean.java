/*
 * A request item that pairs simActiveId with cashbackAmt, both kept as strings behind plain
 * getters and setters.
 */
package com.yf.module_bean.publicbean;

/** Request item of simItems (SIM卡返现) in ActAgentChanelSetParams. */
public class SimSubmitBean {
    public String simActiveId;

    /**
     * Kept as text, so no number format or range is enforced here.
     */
    public String cashbackAmt;

    public String getSimActiveId() {
        return simActiveId;
    }

    public void setSimActiveId(String simActiveId) {
        this.simActiveId = simActiveId;
    }

    public String getCashbackAmt() {
        return cashbackAmt;
    }

    public void setCashbackAmt(String cashbackAmt) {
        this.cashbackAmt = cashbackAmt;
    }
}
