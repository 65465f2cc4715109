/*
 * Leaf level of a province, city and area hierarchy, used as a picker option labelled by name.
 * cityid and areaId are kept as Strings, while CityListBean stores its cityId as an int.
 */
package com.yf.module_bean.generaluser.home;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class AreaListBean implements IPickerViewData, Serializable {

    public String name;
    public String cityid;
    public String areaId;

    public String getAreaId() {
        return areaId;
    }

    public String getCityid() {
        return cityid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
