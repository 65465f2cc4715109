/*
 * Holds one terminal's number, policy name, state code and owning agent name. Every member is a
 * plain accessor, and nothing is checked.
 */
package com.yf.module_bean.agent.home;

/** Body of api_091 (terminal looked up by number). */
public class SearchTerminalInfo {
    public String sn;

    public String policyName;

    /**
     * state is an int code that is not defined here. It reads 0 until set.
     */
    public int state;

    /**
     * agentName is stored as received.
     */
    public String agentName;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
}
