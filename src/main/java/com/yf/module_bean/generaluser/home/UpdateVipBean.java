/*
 * Carries the result of a VIP upgrade request: an order number, the amount to pay and a payment
 * address. All three are unparsed strings with getters and setters.
 */
package com.yf.module_bean.generaluser.home;

/** Body of api_019 (普通用户 -- 升级VIP). No caller reads it yet. */
public class UpdateVipBean {
    public String orderNo;

    public String amount;

    public String payUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
