package com.yf.module_bean.main.logon;

/** Body of api_003 (forgotten password reset). No caller reads it. */
public class CommonForgetPwdBean {
    /**
     * Mobile number whose password was reset; the only field of this body.
     */
    public String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
