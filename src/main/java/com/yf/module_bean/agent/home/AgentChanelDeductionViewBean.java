/*
 * Holds the deduction ratios set for one channel agent: the agent id plus four ratio strings and
 * an operation time. Ratios stay as strings, so any formatting or parsing is left to the reader,
 * and accessors only read or write fields.
 */
package com.yf.module_bean.agent.home;

/**
 * Body of api_065 (deduction ratios set for a channel). No caller reads it yet; keys follow mine.AgentDeduct.
 */
public class AgentChanelDeductionViewBean {
    /**
     * Java's int default is 0, so a body without an id reads as 0 and can't be told apart from an
     * explicit 0.
     */
    public int agentId;

    /** 交易分润扣款比例 */
    public String txnRate;

    /** 激活返现扣款比例 */
    public String activationRate;

    /** VIP扣款比例 */
    public String vipRate;

    /** 活动返现扣款比例 */
    public String activityRate;

    /** 操作时间 */
    public String operationTime;

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    /**
     * Kept as text; no range or number format is checked here.
     */
    public String getTxnRate() {
        return txnRate;
    }

    public void setTxnRate(String txnRate) {
        this.txnRate = txnRate;
    }

    public String getActivationRate() {
        return activationRate;
    }

    public void setActivationRate(String activationRate) {
        this.activationRate = activationRate;
    }

    public String getVipRate() {
        return vipRate;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }

    public String getActivityRate() {
        return activityRate;
    }

    public void setActivityRate(String activityRate) {
        this.activityRate = activityRate;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }
}
