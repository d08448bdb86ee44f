/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves here: a province with its
 * cities.
 */
package com.lljjcoder.bean;

import java.util.Collections;
import java.util.List;

public class ProvinceBean {
    private final String name;
    private final boolean gat;
    private final List<CityBean> cityList;

    /** @param gat whether this is Hong Kong, Macao or Taiwan (shown only with setShowGAT(true)) */
    public ProvinceBean(String name, boolean gat, List<CityBean> cityList) {
        this.name = name;
        this.gat = gat;
        this.cityList = Collections.unmodifiableList(cityList);
    }

    public String getName() {
        return name;
    }

    public boolean isGat() {
        return gat;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
