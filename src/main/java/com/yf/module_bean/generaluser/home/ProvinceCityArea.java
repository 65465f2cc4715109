/*
 * Top level of the region hierarchy: one province holding its cities, each city holding its areas,
 * with the province name as the picker label. provinceId is an int, and cityList stays null until
 * set because no constructor fills it.
 */
package com.yf.module_bean.generaluser.home;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceCityArea implements IPickerViewData, Serializable {

    public String name;
    public int provinceId;
    public ArrayList<CityListBean> cityList;

    public ArrayList<CityListBean> getCityList() {
        return cityList;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setCityList(ArrayList<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
