/*
 * Lists first-level agents for a picker, each Agent carrying its id, its name and a list of policy
 * entries for the agents under it. Agent implements the picker library's IPickerViewData, so the
 * picker takes its label from agentName. Data is a non-static inner class, so every Data instance
 * holds a reference to an enclosing AgentSelectChanelPolicyBean.
 */
package com.yf.module_bean.agent.home;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class AgentSelectChanelPolicyBean {
    /**
     * 一级代理商
     */
    public List<Agent> list;

    public List<Agent> getList() {
        return list;
    }

    public void setList(List<Agent> list) {
        this.list = list;
    }

    /**
     * Implements IPickerViewData, whose getPickerViewText supplies the text a picker shows; here that is
     * agentName, so a null name yields a null label.
     */
    public static class Agent implements IPickerViewData {
        /**
         * 一级代理商ID
         */
        public String agentId;
        /**
         * 一级代理商名称
         */
        public String agentName;
        /**
         * 一级代理商下的政策
         */
        public List<Data> policyList;

        /**
         * agentId is a String here while Data.agentId is an int, so matching an agent to its
         * policy entries needs a conversion.
         */
        public String getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        @Override
        public String getPickerViewText() {
            return agentName;
        }

        /**
         * Returns the policy list as stored; it is null, not empty, when the source did not supply
         * it.
         */
        public List<Data> getPolicyList() {
            return policyList;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setPolicyList(List<Data> policyList) {
            this.policyList = policyList;
        }
    }

    public class Data implements Serializable {
        /**
         * 代理商ID
         */
        public int agentId;
        /**
         * 代理商名称
         */
        public String agentName;
        /**
         * 代理商状态
         */
        public String authState;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 代理商政策状态：(审核状态)
         * W-审核中 F-失败 Y-成功 N-未提交
         */
        public String isSet;
        /**
         * 手机号码
         */
        public String mobile;

        /**
         * agentId defaults to 0 when absent, so a missing id cannot be told apart from a real id
         * of 0.
         */
        public int getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAuthState() {
            return authState;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the review status string as sent; nothing here maps or checks it against the
         * four codes in the field comment, and null means no status was supplied.
         */
        public String getIsSet() {
            return isSet;
        }

        public String getMobile() {
            return mobile;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsSet(String isSet) {
            this.isSet = isSet;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
