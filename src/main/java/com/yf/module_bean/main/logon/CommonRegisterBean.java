/*
 * Returns the new account's customer id and phone number as plain fields. customerId reads 0 when
 * it was never set.
 */
package com.yf.module_bean.main.logon;

/** Body of api_001 (register). No caller reads it. */
public class CommonRegisterBean {
    public int customerId;

    public String mobile;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
