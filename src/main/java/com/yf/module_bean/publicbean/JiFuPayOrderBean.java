/*
 * Describes a payment order: order number, amount, payment address, QR code content and a state
 * code.
 */
package com.yf.module_bean.publicbean;

/** Body of api_073/api_074 (聚富支付 order). No caller reads it yet. */
public class JiFuPayOrderBean {
    /**
     * Shares the orderNo, amount and payUrl fields with UpdateVipBean and adds qrCode and state.
     */
    public String orderNo;

    public String amount;

    public String payUrl;

    public String qrCode;

    /**
     * State values are not defined here, and an unset state reads as 0.
     */
    public int state;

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

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
