/*
 * Plain bean with three string fields for one person entry, each read and written through its own
 * getter and setter. createtime is kept as text and is never parsed into a date here.
 */
package com.lanlator.shop.model.api.response;

public class SharePerson {
    private String wxname;
    private String wxhead;
    private String createtime;

    public String getWxname() {
        return wxname;
    }

    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

    public String getWxhead() {
        return wxhead;
    }

    public void setWxhead(String wxhead) {
        this.wxhead = wxhead;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
