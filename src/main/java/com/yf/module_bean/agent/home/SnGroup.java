/*
 * Holds one group of SN values, start, end and a total string, as a list item. Its getItemType
 * result lets a BaseRecyclerViewAdapterHelper multi-type adapter choose the row layout.
 */
package com.yf.module_bean.agent.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SnGroup implements MultiItemEntity {

    public int itemType = 1;   //设置为1 走一般分类布局 否则走下拉菜单

    public String startSn;
    public String endSn;
    public String total;

    public String getEndSn() {
        return endSn;
    }

    public String getStartSn() {
        return startSn;
    }

    public String getTotal() {
        return total;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    /**
     * Returns the public itemType field, which can be overwritten directly as well as through
     * setItemType. New instances start at 1.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setStartSn(String startSn) {
        this.startSn = startSn;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
