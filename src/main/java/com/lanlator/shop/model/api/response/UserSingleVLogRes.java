/*
 * Adds one VLogDetailData payload, held in data, to the fields inherited from BaseRes.
 */
package com.lanlator.shop.model.api.response;

public class UserSingleVLogRes extends BaseRes {
    private VLogDetailData data;

    public VLogDetailData getData() {
        return data;
    }

    public void setData(VLogDetailData data) {
        this.data = data;
    }
}
