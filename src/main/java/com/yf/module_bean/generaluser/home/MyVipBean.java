/*
 * Describes a user's VIP status: an int flag plus level, expiry time and fee as strings.
 */
package com.yf.module_bean.generaluser.home;

/** Body of api_044 (普通用户 -- 我的VIP). No caller reads it yet. */
public class MyVipBean {
    /** 1 = VIP */
    public int isVip;

    public String vipLevel;

    /**
     * The expiry is raw text, and no date parsing happens here.
     */
    public String expireTime;

    /**
     * The fee is a string, so arithmetic needs parsing first.
     */
    public String vipFee;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getVipFee() {
        return vipFee;
    }

    public void setVipFee(String vipFee) {
        this.vipFee = vipFee;
    }
}
