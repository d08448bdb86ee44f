/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves here: a city of a province
 * with its districts.
 */
package com.lljjcoder.bean;

import java.util.Collections;
import java.util.List;

public class CityBean {
    private final String name;
    private final List<DistrictBean> districtList;

    public CityBean(String name, List<DistrictBean> districtList) {
        this.name = name;
        this.districtList = Collections.unmodifiableList(districtList);
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    @Override
    public String toString() {
        return name;
    }
}
