/*
 * Reports a user's quota as total, used and remaining amounts, each a string from the server.
 */
package com.yf.module_bean.generaluser.home;

/** Body of api_406 (普通用户 -- 查询用户的额度). No caller reads it yet. */
public class UserQuotaQueryBean {
    public String totalQuota;

    public String usedQuota;

    /**
     * Sent as its own field; nothing here checks that it equals totalQuota minus usedQuota.
     */
    public String remainQuota;

    public String getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(String totalQuota) {
        this.totalQuota = totalQuota;
    }

    public String getUsedQuota() {
        return usedQuota;
    }

    public void setUsedQuota(String usedQuota) {
        this.usedQuota = usedQuota;
    }

    public String getRemainQuota() {
        return remainQuota;
    }

    public void setRemainQuota(String remainQuota) {
        this.remainQuota = remainQuota;
    }
}
