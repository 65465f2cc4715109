/*
 * Carries one page of terminal rows along with its PageBean paging data. As in MerchantBean, Gson
 * fills param from a key named either "param" or "PARAM", so both spellings work without a second
 * field. The rows live in agentPosList as UnbindTerminal items.
 */
package com.yf.module_bean.agent.home;

import com.google.gson.annotations.SerializedName;
import com.yf.module_bean.publicbean.PageBean;
import java.util.List;

/** Body of the unbound-terminal list (UnbindTerminalFragment). */
public class MerchantUnbindTerminalBean {
    /** M = current page, TP = page count, T = total rows. */
    @SerializedName(value = "param", alternate = {"PARAM"})
    public PageBean param;

    /**
     * Null until set, so check it before use.
     */
    public List<UnbindTerminal> agentPosList;

    public PageBean getParam() {
        return param;
    }

    public void setParam(PageBean param) {
        this.param = param;
    }

    public List<UnbindTerminal> getAgentPosList() {
        return agentPosList;
    }

    public void setAgentPosList(List<UnbindTerminal> agentPosList) {
        this.agentPosList = agentPosList;
    }

    /** FragMerchantUnbindAdapter reads the fields directly. */
    public static class UnbindTerminal {
        /**
         * The terminal number is kept as text.
         */
        public String sn;

        public String policyName;

        /**
         * parentName is a plain name string, stored as received.
         */
        public String parentName;

        /**
         * The rate and fee stay strings, so any formatting or arithmetic needs parsing first. For
         * example, "0.6" and "0.60" compare as unequal text.
         */
        public String txnRate;

        public String txnFee;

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

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getTxnRate() {
            return txnRate;
        }

        public void setTxnRate(String txnRate) {
            this.txnRate = txnRate;
        }

        public String getTxnFee() {
            return txnFee;
        }

        public void setTxnFee(String txnFee) {
            this.txnFee = txnFee;
        }
    }
}
