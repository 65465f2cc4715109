/*
 * Describes one order: its state, the recipient agent's id and name, the policy id and name, the
 * device count, the creation and validity times, and the terminal numbers. HuaBoRdDetailBean has
 * the same keys, but here the terminal numbers stay as one String. A reader must therefore parse
 * that JSON text into SnGroup items itself. Every method is a plain accessor.
 */
package com.yf.module_bean.agent.home;

/** Call-back (回拨) order detail, the "rows" part of CallBackRdDetailBeanPa. */
public class CallBackRdDetailBean {
    /**
     * state is an int code whose values are not defined in this class. It reads 0 until set.
     */
    public int state;

    public int toAgentId;

    public int policyId;

    public String orderNo;

    public String toAgentName;

    public String policyName;

    /** 设备数量 */
    public int num;

    /**
     * Both times are plain strings, and no format is checked.
     */
    public String createTime;

    public String validTime;

    /** JSON text of a {@code List<SnGroup>} (may contain escaping backslashes). */
    public String sns;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getToAgentId() {
        return toAgentId;
    }

    public void setToAgentId(int toAgentId) {
        this.toAgentId = toAgentId;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getToAgentName() {
        return toAgentName;
    }

    public void setToAgentName(String toAgentName) {
        this.toAgentName = toAgentName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * Returns the raw text as stored, with no unescaping or parsing done in this class.
     */
    public String getSns() {
        return sns;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }
}
