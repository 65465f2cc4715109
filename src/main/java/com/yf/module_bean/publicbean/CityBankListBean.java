package com.yf.module_bean.publicbean;

import java.util.List;

/** Body of api_068: the branches of a bank in a city. */
public class CityBankListBean {
    /**
     * May stay null: nothing here initialises the list.
     */
    public List<CityBank> list;

    public List<CityBank> getList() {
        return list;
    }

    public void setList(List<CityBank> list) {
        this.list = list;
    }
}
