/*
 * Holds a terminal serial-number array; both accessors share the stored array rather than copying
 * it.
 */
package com.yf.module_bean.agent.home;

/**
 * 代理商下可选终端
 */
public class AgentPosSelectListBean {
    /**
     * SN号列表
     */
    public String[] list;

    public String[] getPosList() {
        return list;
    }

    public void setPosList(String[] list) {
        this.list = list;
    }
}
