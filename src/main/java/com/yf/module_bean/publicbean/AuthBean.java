/*
 * Holds a user's real-name authentication record: ID number, real name, authentication state,
 * agreement flag and signing time.
 */
package com.yf.module_bean.publicbean;

/** Body of api_008 (real-name authentication). */
public class AuthBean {
    public String idCard;

    public String realName;

    /** 1 未认证, 2 认证中, 3 已认证, 10 失败 */
    public int authState;

    /** 1 = agreement signed */
    public int agreementState;

    /**
     * The signing time is raw text. Nothing here links it to agreementState, so a time may be
     * present while the flag is unset, or the reverse.
     */
    public String signTime;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public int getAgreementState() {
        return agreementState;
    }

    public void setAgreementState(int agreementState) {
        this.agreementState = agreementState;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
