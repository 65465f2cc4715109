/*
 * Holds one page of terminal records as plain data. The outer object carries the paging counters
 * and a list of Terminal entries, and each Terminal carries that entry's values as public fields.
 * No method computes anything: every getter returns its field and every setter stores its argument
 * unchanged. So values appear exactly as whatever filled the public fields or called the setters
 * left them. Both levels implement Serializable, so a whole page, list included, can go through
 * Java serialization as long as the List implementation is serializable too.
 */
package com.yf.module_bean.agent.home;

import java.io.Serializable;
import java.util.List;

public class ChanelMineTerminalBean implements Serializable {

    /**
     * total, sizes, pageSize, pages and pageNum are plain ints that nothing here relates to one
     * another or to list.size(). Each reads 0 until set, so an unset counter cannot be told apart
     * from a real zero.
     */
    public int total;
    public int sizes;
    public int pageSize;
    public int pages;
    public int pageNum;
    /**
     * Null until set. getList returns this same reference rather than a copy, so a caller that
     * adds or removes items changes the bean's own contents.
     */
    public List<Terminal> list;

    public List<Terminal> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getSizes() {
        return sizes;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Terminal> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSizes(int sizes) {
        this.sizes = sizes;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested and Serializable. Serializing the outer bean writes every Terminal in list,
     * and a non-serializable element would make that fail with NotSerializableException.
     */
    public static class Terminal implements Serializable {

        /**
         * Apart from the int and double fields, every value in Terminal is a String, so numeric or
         * date handling has to parse it first and cope with null.
         */
        public String sn;
        public String actTime;
        public String bindTime;
        /**
         * accessState, bindState and actState are ints with no range check in their setters, and
         * an unset state reads as 0.
         */
        public int accessState;
        public String accessAmt;
        public String totalTransAmt;
        public String txnFee;
        public String debitFeeRate;
        public String txnRate;
        public String mobile;
        public int bindState;
        public String policyName;
        public int actState;
        public String realName;

        public String prefix;
        public String debitHighestAmount;
        /**
         * qrCodeFee is an int and qrCodeRate a double, unlike the String-typed fee and rate fields
         * above, so the two groups need different conversion when shown or compared.
         */
        public int qrCodeFee;
        public double qrCodeRate;
        public String agentName;

        public String getAccessAmt() {
            return accessAmt;
        }

        public int getAccessState() {
            return accessState;
        }

        public int getActState() {
            return actState;
        }

        public String getActTime() {
            return actTime;
        }

        public int getBindState() {
            return bindState;
        }

        public String getBindTime() {
            return bindTime;
        }

        public String getDebitFeeRate() {
            return debitFeeRate;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getSn() {
            return sn;
        }

        public String getRealName() {
            return realName;
        }

        public String getTotalTransAmt() {
            return totalTransAmt;
        }

        public String getTxnFee() {
            return txnFee;
        }

        public String getTxnRate() {
            return txnRate;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getDebitHighestAmount() {
            return debitHighestAmount;
        }


        /**
         * A double holds the nearest binary value, for example 0.6 is not stored exactly, so
         * format it before display rather than printing it raw.
         */
        public double getQrCodeRate() {
            return qrCodeRate;
        }

        public int getQrCodeFee() {
            return qrCodeFee;
        }

        public void setAccessAmt(String accessAmt) {
            this.accessAmt = accessAmt;
        }

        public void setAccessState(int accessState) {
            this.accessState = accessState;
        }

        public void setActState(int actState) {
            this.actState = actState;
        }

        public void setActTime(String actTime) {
            this.actTime = actTime;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }

        public void setBindTime(String bindTime) {
            this.bindTime = bindTime;
        }

        public void setDebitFeeRate(String debitFeeRate) {
            this.debitFeeRate = debitFeeRate;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTotalTransAmt(String totalTransAmt) {
            this.totalTransAmt = totalTransAmt;
        }

        public void setTxnFee(String txnFee) {
            this.txnFee = txnFee;
        }

        public void setTxnRate(String txnRate) {
            this.txnRate = txnRate;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setDebitHighestAmount(String debitHighestAmount) {
            this.debitHighestAmount = debitHighestAmount;
        }

        public void setQrCodeRate(double qrCodeRate) {
            this.qrCodeRate = qrCodeRate;
        }

        public void setQrCodeFee(int qrCodeFee) {
            this.qrCodeFee = qrCodeFee;
        }
    }
}
