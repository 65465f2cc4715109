package com.yf.module_bean.publicbean;

/** Body of the action calls (delete, revise, report, ...). Callers only check the head code. */
public class ResultActionBean {
    /**
     * Text of the outcome. Callers decide success by the head code, not by this.
     */
    public String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
