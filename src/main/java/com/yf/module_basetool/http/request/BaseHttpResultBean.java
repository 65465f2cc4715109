/*
 * Envelope for every response: HEAD holds the status CODE and MSG, and BODY holds the typed
 * payload.
 */
package com.yf.module_basetool.http.request;

/**
 * 接口返回：{"HEAD":{"CODE":"000","MSG":"..."},"BODY":{...}}
 */
public class BaseHttpResultBean<T> {
    /**
     * Field names are upper case to mirror the response keys; renaming them would stop the fields
     * from lining up with the payload.
     */
    private HEADBean HEAD;
    private T BODY;

    public HEADBean getHEAD() {
        return HEAD;
    }

    public void setHEAD(HEADBean HEAD) {
        this.HEAD = HEAD;
    }

    public T getBODY() {
        return BODY;
    }

    public void setBODY(T BODY) {
        this.BODY = BODY;
    }

    /**
     * RxResultHelper compares CODE with RxUtil.SUCCESS; MSG becomes the error message when the two
     * differ.
     */
    public static class HEADBean {
        private String CODE;
        private String MSG;

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }
    }
}
