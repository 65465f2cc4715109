/*
 * Holds a paged terminal listing: counters for total, current page and page count around a list of
 * terminal rows. Each row carries a serial number, policy name, state code and creation time.
 * Every accessor only reads or writes its field, with no checks.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * Body of api_034 (我的 -- 机具管理). MyTerminalPresenter hands it on unread; the shape is a paged terminal list.
 */
public class AgentMyTerminalBean {
    public int total;

    public int pageNum;

    public int pages;

    /**
     * Null until set, so check it before iterating.
     */
    public List<Terminal> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<Terminal> getList() {
        return list;
    }

    public void setList(List<Terminal> list) {
        this.list = list;
    }

    /**
     * Plain nested class, neither Serializable nor Parcelable, so a row can't be put into an
     * Intent as it stands.
     */
    public static class Terminal {
        public String sn;

        public String policyName;

        /**
         * Raw int code; 0 is also what an unset row holds.
         */
        public int state;

        public String createTime;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
