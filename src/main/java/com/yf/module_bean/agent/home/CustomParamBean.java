package com.yf.module_bean.agent.home;

/** One changed parameter of a cloud-pay rate record (ListBean.afParam). */
public class CustomParamBean {
    /** Empty for a label-only entry; "qrCodeRate" is a rate. */
    public String key;

    public String name;

    /**
     * Treat price as a rate only when key is "qrCodeRate". When key is empty, show name alone.
     */
    public String price;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
