/*
 * Adds a SharePersonList payload, held in data, to the fields inherited from BaseRes.
 */
package com.lanlator.shop.model.api.response;

public class SharePersonRes extends BaseRes {
    private SharePersonList data;

    public SharePersonList getData() {
        return data;
    }

    public void setData(SharePersonList data) {
        this.data = data;
    }
}
