/*
 * Holds the detail figures for one agent channel: QR rate settings, a debit card fee object,
 * contact and state fields, activation and amount totals, and a list of policies. Every member is
 * a plain field with a getter and setter, and nothing is computed or checked here.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentChanelDetailBean {

    public AgentDebitCardFeeBean agentDebitCardFee;
    public String qrRate;
    /**
     * A string flag, separate from the Boolean isQrCodeRate below; the two are read and written
     * independently and nothing here keeps them in step.
     */
    public String isQrRatr;
    public String assessmentQrcodeRate;
    public RateRange qrRateRange;
    public String createTime;
    public String realName;
    public String mobile;
    public int channelNum;
    public int level;
    public int state;
    /**
     * Kept as a string, so it must be parsed before any comparison or arithmetic.
     */
    public String minAccountFee;
    public int sumAct;
    public String sumAmount;
    /**
     * Starts as true rather than null, so a new object reports true until setQrCodeRate changes
     * it.
     */
    public Boolean isQrCodeRate=true;

    public List<Policy> list;

    public AgentDebitCardFeeBean getAgentDebitCardFee() {
        return agentDebitCardFee;
    }

    public String getAssessmentQrcodeRate() {
        return assessmentQrcodeRate;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsQrRatr() {
        return isQrRatr;
    }

    public int getLevel() {
        return level;
    }

    public List<Policy> getList() {
        return list;
    }

    public String getMinAccountFee() {
        return minAccountFee;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The getter drops the "is" prefix, so bean-style naming gives a property called qrCodeRate
     * while the field is isQrCodeRate. It returns a boxed Boolean: if setQrCodeRate(null) was
     * called, using the result as a plain boolean throws a NullPointerException.
     */
    public Boolean getQrCodeRate() {
        return isQrCodeRate;
    }

    public String getQrRate() {
        return qrRate;
    }

    public RateRange getQrRateRange() {
        return qrRateRange;
    }

    public String getRealName() {
        return realName;
    }

    public int getState() {
        return state;
    }

    public int getSumAct() {
        return sumAct;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setAgentDebitCardFee(AgentDebitCardFeeBean agentDebitCardFee) {
        this.agentDebitCardFee = agentDebitCardFee;
    }

    public void setAssessmentQrcodeRate(String assessmentQrcodeRate) {
        this.assessmentQrcodeRate = assessmentQrcodeRate;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsQrRatr(String isQrRatr) {
        this.isQrRatr = isQrRatr;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<Policy> list) {
        this.list = list;
    }

    public void setMinAccountFee(String minAccountFee) {
        this.minAccountFee = minAccountFee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the value as given, including null, which replaces the default true.
     */
    public void setQrCodeRate(Boolean qrCodeRate) {
        isQrCodeRate = qrCodeRate;
    }

    public void setQrRate(String qrRate) {
        this.qrRate = qrRate;
    }

    public void setQrRateRange(RateRange qrRateRange) {
        this.qrRateRange = qrRateRange;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSumAct(int sumAct) {
        this.sumAct = sumAct;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }
}
