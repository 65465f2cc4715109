/*
 * Gathers an amount, a recipient name and a policy name, the summed write-off amount, and the
 * orders themselves as LoanVosBean items. The sum arrives as its own field and is not computed
 * from loanVos, so it does not follow changes made to the list.
 */
package com.yf.module_bean.agent.home;

import java.util.List;

/** Write-off (核销) information: the orders to write off and their total. */
public class HeXiaoInfo {
    public String amount;

    public String toAgentName;

    public String policyName;

    public String sumWriteoffAmount;

    /**
     * Null until set. Each item is Parcelable, so the list can be handed on as it is.
     */
    public List<LoanVosBean> loanVos;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getToAgentName() {
        return toAgentName;
    }

    public void setToAgentName(String toAgentName) {
        this.toAgentName = toAgentName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getSumWriteoffAmount() {
        return sumWriteoffAmount;
    }

    public void setSumWriteoffAmount(String sumWriteoffAmount) {
        this.sumWriteoffAmount = sumWriteoffAmount;
    }

    public List<LoanVosBean> getLoanVos() {
        return loanVos;
    }

    public void setLoanVos(List<LoanVosBean> loanVos) {
        this.loanVos = loanVos;
    }
}
