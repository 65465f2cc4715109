/*
 * Holds one page of per-date channel figures: the page number and size, plus a list of items that
 * each carry a date, activation count, amount, channel count and income. Amount and income are
 * kept as strings, so any arithmetic on them needs parsing first.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

public class AgentChanelDataBean {

    public int pageNum;
    public int pageSize;
    public List<ChanelDataItemBean> list;


    public List<ChanelDataItemBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setList(List<ChanelDataItemBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A non-static inner class, so each item holds a reference to an outer AgentChanelDataBean and
     * can only be built through one.
     */
    public class ChanelDataItemBean {

        public String kpiDate;
        public int totalActNum;
        /**
         * Kept as a string, so sorting or summing these values needs parsing first.
         */
        public String totalAmount;
        public int totalChannel;
        public String totalIncome;

        public String getKpiDate() {
            return kpiDate;
        }

        public int getTotalActNum() {
            return totalActNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public int getTotalChannel() {
            return totalChannel;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setKpiDate(String kpiDate) {
            this.kpiDate = kpiDate;
        }

        public void setTotalActNum(int totalActNum) {
            this.totalActNum = totalActNum;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalChannel(int totalChannel) {
            this.totalChannel = totalChannel;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
