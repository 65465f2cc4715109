/*
 * Models a paged income-detail response that includes cash-back entries, with the same three-level
 * shape as the plain income detail: an outer total, a Data page with its own total, and InnerData
 * rows. Each row adds a paying card number and a numeric profitType, whose codes are listed only
 * in the field's comment and are neither checked nor mapped here. Accessors pass values straight
 * through, so null lists and unset ints (zero) reach callers unchanged.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * 代理商收益详情
 */
public class AgentIncomeDetailCashBackBean {
    /**
     * 数据列表
     */
    public Data list;
    /**
     * 总数
     */
    public int total;

    /**
     * Returns the Data page object rather than a list; the rows come from getList().getList(), and
     * either step can yield null.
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
            /**
             * 分润日期(年月日，时分秒)
             */
            public String createTime;
            /**
             * 出款银行卡
             */
            public String payCardNo;
            /**
             * 收益类型：0-普通交易分润；1-远程分配分润；4-激活奖励；2现金返代分润；3现金返代扣回
             */
            public int profitType;
            /**
             * 分润金额（分）
             */
            public int shareAmount;
            /**
             * 终端号
             */
            public String sn;
            /**
             * 交易金额
             */
            public String txnAmount;
            /**
             * 交易类型 ：借记卡/贷记卡
             */
            public String txnType;

            public String getCreateTime() {
                return createTime;
            }

            public String getPayCardNo() {
                return payCardNo;
            }

            /**
             * Returns profitType as stored; an unset int is 0, so a row whose type was not
             * supplied looks the same as code 0 in the field's comment.
             */
            public int getProfitType() {
                return profitType;
            }

            /**
             * The amount is in cents as an int, so 2500 corresponds to 25.00 yuan; txnAmount, by
             * contrast, is kept as an unparsed string.
             */
            public int getShareAmount() {
                return shareAmount;
            }

            public String getSn() {
                return sn;
            }

            public String getTxnAmount() {
                return txnAmount;
            }

            public String getTxnType() {
                return txnType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setPayCardNo(String payCardNo) {
                this.payCardNo = payCardNo;
            }

            public void setProfitType(int profitType) {
                this.profitType = profitType;
            }

            public void setShareAmount(int shareAmount) {
                this.shareAmount = shareAmount;
            }

            public void setSn(String sn) {
                this.sn = sn;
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
