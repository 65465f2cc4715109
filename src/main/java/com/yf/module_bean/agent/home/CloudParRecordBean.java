/*
 * Holds a total count and a list of ListBean records. total is kept apart from the list, so it
 * need not equal list.size().
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Body of api_263: cloud-pay (云闪付) rate change records. */
public class CloudParRecordBean {
    public int total;

    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
