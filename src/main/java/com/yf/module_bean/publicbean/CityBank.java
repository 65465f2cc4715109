/*
 * Describes one bank branch in a city. It plugs into the picker library through IPickerViewData,
 * which uses instName as the label shown for each item.
 */
package com.yf.module_bean.publicbean;

import com.contrarywind.interfaces.IPickerViewData;

/** One bank branch of a city (api_068). */
public class CityBank implements IPickerViewData {
    /** Branch name. */
    public String instName;

    /** Branch number (联行号). */
    public Long paybankNo;

    public String cityCode;

    public String bankName;

    public String getInstName() {
        return instName;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    /**
     * A boxed Long, so it can be null, and unboxing a null to long throws a NullPointerException.
     */
    public Long getPaybankNo() {
        return paybankNo;
    }

    public void setPaybankNo(Long paybankNo) {
        this.paybankNo = paybankNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String getPickerViewText() {
        return instName;
    }
}
