/*
 * Pairs a minimum and a maximum rate, both kept as text, with one nested page of CompanyBean rows
 * and its total. The bounds are not checked against each other or against any row here. Comparing
 * a typed rate with them therefore means parsing both sides as numbers.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Body of api_260: allowed cloud-pay rate range and one page of channel agents. */
public class CloudParamData {
    public String qrRateMin;

    public String qrRateMax;

    public PageList list;

    public String getQrRateMin() {
        return qrRateMin;
    }

    public void setQrRateMin(String qrRateMin) {
        this.qrRateMin = qrRateMin;
    }

    public String getQrRateMax() {
        return qrRateMax;
    }

    public void setQrRateMax(String qrRateMax) {
        this.qrRateMax = qrRateMax;
    }

    public PageList getList() {
        return list;
    }

    public void setList(PageList list) {
        this.list = list;
    }

    /**
     * The nested page: total is held separately from rows, and rows is null until set.
     */
    public static class PageList {
        public int total;

        public List<CompanyBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CompanyBean> getRows() {
            return rows;
        }

        public void setRows(List<CompanyBean> rows) {
            this.rows = rows;
        }
    }
}
