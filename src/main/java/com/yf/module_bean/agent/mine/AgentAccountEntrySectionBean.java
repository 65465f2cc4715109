/*
 * Models one row of a sectioned list, where isHeader decides whether header or t is meaningful.
 * The three constructors build an empty row, a header row or an entry row.
 */
package com.yf.module_bean.agent.mine;

/** Section row of the account-entry list: either a header label or one entry. */
public class AgentAccountEntrySectionBean {
    public boolean isHeader;

    public String header;

    /**
     * The entry payload stays null on header rows, so read it only when isHeader is false.
     */
    public AgentAccountEntryBean.DetailListBean t;

    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public AgentAccountEntryBean.DetailListBean getT() {
        return t;
    }

    public void setT(AgentAccountEntryBean.DetailListBean t) {
        this.t = t;
    }

    public AgentAccountEntrySectionBean() {
    }

    /** A header row. */
    public AgentAccountEntrySectionBean(boolean isHeader, String header) {
        // isHeader comes from the argument, so passing false yields a row with a label but no
        // entry.
        this.isHeader = isHeader;
        this.header = header;
    }

    /** An entry row. */
    public AgentAccountEntrySectionBean(AgentAccountEntryBean.DetailListBean t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
