/*
 * Outer wrapper that holds the whole province list under result.
 */
package com.yf.module_bean.generaluser.home;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceCityAreaBean implements IPickerViewData,Serializable {

    public ArrayList<ProvinceCityArea> result;

    public ArrayList<ProvinceCityArea> getResult() {
        return result;
    }

    public void setResult(ArrayList<ProvinceCityArea> result) {
        this.result = result;
    }
    /**
     * Returns null, so this wrapper supplies no label of its own if placed in a picker.
     */
    @Override
    public String getPickerViewText() {
        return null;
    }
}
