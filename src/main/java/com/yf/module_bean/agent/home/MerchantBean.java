/*
 * Holds one page of bound merchant rows together with paging data in a PageBean. Gson fills param
 * from either "param" or "PARAM" in the JSON, so both spellings land in the same field. If both
 * keys are present, the value read last wins.
 */
package com.yf.module_bean.agent.home;

import com.google.gson.annotations.SerializedName;
import com.yf.module_bean.publicbean.PageBean;
import java.util.List;

/** Body of the bound-merchant list (BindTerminalFragment). */
public class MerchantBean {
    /** M = current page, TP = page count, T = total rows. */
    @SerializedName(value = "param", alternate = {"PARAM"})
    public PageBean param;

    /**
     * Null when the key is absent, so check it before taking its size.
     */
    public List<CustomerListBean> customerList;

    public PageBean getParam() {
        return param;
    }

    public void setParam(PageBean param) {
        this.param = param;
    }

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    /**
     * One merchant row: id, name, terminal number, state time and state label, all stored as
     * received.
     */
    public static class CustomerListBean {
        /**
         * customerId reads 0 until set.
         */
        public int customerId;

        public String customerName;

        public String sn;

        /** yyyyMMddHHmmss */
        public String stateTime;

        /** State label. */
        public String stateFormat;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Returned as text. Turn it into a date only by parsing it with the stated pattern.
         */
        public String getStateTime() {
            return stateTime;
        }

        public void setStateTime(String stateTime) {
            this.stateTime = stateTime;
        }

        public String getStateFormat() {
            return stateFormat;
        }

        public void setStateFormat(String stateFormat) {
            this.stateFormat = stateFormat;
        }
    }
}
