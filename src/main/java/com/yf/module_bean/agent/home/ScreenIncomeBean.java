/*
 * Holds paging data, a summed earnings amount as text, and the earning records of one page.
 * sumEarnings is its own field and is not recomputed from earningsList, so it keeps whatever value
 * was set even if the list changes.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;
import java.util.List;

/** Body of api_120: filtered earnings. */
public class ScreenIncomeBean {
    /** M = current page, TP = page count. */
    public PageBean PARAM;

    public String sumEarnings;

    /**
     * Null until set.
     */
    public List<EarningListBean> earningsList;

    public PageBean getPARAM() {
        return PARAM;
    }

    public void setPARAM(PageBean PARAM) {
        this.PARAM = PARAM;
    }

    public String getSumEarnings() {
        return sumEarnings;
    }

    public void setSumEarnings(String sumEarnings) {
        this.sumEarnings = sumEarnings;
    }

    public List<EarningListBean> getEarningsList() {
        return earningsList;
    }

    public void setEarningsList(List<EarningListBean> earningsList) {
        this.earningsList = earningsList;
    }
}
