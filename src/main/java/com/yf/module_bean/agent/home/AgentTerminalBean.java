/*
 * Carries one page of terminal serial numbers with its page number, page size and total, plus a
 * SnInfo for the starting serial number. SnInfo pairs a serial number with a checked flag for
 * selection in a list.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentTerminalBean {
    /**
     * 起始sn
     */
    public SnInfo snInfo;
    /**
     * 终端
     */
    public List<String> list;
    /**
     * 数量
     */
    public int total;
    /**
     * 当前页码
     */
    public int pageNum;
    /**
     * 每页条数
     */
    public int pageSize;

    public List<String> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SnInfo getSnInfo() {
        return snInfo;
    }

    /**
     * total is stored separately from list. If it counts all terminals, a total of 45 with
     * pageSize 20 spans three pages, the last holding 5.
     */
    public int getTotal() {
        return total;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSnInfo(SnInfo snInfo) {
        this.snInfo = snInfo;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class SnInfo {
        /**
         * 是否选中
         */
        public boolean checked;
        /**
         * sn号数据
         */
        public String snNo;

        /**
         * The no-argument constructor leaves snNo null and checked false; the two-argument
         * constructor takes the serial number first and the flag second.
         */
        public SnInfo(){}

        public SnInfo(String snNo, boolean checked) {
            this.checked = checked;
            this.snNo = snNo;
        }

        public String getSnNo() {
            return snNo;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }
    }
}
