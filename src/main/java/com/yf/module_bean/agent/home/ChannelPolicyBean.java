/*
 * Wraps a list of per-policy count records: each Data entry pairs a policy id and name with
 * integer counts, all read and written through plain getters and setters. Data is an inner,
 * non-static class, so each instance holds a reference to the ChannelPolicyBean that created it.
 * Java serialization of a Data therefore writes that enclosing bean as well.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

public class ChannelPolicyBean implements Serializable {

    /**
     * Null until set, and getList hands back this same list object.
     */
    public List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /**
     * Creating a Data with new needs an enclosing instance, written as bean.new Data(). The counts
     * default to 0 and nothing here relates them to each other.
     */
    public class Data implements Serializable {


        /**
         * unbindNum : 4
         * accessNum : 0
         * policyName : 默认渠道策略
         * totalNum : 4
         * bindNum : 0
         * policyId : 31
         */

        public int unbindNum;
        public int accessNum;
        public String policyName;
        public int totalNum;
        public int bindNum;
        public int policyId;
        /**
         * actNum, like the other counts, reads 0 when never set.
         */
        public int actNum;

        public int getAccessNum() {
            return accessNum;
        }

        public int getActNum() {
            return actNum;
        }

        public int getBindNum() {
            return bindNum;
        }

        public int getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getUnbindNum() {
            return unbindNum;
        }

        public void setAccessNum(int accessNum) {
            this.accessNum = accessNum;
        }

        public void setActNum(int actNum) {
            this.actNum = actNum;
        }

        public void setBindNum(int bindNum) {
            this.bindNum = bindNum;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setUnbindNum(int unbindNum) {
            this.unbindNum = unbindNum;
        }
    }
}
