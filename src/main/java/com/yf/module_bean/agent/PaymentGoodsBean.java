package com.yf.module_bean.agent;

/** Body of api_200 (goods-payment account), read by PaymentManageActivity. */
public class PaymentGoodsBean {
    /** Goods-payment account balance in yuan, shown through DataTool.currencyFormat. */
    public String balance;

    /**
     * Kept as a string, so no rounding happens before formatting. It is null when unset.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
