/*
 * Middle level of the region hierarchy: one city with its areas, labelled in a picker by name.
 * areaList is not guarded or filled here, so it stays null until set.
 */
package com.yf.module_bean.generaluser.home;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class CityListBean implements IPickerViewData,Serializable {

    public int cityId;
    public String name;
    public ArrayList<AreaListBean> areaList;

    public ArrayList<AreaListBean> getAreaList() {
        return areaList;
    }

    public int getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setAreaList(ArrayList<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
