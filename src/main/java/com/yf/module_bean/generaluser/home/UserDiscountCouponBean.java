/*
 * Describes one coupon the user has received: its id, amount, validity text and a state code.
 */
package com.yf.module_bean.generaluser.home;

/** Body of api_020 (普通用户 -- 领取权益). No caller reads it yet. */
public class UserDiscountCouponBean {
    /**
     * The id is a String, so compare ids with equals, not ==.
     */
    public String couponId;

    public String amount;

    public String validTime;

    /**
     * State values are not defined here, and an unset state reads as 0.
     */
    public int state;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
