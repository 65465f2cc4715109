/*
 * Gathers the user's home data: real name, phone, authentication state, VIP flag, balance and
 * quota, with getters and setters and no logic.
 */
package com.yf.module_bean.generaluser.home;

/** Body of api_005 (普通用户 -- 首页). No caller reads it yet. */
public class UserHomeBean {
    public String realName;

    public String mobile;

    /**
     * AuthBean documents codes 1, 2, 3 and 10 for a field of the same name, but this class checks
     * no value.
     */
    public int authState;

    public int isVip;

    /**
     * Balance and quota are unparsed strings, so any comparison needs parsing first.
     */
    public String balance;

    public String quota;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }
}
