/*
 * Carries one branch choice as a name, a bank number and a list position, either built empty and
 * filled through the setters or built at once with the three-argument constructor.
 */
package com.yf.module_bean.publicbean;

/** RxBus event: the branch picked in SelectBranchBankActivity. */
public class SelectBranchBankBean {
    public String instName;

    /**
     * A boxed Long, so it can be null, while the int position defaults to 0.
     */
    public Long paybankNo;

    public int position;

    public String getInstName() {
        return instName;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public Long getPaybankNo() {
        return paybankNo;
    }

    public void setPaybankNo(Long paybankNo) {
        this.paybankNo = paybankNo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SelectBranchBankBean() {
    }

    public SelectBranchBankBean(String instName, Long paybankNo, int position) {
        this.instName = instName;
        this.paybankNo = paybankNo;
        this.position = position;
    }
}
