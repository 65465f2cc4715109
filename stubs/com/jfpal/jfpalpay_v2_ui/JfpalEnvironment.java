// Stand-in for the JFPal pay SDK (com.jfpal.jfpalpay_v2_ui): the environment settings handed to
// JFPalPay.init; only stored.
package com.jfpal.jfpalpay_v2_ui;

public class JfpalEnvironment {
    private int environmentFlag;
    private String payURL;
    private String uploadURL;

    public void setEnvironmentFlag(int environmentFlag) {
        this.environmentFlag = environmentFlag;
    }

    public void setPayURL(String payURL) {
        this.payURL = payURL;
    }

    public void setUploadURL(String uploadURL) {
        this.uploadURL = uploadURL;
    }

    public int getEnvironmentFlag() {
        return environmentFlag;
    }

    public String getPayURL() {
        return payURL;
    }

    public String getUploadURL() {
        return uploadURL;
    }
}
