/*
 * Holds the first and last serial numbers of a confirmed terminal range and the count the server
 * reports for it. The count is not derived from the two serials here, so the values can disagree.
 */
package com.yf.module_bean.agent.home;

/** Body of api_087 (terminal range confirmed for a policy). */
public class TerminalQueryBean {
    public String startSn;

    public String endSn;

    public int total;

    public String getStartSn() {
        return startSn;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }

    public String getEndSn() {
        return endSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
