/*
 * Wraps one order detail, held either as rows or as posDetail, together with a deposit amount in
 * text. Nothing here ties the two details together, so either may be null, and each needs a null
 * check before use.
 */
package com.yf.module_bean.agent.home;

/** Body of api_095/api_152: a call-back order (rows) or a transfer order (posDetail). */
public class CallBackRdDetailBeanPa {
    public CallBackRdDetailBean rows;

    public HuaBoRdDetailBean posDetail;

    public String depositAmt;

    public CallBackRdDetailBean getRows() {
        return rows;
    }

    public void setRows(CallBackRdDetailBean rows) {
        this.rows = rows;
    }

    public HuaBoRdDetailBean getPosDetail() {
        return posDetail;
    }

    public void setPosDetail(HuaBoRdDetailBean posDetail) {
        this.posDetail = posDetail;
    }

    public String getDepositAmt() {
        return depositAmt;
    }

    public void setDepositAmt(String depositAmt) {
        this.depositAmt = depositAmt;
    }
}
