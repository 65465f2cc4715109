/*
 * Holds a list of policy entries plus the caller's own deduction list and rate strings. It is
 * Serializable, so the whole object can be passed or stored as a byte stream. Each Data entry
 * serves two widgets: a picker that shows showName, and a multi-type list adapter that always sees
 * item type 0.
 */
package com.yf.module_bean.agent.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgentLastPriceDataBean implements Serializable {
    public List<Data> list;
    /** My own deduction parameters (upper list of the base-price screen). */
    public ArrayList<AgentDeduct> agentDeductList;
    /** My own UnionPay-QR rates (fractions, as strings). */
    public String qrCodeRate;
    public String assessmentQrcodeRate;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /**
     * Data is an inner, non-static class, so each instance keeps a reference to its enclosing
     * AgentLastPriceDataBean. Creating one needs an outer instance, and serializing one also
     * writes that outer object.
     */
    public class Data implements Serializable, IPickerViewData, MultiItemEntity {

        /**
         * startSn and endSn are kept as Strings, not numbers.
         */
        public String endSn;
        public int policyId;
        public String policyName;
        public String showName;
        public String startSn;
        public int total;

        public String getEndSn() {
            return endSn;
        }

        @Override
        public String getPickerViewText() {
            return showName;
        }

        public int getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getShowName() {
            return showName;
        }

        public String getStartSn() {
            return startSn;
        }

        /**
         * Returns a constant, so every entry maps to the same view type in a multi-item adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        public int getTotal() {
            return total;
        }

        public void setEndSn(String endSn) {
            this.endSn = endSn;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setStartSn(String startSn) {
            this.startSn = startSn;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
