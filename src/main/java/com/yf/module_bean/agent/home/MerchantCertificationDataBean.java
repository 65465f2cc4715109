/*
 * Holds one merchant's identity and bank data: id, name, ID card number, mobile, authentication
 * state, bank card number and bank name. Every member is a plain accessor. The sensitive numbers
 * are stored and returned as given, with no masking or checks in this class.
 */
package com.yf.module_bean.agent.home;

/** Body of api_402 (商户认证数据). No caller reads it yet. */
public class MerchantCertificationDataBean {
    /**
     * customerId starts at 0 until set.
     */
    public int customerId;

    public String customerName;

    public String idCard;

    public String mobile;

    /**
     * authState is an int code whose values are not defined in this class. It reads 0 until set.
     */
    public int authState;

    public String bankCardNo;

    public String bankName;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
