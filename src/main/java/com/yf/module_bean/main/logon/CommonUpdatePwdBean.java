package com.yf.module_bean.main.logon;

/** Body of api_011 (password change). No caller reads it. */
public class CommonUpdatePwdBean {
    /**
     * Mobile number of the account whose password was changed.
     */
    public String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
