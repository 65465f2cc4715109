/*
 * Holds a page of transaction records in three layers. The top bean carries totalTrade and a Data
 * object, Data carries the int total and the List of InnerData rows, and each InnerData is one
 * record. Reaching the rows takes two steps, bean.getList().getList(), and either step returns
 * null when that level was never set. All three classes implement Serializable, so the whole tree
 * can go through Java serialization as long as the List implementation is serializable too.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

public class TransRecordBean implements Serializable {

    /**
     * This field is a Data object, not a List; the rows sit inside it.
     */
    public Data list;
    /**
     * totalTrade is a String while Data.total is an int, and nothing here relates the two.
     */
    public String totalTrade;

    public Data getList() {
        return list;
    }

    public String getTotalTrade() {
        return totalTrade;
    }

    public void setList(Data list) {
        this.list = list;
    }

    public void setTotalTrade(String totalTrade) {
        this.totalTrade = totalTrade;
    }

    public static class Data implements Serializable {

        /**
         * Reads 0 when unset. It is separate from list.size(), and nothing ties them together.
         */
        public int total;
        public List<InnerData> list;

        public List<InnerData> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<InnerData> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class InnerData implements Serializable {

            public String sn;
            /**
             * txnAmount is a String, so a sum across rows needs each value parsed first and null
             * handled.
             */
            public String txnAmount;
            public String orderNo;
            public String createTime;
            public String mobile;
            public String realName;
            public String txnTypeVal;
            /**
             * txnType, profitType and profitOrderId are ints that read 0 when unset. txnTypeVal is
             * stored separately as a String and is not derived from txnType.
             */
            public int txnType;
            public int profitType;
            public int profitOrderId;

            public String getCreateTime() {
                return createTime;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getProfitOrderId() {
                return profitOrderId;
            }

            public int getProfitType() {
                return profitType;
            }

            public String getRealName() {
                return realName;
            }

            public String getSn() {
                return sn;
            }

            public String getTxnAmount() {
                return txnAmount;
            }

            public int getTxnType() {
                return txnType;
            }

            public String getTxnTypeVal() {
                return txnTypeVal;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setProfitOrderId(int profitOrderId) {
                this.profitOrderId = profitOrderId;
            }

            public void setProfitType(int profitType) {
                this.profitType = profitType;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setTxnAmount(String txnAmount) {
                this.txnAmount = txnAmount;
            }

            public void setTxnType(int txnType) {
                this.txnType = txnType;
            }

            public void setTxnTypeVal(String txnTypeVal) {
                this.txnTypeVal = txnTypeVal;
            }
        }
    }
}
