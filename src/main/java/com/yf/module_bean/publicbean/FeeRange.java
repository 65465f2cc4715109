/*
 * Gives the allowed bounds for a policy as four strings: minimum and maximum rate, and minimum and
 * maximum fee.
 */
package com.yf.module_bean.publicbean;

/** Body of api_418 (fee range of a policy). No caller reads it yet. */
public class FeeRange {
    /**
     * The bounds are strings, so checking a value against them needs numeric parsing. Compared as
     * text, "10" sorts before "9".
     */
    public String minRate;

    public String maxRate;

    public String minFee;

    public String maxFee;

    public String getMinRate() {
        return minRate;
    }

    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }

    public String getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }

    public String getMinFee() {
        return minFee;
    }

    public void setMinFee(String minFee) {
        this.minFee = minFee;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }
}
