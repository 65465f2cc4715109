/*
 * Holds a channel count, integer minimum and maximum tax rates and a textual taxRate as plain
 * fields with getters and setters.
 */
package com.yf.module_bean.agent.home;

public class TaxPointRangeBean {
    public int channelNum;
    /**
     * maxTaxRate and minTaxRate are ints while taxRate is a String, so comparing taxRate with the
     * bounds needs parsing first. Nothing here keeps the minimum at or below the maximum.
     */
    public int maxTaxRate;
    public int minTaxRate;
    public String taxRate;

    public int getChannelNum() {
        return channelNum;
    }

    public int getMaxTaxRate() {
        return maxTaxRate;
    }

    public int getMinTaxRate() {
        return minTaxRate;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setMaxTaxRate(int maxTaxRate) {
        this.maxTaxRate = maxTaxRate;
    }

    public void setMinTaxRate(int minTaxRate) {
        this.minTaxRate = minTaxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }
}
