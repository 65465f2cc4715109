/*
 * Holds a list of policies, each reduced to an id and a name, with plain accessors for every
 * field. The list stays null until something assigns it.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Body of api_048 (逻辑参数 -- 政策数据). No caller reads it yet. */
public class AgentTransPaybackBean {
    public List<PolicyItem> list;

    public List<PolicyItem> getList() {
        return list;
    }

    public void setList(List<PolicyItem> list) {
        this.list = list;
    }

    /**
     * An id-name pair. policyId reads 0 until it is set.
     */
    public static class PolicyItem {
        public int policyId;

        public String policyName;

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
    }
}
