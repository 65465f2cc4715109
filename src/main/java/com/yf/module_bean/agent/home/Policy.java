/*
 * Holds one policy's id, name and a set flag. isSet starts at 0, so a bean that was never filled
 * in reads as not set yet.
 */
package com.yf.module_bean.agent.home;

/** One policy of a channel (AgentChanelDetailBean.list). */
public class Policy {
    /**
     * policyId reads 0 until set.
     */
    public int policyId;

    public String policyName;

    /** 0 = parameters not set yet */
    public int isSet;

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public int getIsSet() {
        return isSet;
    }

    public void setIsSet(int isSet) {
        this.isSet = isSet;
    }
}
