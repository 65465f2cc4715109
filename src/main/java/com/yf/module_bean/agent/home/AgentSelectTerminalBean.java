/*
 * Pairs a terminal serial number with a mutable checked flag for a multi-select list.
 */
package com.yf.module_bean.agent.home;

/** One selectable terminal (ActAgentTransSelectAdapter). */
public class AgentSelectTerminalBean {
    public String sn;

    public boolean checked;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only flips the flag and tells no list or adapter.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Leaves sn null and checked false.
     */
    public AgentSelectTerminalBean() {
    }

    public AgentSelectTerminalBean(String sn, boolean checked) {
        this.sn = sn;
        this.checked = checked;
    }
}
