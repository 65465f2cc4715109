/*
 * Wraps a single LocationResult in the field result, which stays null until set.
 */
package com.yf.module_bean.generaluser.home;

public class LocationResultBean {

    public LocationResult result;

    public LocationResult getResult() {
        return result;
    }

    public void setResult(LocationResult result) {
        this.result = result;
    }

}
