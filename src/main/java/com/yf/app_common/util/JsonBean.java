/*
 * Read-only holders for the province and city lists: they have no setters, so their fields are
 * filled by whatever parses the JSON. Each level returns its name from getPickerViewText, which
 * gives the picker one row per province and, under each, one row per city from value.
 */
package com.yf.app_common.util;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/city_yx.json ({"code","name","value":[cities]}), as the city picker of
 * ActCommonBankCardAdd reads it.
 */
public class JsonBean implements IPickerViewData {
    private String code;
    private String name;
    /**
     * Cities of this province. The field is named value to match the JSON key it is read from.
     */
    private List<CityBean> value;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * One city of a province.
     */
    public static class CityBean implements IPickerViewData {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
