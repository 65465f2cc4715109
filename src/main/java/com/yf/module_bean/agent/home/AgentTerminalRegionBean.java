/*
 * Holds a page of terminal serial numbers, along with a list of SnNumber entries and the paging
 * parameters in a PageBean.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class AgentTerminalRegionBean {
    /**
     * 起始sn
     */
    public List<SnNumber> snList;
    /**
     * 终端
     */
    public List<String> list;
    /**
     * 分页参数
     */
    public PageBean param;

    public List<String> getList() {
        return list;
    }

    public PageBean getParam() {
        return param;
    }

    public List<SnNumber> getSnList() {
        return snList;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setParam(PageBean param) {
        this.param = param;
    }

    public void setSnList(List<SnNumber> snList) {
        this.snList = snList;
    }

    /**
     * SnNumber wraps a single serial string with no accessors, so it is read and written through
     * its public field.
     */
    public static class SnNumber {
        public String sn;
    }
}
