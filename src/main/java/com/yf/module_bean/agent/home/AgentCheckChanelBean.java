/*
 * Holds one page of a paged channel listing: paging counters next to the rows of that page. Each
 * row is Serializable, so it can be stored in an Intent or Bundle as a Serializable extra. The
 * outer page object is not Serializable and can't go into an extra itself. Accessors only read or
 * write fields.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

/** Body of api_057: one page of channels to pick from (ActAgentTerminalTransChanel). */
public class AgentCheckChanelBean {
    public int total;

    public int pages;

    public int pageNum;

    public int pageSize;

    /**
     * Stays null until set, so readers need a null check before iterating or reading its size.
     */
    public List<Data> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /** One channel row. */
    public static class Data implements Serializable {
        /**
         * Fixed version id, so a row written as a serialized extra reads back as this class;
         * changing it makes rows serialized under the old id fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /** 代理商ID (sent as an int extra) */
        public int agentId;

        /** 代理商名称 */
        public String agentName;

        /** 实名状态, 3 = 已实名 */
        public int authState;

        /** 创建时间 */
        public String createTime;

        /** 分润参数是否已设置, 1 = 已设置 */
        public int isSet;

        /** 手机号码 */
        public String mobile;

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        /**
         * Returns the raw code; only 3 is documented, and any other value passes through
         * unchecked.
         */
        public int getAuthState() {
            return authState;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * An unset row reports the int default 0, which reads as not set, since only 1 means set.
         */
        public int getIsSet() {
            return isSet;
        }

        public void setIsSet(int isSet) {
            this.isSet = isSet;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
