/*
 * Models a paged income-detail response on three levels: the outer object holds a total and a Data
 * page, and Data holds its own total plus the InnerData rows, each describing one transaction's
 * profit share. All three levels are plain holders with public fields and pass-through accessors,
 * so nothing keeps the two totals and the list size in step. A caller reading a count must pick
 * which total it means. Data and InnerData are static nested classes, so they can be created
 * without an outer instance.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * 代理商收益详情
 */
public class AgentIncomeDetailBean {
    /**
     * 数据列表
     */
    public Data list;
    /**
     * 总数
     */
    public int total;

    /**
     * Despite its name, this returns the Data page object rather than a list; the rows are reached
     * through getList().getList(), and either step can yield null.
     */
    public Data getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(Data list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Data {
        /**
         * 总记录数
         */
        public int total;
        /**
         * 数据列表
         */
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

        public static class InnerData {
            public int cardType;
            /**
             * 添加时间
             */
            public String createTime;
            /**
             * 分润金额（分）
             */
            public int shareAmount;
            /**
             * 终端号
             */
            public String sn;
            /**
             * 交易方式
             */
            public String transType;
            /**
             * 交易金额
             */
            public String txnAmount;
            /**
             * 交易类型 ：借记卡/贷记卡
             */
            public String txnType;

            public int getCardType() {
                return cardType;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * shareAmount is an int of cents while txnAmount is a string, so the two need
             * different handling when shown; for example, shareAmount 150 reads as 1.50 yuan.
             */
            public int getShareAmount() {
                return shareAmount;
            }

            public String getSn() {
                return sn;
            }

            public String getTransType() {
                return transType;
            }

            public String getTxnAmount() {
                return txnAmount;
            }

            public String getTxnType() {
                return txnType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setShareAmount(int shareAmount) {
                this.shareAmount = shareAmount;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }

            public void setTxnAmount(String txnAmount) {
                this.txnAmount = txnAmount;
            }

            public void setTxnType(String txnType) {
                this.txnType = txnType;
            }
        }
    }
}
