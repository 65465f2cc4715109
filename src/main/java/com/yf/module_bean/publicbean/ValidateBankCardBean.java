/*
 * Holds the four text fields of one bank-card lookup answer, each with a plain getter and setter
 * over its public field.
 */
package com.yf.module_bean.publicbean;

/** Body of api_067: the bank a card number belongs to. */
public class ValidateBankCardBean {
    public String bankLogId;

    public String bankName;

    public String bankLogUrl;

    /**
     * Free text; this class defines no set of allowed card type values.
     */
    public String cardType;

    public String getBankLogId() {
        return bankLogId;
    }

    public void setBankLogId(String bankLogId) {
        this.bankLogId = bankLogId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLogUrl() {
        return bankLogUrl;
    }

    public void setBankLogUrl(String bankLogUrl) {
        this.bankLogUrl = bankLogUrl;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
