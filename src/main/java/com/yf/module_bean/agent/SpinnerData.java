package com.yf.module_bean.agent;

/**
 * One spinner option (value, label). toString returns the label, because ArrayAdapter shows toString().
 */
public class SpinnerData {
    /** Option value; SpinnerDataAdapter parses it as an int (negative = placeholder shown grey). */
    public String value;

    /** Label shown in the spinner. */
    public String text;

    /**
     * Value is a string; only the adapter turns it into a number.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves value and text null, so toString then returns null.
     */
    public SpinnerData() {
    }

    public SpinnerData(String value, String text) {
        this.value = value;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
