/*
 * Carries the parameter groups an agent can choose from, together with the allowed rate and fee
 * ranges. The outer bean does not implement Serializable, but its Scope and Data nested classes
 * do, so each of those parts can be serialized on its own. Scope only stores the bounds; nothing
 * here checks that a minimum lies below its maximum or that a chosen value falls inside the range.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

/**
 * 代理商参数列表实体类
 */
public class AgentParamBean {
    /**
     * 参数列表
     */
    public List<Data> list;
    /**
     * 可选参数范围
     */
    public Scope scope;

    public List<Data> getList() {
        return list;
    }

    public Scope getScope() {
        return scope;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    /**
     * Range bounds for rates and top fees; the rates are doubles while the top fees and the credit
     * fee choices are ints, so comparisons against user input must use the matching type.
     */
    public static class Scope implements Serializable {
        /**
         * 贷记卡出账单笔手续费选择范围
         */
        public List<Integer> creditFeeArr;
        /**
         * 贷记卡最大费率
         */
        public double maxCreditRate;
        /**
         * 借记卡最大费率
         */
        public double maxDebitRate;
        /**
         * 借记卡最大封顶
         */
        public int maxDebitTopFee;
        /**
         * 贷记卡最小费率
         */
        public double minCreditRate;
        /**
         * 借记卡最小费率
         */
        public double minDebitRate;
        /**
         * 借记卡最小封顶
         */
        public int minDebitTopFee;

        /**
         * Returns the list of allowed per-transaction credit fees as stored; the caller picks from
         * it, and null means no choices were supplied.
         */
        public List<Integer> getCreditFeeArr() {
            return creditFeeArr;
        }

        public double getMaxCreditRate() {
            return maxCreditRate;
        }

        public double getMaxDebitRate() {
            return maxDebitRate;
        }

        public int getMaxDebitTopFee() {
            return maxDebitTopFee;
        }

        public double getMinCreditRate() {
            return minCreditRate;
        }

        public double getMinDebitRate() {
            return minDebitRate;
        }

        public int getMinDebitTopFee() {
            return minDebitTopFee;
        }

        public void setCreditFeeArr(List<Integer> creditFeeArr) {
            this.creditFeeArr = creditFeeArr;
        }

        public void setMaxCreditRate(double maxCreditRate) {
            this.maxCreditRate = maxCreditRate;
        }

        public void setMaxDebitRate(double maxDebitRate) {
            this.maxDebitRate = maxDebitRate;
        }

        public void setMaxDebitTopFee(int maxDebitTopFee) {
            this.maxDebitTopFee = maxDebitTopFee;
        }

        public void setMinCreditRate(double minCreditRate) {
            this.minCreditRate = minCreditRate;
        }

        public void setMinDebitRate(double minDebitRate) {
            this.minDebitRate = minDebitRate;
        }

        public void setMinDebitTopFee(int minDebitTopFee) {
            this.minDebitTopFee = minDebitTopFee;
        }

        /**
         * Overload taking an int; Java widens the value to double before storing it, so
         * setMaxDebitRate(1) stores 1.0 in the same field the double setter writes.
         */
        public void setMaxDebitRate(int maxDebitRate) {
            this.maxDebitRate = maxDebitRate;
        }
    }

    /**
     * One selectable parameter group; id and depositAmt default to 0 and name to null when not
     * supplied, so a real 0 cannot be told apart from a missing value.
     */
    public static class Data implements Serializable {
        /**
         * 保证金金额
         */
        public int depositAmt;
        /**
         * id
         */
        public int id;
        /**
         * 分组名称
         */
        public String name;

        public int getDepositAmt() {
            return depositAmt;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setDepositAmt(int depositAmt) {
            this.depositAmt = depositAmt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
