package com.yf.module_bean.main.logon;

/** Body of the verification-code requests. */
public class CommonPhoneCodeBean {
    /** The verification code (the mock returns 1234). */
    public int code;

    /**
     * Held as an int, so a code with leading zeros cannot keep them.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
