/*
 * Wraps a single transaction detail record in one data field, which callers reach through
 * getData() and which is null until set. Data holds every value as a String, including amounts,
 * rates and the status code. It offers only getters and setters, so any formatting or arithmetic
 * happens in callers. Neither class is Serializable or Parcelable, so neither can be passed as
 * such an extra between Android components.
 */
package com.yf.module_bean.agent.home;

public class TransDetailBeanYx {

    /**
     * Null until set, so check it before calling getters on it.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so a Data can be created without a TransDetailBeanYx instance.
     */
    public static class Data {

        public String createTime;        //交易时间
        /**
         * refNo, mobile, sn and orderNo are kept as opaque strings with no format check.
         */
        public String refNo;
        public String mobile;
        public String sn;
        public String orderNo;
        public String customerNo;        //	商户编号
        public String customerName;      //	商户名称
        public String cardTypeVal;       //	卡类型文字描述
        public String payCardNo;       //	交易卡号
        /**
         * actualTxnAmount, actualTxnRateVal and actualTxnFee are strings. Computing with them
         * means parsing each one, and a null or non-numeric value has to be handled at that point.
         */
        public String actualTxnAmount; // 交易金额
        public String actualTxnRateVal; //费率
        public String actualTxnFee; //交易手续费
        public String simFlagAmt;  //秒到金额
        /**
         * The codes are strings, so compare with "2".equals(tradeStatus) rather than with an int.
         * A null status matches none of the listed codes.
         */
        public String tradeStatus; //交易状态 支付状态：0：已申请,1：支付中, 2：成功,3：失败, 4：已退货,5：冲正中，6：已冲正，7：已撤销
        public String txnFee;  //终端手续费
        /**
         * As its sample shows, this is a text label rather than a timestamp, so it is shown as is
         * and not parsed as a time.
         */
        public String arriveTime; //"arriveTime":"D0秒到/D1到账"

        public String getActualTxnAmount() {
            return actualTxnAmount;
        }

        public String getActualTxnFee() {
            return actualTxnFee;
        }

        public String getActualTxnRateVal() {
            return actualTxnRateVal;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public String getCardTypeVal() {
            return cardTypeVal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayCardNo() {
            return payCardNo;
        }

        public String getRefNo() {
            return refNo;
        }

        public String getSimFlagAmt() {
            return simFlagAmt;
        }

        public String getSn() {
            return sn;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public String getTxnFee() {
            return txnFee;
        }

        /**
         * Setters store values unchanged. None of them derives actualTxnFee from the amount and
         * rate.
         */
        public void setActualTxnAmount(String actualTxnAmount) {
            this.actualTxnAmount = actualTxnAmount;
        }

        public void setActualTxnFee(String actualTxnFee) {
            this.actualTxnFee = actualTxnFee;
        }

        public void setActualTxnRateVal(String actualTxnRateVal) {
            this.actualTxnRateVal = actualTxnRateVal;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public void setCardTypeVal(String cardTypeVal) {
            this.cardTypeVal = cardTypeVal;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayCardNo(String payCardNo) {
            this.payCardNo = payCardNo;
        }

        public void setRefNo(String refNo) {
            this.refNo = refNo;
        }

        public void setSimFlagAmt(String simFlagAmt) {
            this.simFlagAmt = simFlagAmt;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public void setTxnFee(String txnFee) {
            this.txnFee = txnFee;
        }
    }
}
