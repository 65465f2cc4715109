package com.yf.module_bean.publicbean;

/** One checkable option (label and value). */
public class CommonCheckBean {
    /** Label. */
    public String text;

    /** Value (a month number in ChanelDataFragment). */
    public int value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Leaves text null and value 0.
     */
    public CommonCheckBean() {
    }

    /**
     * Sets label and value as given; neither is checked.
     */
    public CommonCheckBean(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
