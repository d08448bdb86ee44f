package com.lanlator.shop.model.api.response;

import java.util.ArrayList;

/**
 * One page of vlogs, and the sort token that the next page is asked with.
 */
public class VLogList {
    private ArrayList<VLogData> data;
    private String sort;

    public ArrayList<VLogData> getData() {
        return data;
    }

    public void setData(ArrayList<VLogData> data) {
        this.data = data;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
