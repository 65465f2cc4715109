/*
 * Describes one bank card with plain fields and getters and setters: an id, the bank name, the
 * card number, a logo address and a default flag.
 */
package com.yf.module_bean.generaluser.home;

/**
 * Body of api_016/api_408 (settlement card bound / looked up). ActCommonBankCardAdd only checks its type.
 */
public class BindingBankCardBean {
    /**
     * An int id that reads 0 when never set.
     */
    public int bankCardId;

    public String bankName;

    public String cardNum;

    public String bankLogUrl;

    /**
     * An int rather than a boolean. CommonSearchSettleCardBean.BankListBean documents 1 as the
     * default card for a field of the same name; this class passes any value through unchecked.
     */
    public int isDefault;

    public int getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(int bankCardId) {
        this.bankCardId = bankCardId;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
