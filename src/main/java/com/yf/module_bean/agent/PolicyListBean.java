/*
 * Holds a list of policy records, each of which can be shown as text on a picker wheel and as a
 * row in a multi-type list adapter. Data is a non-static inner class, so every Data instance is
 * tied to an enclosing PolicyListBean and cannot be created without one.
 */
package com.yf.module_bean.agent;

import com.contrarywind.interfaces.IPickerViewData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PolicyListBean {


    public List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /**
     * Implements both the picker and adapter interfaces, so the same record object can be handed
     * straight to a wheel picker or to a list adapter without wrapping.
     */
    public class Data implements Serializable, IPickerViewData,MultiItemEntity {
        public int policyId;
        public String policyName;
        public String showName;
        public String startSn;
        public String endSn;
        public int total;

        public String getEndSn() {
            return endSn;
        }

        @Override
        public String getPickerViewText() {
            // The wheel shows showName, not policyName, so a record that has only policyName set
            // shows no usable label.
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

        @Override
        public int getItemType() {
            // Returns 0 for every record, so an adapter treats all records as one view type.
            return 0;
        }
    }


}
