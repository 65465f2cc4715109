/*
 * Pairs an activity item id with the cashback amount chosen for it. Both are strings, so the
 * amount goes out as given, with no numeric check here.
 */
package com.yf.module_bean.publicbean;

/** Request item of activityItems (活动返现) in ActAgentChanelSetParams. */
public class ActivitySubmitBean {
    public String activityItemId;

    public String cashbackAmt;

    public String getActivityItemId() {
        return activityItemId;
    }

    public void setActivityItemId(String activityItemId) {
        this.activityItemId = activityItemId;
    }

    public String getCashbackAmt() {
        return cashbackAmt;
    }

    public void setCashbackAmt(String cashbackAmt) {
        this.cashbackAmt = cashbackAmt;
    }
}
