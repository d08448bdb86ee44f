/*
 * Adds a VLogList payload, held in the data field, to the fields inherited from BaseRes.
 */
package com.lanlator.shop.model.api.response;

public class DiscoverListRes extends BaseRes {
    private VLogList data;

    public VLogList getData() {
        return data;
    }

    public void setData(VLogList data) {
        this.data = data;
    }
}
