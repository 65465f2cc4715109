/*
 * Models the login response: a token, a customer-side profile, an agent-side profile, two VIP
 * flags and the last login time. Gson accepts the token under either "token" or "TOKEN". Both
 * profile types extend the abstract UserInfo, so callers can read an ID number, a user name and a
 * numeric ID without knowing which side they hold. Both sides return the mobile number as the user
 * name and idCard as the card ID, and differ only in the numeric ID: customerId versus agentId.
 * Every class here is a mutable holder that does no validation.
 */
package com.yf.module_bean.main.logon;

import com.google.gson.annotations.SerializedName;

/**
 * 登录返回信息
 */

public class CommonLogonBean {

    /**
     * token (alternate key TOKEN)
     * customerInfo : 用户端用户信息
     * agentInfo : 代理端用户信息
     * isVip
     * isBuyVip
     * lastLoginTime
     */

    @SerializedName(value = "token",alternate = {"TOKEN"})
    public String token;
    /**
     * Stays null when the JSON has no customerInfo object, so check for null before use.
     * CustomerInfoBean is a static nested class, so Gson can create it without an enclosing
     * CommonLogonBean.
     */
    public CustomerInfoBean customerInfo;
    /**
     * Stays null when the JSON has no agentInfo object, the same as customerInfo.
     */
    public AgentInfoBean agentInfo;
    /**
     * Gson maps fields by name, so these two read the JSON keys "isVip" and "isBuyVip". Their
     * setters drop the "is" prefix: setVip and setBuyVip.
     */
    public boolean isVip;
    public boolean isBuyVip;
    /**
     * Stored as given; nothing here converts or formats it.
     */
    public long lastLoginTime;

    public AgentInfoBean getAgentInfo() {
        return agentInfo;
    }

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getToken() {
        return token;
    }

    public boolean isBuyVip() {
        return isBuyVip;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAgentInfo(AgentInfoBean agentInfo) {
        this.agentInfo = agentInfo;
    }

    public void setBuyVip(boolean buyVip) {
        isBuyVip = buyVip;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /*
    用户端用户信息
     */
    public static class CustomerInfoBean extends UserInfo {
        /**
         * bankState : (1未绑卡，2已绑卡)
         * bindState : (1未绑定，2已绑定)
         * examineState : (1审核中，2通过，3未通过)
         * agreementState : （-1未签约，0同意签约，1拒绝签约）
         * actnState: 激活状态(1未激活，2已激活)
         * depositAmount : （保证金）
         */

        public int customerId;
        /**
         * Also serves as the user name, because getUserName returns this field.
         */
        public String mobile;
        public int bankState;
        public int bindState;
        public int examineState;
        public int agreementState;
        public int actnState;
        public int depositAmount;
        public int authState;
        public String realName;
        public String signTime;
        /**
         * Returned by both getIdCard and getCardId.
         */
        public String idCard;

        public int getActnState() {
            return actnState;
        }

        public int getAgreementState() {
            return agreementState;
        }

        public int getAuthState() {
            return authState;
        }

        public int getBankState() {
            return bankState;
        }

        public int getBindState() {
            return bindState;
        }

        public int getCustomerId() {
            return customerId;
        }

        public int getDepositAmount() {
            return depositAmount;
        }

        public int getExamineState() {
            return examineState;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setActnState(int actnState) {
            this.actnState = actnState;
        }

        public void setAgreementState(int agreementState) {
            this.agreementState = agreementState;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public void setBankState(int bankState) {
            this.bankState = bankState;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setDepositAmount(int depositAmount) {
            this.depositAmount = depositAmount;
        }

        public void setExamineState(int examineState) {
            this.examineState = examineState;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        /**
         * Implements UserInfo by mapping its three methods onto customer fields: card ID to
         * idCard, user name to mobile, and ID to customerId. For example, a customer with
         * customerId 42 returns 42 from getId and the mobile string from getUserName.
         */
        @Override
        public String getCardId() {
            return idCard;
        }

        @Override
        public String getUserName() {
            return mobile;
        }

        @Override
        public int getId() {
            return customerId;
        }
    }

    /*
    代理端用户信息
     */
    public static class AgentInfoBean extends UserInfo {

        public int level;
        public String realName;
        public String idCard;
        public String mobile;
        public int authState;
        /**
         * Returned by getId, so through UserInfo an agent's numeric ID comes from this field.
         */
        public int agentId;
        public int bankState;
        public int invitationCode;
        /**
         * Gson reads this flag under the key "isQrRate". The getter keeps the name isQrRate(),
         * while the setter is setQrRate.
         */
        public boolean isQrRate;
        public String qrCode;

        public int getAgentId() {
            return agentId;
        }

        public int getAuthState() {
            return authState;
        }

        public int getBankState() {
            return bankState;
        }

        public int getInvitationCode() {
            return invitationCode;
        }

        public int getLevel() {
            return level;
        }

        public String getMobile() {
            return mobile;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getRealName() {
            return realName;
        }

        public boolean isQrRate() {
            return isQrRate;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public void setBankState(int bankState) {
            this.bankState = bankState;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setInvitationCode(int invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setQrRate(boolean qrRate) {
            isQrRate = qrRate;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Returns the same value as getCardId, since both read idCard.
         */
        public String getIdCard() {
            return idCard;
        }

        /**
         * Uses the same mapping as the customer side, except that getId returns agentId. Code
         * written against UserInfo therefore gets a customer ID or an agent ID depending on the
         * subclass it holds, e.g. 7 from an AgentInfoBean whose agentId is 7.
         */
        @Override
        public String getCardId() {
            return idCard;
        }

        @Override
        public String getUserName() {
            return mobile;
        }

        @Override
        public int getId() {
            return agentId;
        }
    }

    /*
   用户基础信息
    */
    public static abstract class UserInfo {
        /**
         * CustomerInfoBean and AgentInfoBean both answer this with their idCard field.
         */
        public abstract String getCardId();

        /**
         * CustomerInfoBean and AgentInfoBean both answer this with their mobile field.
         */
        public abstract String getUserName();

        /**
         * Returns customerId for CustomerInfoBean and agentId for AgentInfoBean. These are
         * separate number spaces, so compare IDs only within one subclass.
         */
        public abstract int getId();
    }
}
