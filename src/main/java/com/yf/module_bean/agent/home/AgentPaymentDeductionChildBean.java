/*
 * Holds one expanded child row with four deduction amounts as longs, one per deductType.
 * getItemType returns 1, so a multi-type adapter binds it with the child layout, apart from header
 * rows typed 0.
 */
package com.yf.module_bean.agent.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Child row (view type 1) under a deduction term header; built locally, not parsed. */
public class AgentPaymentDeductionChildBean implements MultiItemEntity {
    /** 交易分润扣款 (deductType 1) */
    public long jiaoYiAmount;

    /** 激活返现扣款 (deductType 2) */
    public long jiHuoAmount;

    /** VIP扣款 (deductType 3) */
    public long VIPAmount;

    /** 活动返现扣款 (deductType 4) */
    public long huoDongAmount;

    /**
     * Starts at 0 until set.
     */
    public long getJiaoYiAmount() {
        return jiaoYiAmount;
    }

    public void setJiaoYiAmount(long jiaoYiAmount) {
        this.jiaoYiAmount = jiaoYiAmount;
    }

    public long getJiHuoAmount() {
        return jiHuoAmount;
    }

    public void setJiHuoAmount(long jiHuoAmount) {
        this.jiHuoAmount = jiHuoAmount;
    }

    public long getVIPAmount() {
        return VIPAmount;
    }

    public void setVIPAmount(long VIPAmount) {
        this.VIPAmount = VIPAmount;
    }

    public long getHuoDongAmount() {
        return huoDongAmount;
    }

    public void setHuoDongAmount(long huoDongAmount) {
        this.huoDongAmount = huoDongAmount;
    }

    /**
     * Must stay 1 and differ from the header's 0, or the adapter would bind this row with the
     * header layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
