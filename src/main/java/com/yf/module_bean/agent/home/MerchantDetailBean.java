/*
 * Holds a list of merchant detail entries. Each entry has an id, name, mobile, ID card number,
 * terminal number, policy name, creation time and state label. The list is null until set and may
 * be empty, so a reader that takes an element by index must check its size first. Each member only
 * gets or sets its field.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * Body of api_084 (merchant detail); MerchantDetailPresenter uses the first customerDetails entry.
 */
public class MerchantDetailBean {
    public List<CustomerDetailsBean> customerDetails;

    public List<CustomerDetailsBean> getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(List<CustomerDetailsBean> customerDetails) {
        this.customerDetails = customerDetails;
    }

    /**
     * One merchant's details. Every field except customerId is a string stored as received.
     */
    public static class CustomerDetailsBean {
        /**
         * Reads 0 until set.
         */
        public int customerId;

        public String customerName;

        /**
         * mobile and idCard are returned unmasked.
         */
        public String mobile;

        public String idCard;

        public String sn;

        public String policyName;

        /**
         * createTime and stateFormat are display text that nothing here parses or checks.
         */
        public String createTime;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStateFormat() {
            return stateFormat;
        }

        public void setStateFormat(String stateFormat) {
            this.stateFormat = stateFormat;
        }
    }
}
