/*
 * Has the same shape as the list response: the BaseRes fields plus a VLogList held in data.
 */
package com.lanlator.shop.model.api.response;

public class DiscoverUserVLogRes extends BaseRes {
    private VLogList data;

    public VLogList getData() {
        return data;
    }

    public void setData(VLogList data) {
        this.data = data;
    }
}
