/*
 * Corrects decimal amount text in place as it is typed, doing all its work in afterTextChanged.
 * Checks run in a fixed order: a leading dot gets a zero, a redundant leading zero is dropped, a
 * second dot is removed, and digits beyond the allowed decimal places are cut. Each check returns
 * right after its edit, and the next check runs on the callback that edit triggers.
 */
package com.yf.module_basetool.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入限制：最多两位小数；以 "." 开头时补 "0."；不允许 "00" 这类多余的前导 0；只保留一个小数点。
 * 用法：editText.addTextChangedListener(new MoneyTextWatcher(editText))
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * Allowed decimal places, never negative; 0 means no fractional part and no dot.
     */
    private final int digits;

    public MoneyTextWatcher(EditText editText) {
        this(editText, 2);
    }

    /**
     * @param digits 允许的小数位数
     */
    public MoneyTextWatcher(EditText editText, int digits) {
        this.editText = editText;
        this.digits = Math.max(digits, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 每次修改 Editable 都会再次回调本方法，所以每次只改一处
        String text = s.toString();
        if (text.length() == 0) {
            return;
        }
        // ".5" -> "0.5"
        if (text.charAt(0) == '.') {
            s.insert(0, "0");
            return;
        }
        // "05" -> "5"，"00" -> "0"
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        int dot = text.indexOf('.');
        if (dot < 0) {
            return;
        }
        // 只保留第一个小数点
        int secondDot = text.indexOf('.', dot + 1);
        // A pasted "1.2.3" loses its second dot and becomes "1.23".
        if (secondDot >= 0) {
            s.delete(secondDot, secondDot + 1);
            return;
        }
        // 小数位超出时截掉多余部分；不允许小数时去掉小数点
        int limit = digits == 0 ? dot : dot + 1 + digits;
        if (text.length() > limit) {
            s.delete(limit, text.length());
            // Moves the cursor to the end only when the Editable being changed belongs to this
            // watcher's EditText.
            if (editText != null && editText.getText() == s) {
                editText.setSelection(s.length());
            }
        }
    }
}
