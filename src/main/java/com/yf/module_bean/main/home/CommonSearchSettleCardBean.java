/*
 * Lists the user's settlement cards as BankListBean rows under bankList. Each row has an id,
 * default flag, bank name, card number, logo address, account holder name and phone. Nothing here
 * enforces that exactly one row has isDefault set to 1.
 */
package com.yf.module_bean.main.home;

import java.util.List;

/** Body of the settlement-card list (ActCommonBankCard). */
public class CommonSearchSettleCardBean {
    /**
     * May be null rather than empty when never set, so check it before iterating.
     */
    public List<BankListBean> bankList;

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    public static class BankListBean {
        /**
         * An int id, like BindingBankCardBean.bankCardId, that reads 0 when unset.
         */
        public int bankCardId;

        /** 1 = default card */
        public int isDefault;

        public String bankName;

        public String cardNum;

        public String bankLogUrl;

        /**
         * Each card carries its holder name and phone, which BindingBankCardBean does not have.
         */
        public String accountName;

        public String mobile;

        public int getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(int bankCardId) {
            this.bankCardId = bankCardId;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getBankLogUrl() {
            return bankLogUrl;
        }

        public void setBankLogUrl(String bankLogUrl) {
            this.bankLogUrl = bankLogUrl;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
