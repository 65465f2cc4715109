/*
 * Static format checks for card numbers. The bank card check only tests the digit count and
 * applies no checksum.
 */
package com.yf.module_basetool.utils;

/**
 * 证件、卡号校验
 */
public class CheckIdCard {

    private CheckIdCard() {
    }

    /**
     * 银行卡号格式校验：去掉空格后为 12 到 19 位数字
     */
    public static boolean isBankAccount(String cardNo) {
        if (cardNo == null) {
            return false;
        }
        String card = cardNo.replace(" ", "");
        return card.matches("\\d{12,19}");
    }
}
