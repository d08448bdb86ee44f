/*
 * Bean with three string fields, each with a getter and setter. Unlike the other response types
 * here, it does not extend BaseRes, so it carries none of the BaseRes fields.
 */
package com.lanlator.shop.model.api.response;

public class ShareQrRes {
    private String headUrl;
    private String wxName;
    private String qr;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
