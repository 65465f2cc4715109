/*
 * Holds one channel agent's deduction setting as a wrapper around a single nested record, reached
 * through getAgentDeductLog and null until set. The nested record keeps the four deduction values
 * as unparsed strings, next to an operation time, an on/off state and a deduct type. Every
 * accessor only reads or writes its field, with no checks or conversion.
 */
package com.yf.module_bean.agent;

/** Body of api_104 (deduction setting of one channel agent for one deduct type). */
public class AgentDeductingBean {
    /**
     * The current deduction setting; AgentDeductPresenter passes only this part to DeductingView.
     */
    public AgentDeducting agentDeductLog;

    /**
     * Returns the nested record itself, not a copy, so changes made through it show in this bean;
     * callers need a null check when the record was never set.
     */
    public AgentDeducting getAgentDeductLog() {
        return agentDeductLog;
    }

    public void setAgentDeductLog(AgentDeducting agentDeductLog) {
        this.agentDeductLog = agentDeductLog;
    }

    /** One deduction setting; same keys as mine.AgentDeduct. */
    public static class AgentDeducting {
        /** 扣款交易类型 */
        public String txnRate;

        /** 扣款激活时间 */
        public String activationRate;

        /** 扣款商户最低入网 */
        public String vipRate;

        /** 扣款活动奖励时间 */
        public String activityRate;

        /** 操作时间 */
        public String operationTime;

        /** 操作状态 0=关闭 1=开启 */
        public int state;

        /** 扣款类型 1=顶部扣款 2=底部扣款 */
        public int deductType;

        /**
         * Returned as the raw string, so callers must parse it themselves and an empty or
         * non-numeric value only fails there.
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

        /**
         * Holds whatever int was set; 0 and 1 are the documented values, but nothing here rejects
         * others.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Reads 0 when no type was set, which matches neither documented value (1 or 2), so 0 can
         * mark a missing type.
         */
        public int getDeductType() {
            return deductType;
        }

        public void setDeductType(int deductType) {
            this.deductType = deductType;
        }
    }
}
