package com.yf.module_bean.publicbean;

/** Body of api_007 (ID photo upload). */
public class AuthUploadIDCardBean {
    /** Server path of the uploaded photo. */
    public String imgPath;

    /**
     * Path exactly as the server returns it; nothing here turns it into a URL.
     */
    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
