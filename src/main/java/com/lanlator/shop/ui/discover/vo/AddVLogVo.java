/*
 * Carries the fields of a vlog being added or edited: title, image list, body text, jump link, and
 * the vlog and good ids. Each field has a plain getter and setter.
 */
package com.lanlator.shop.ui.discover.vo;

import java.util.ArrayList;

public class AddVLogVo {
    private String vlogTitle;
    /**
     * The list reference is stored and returned as is, so a caller's later changes to it show
     * through.
     */
    private ArrayList<String> vlogImg;
    private String vlogContext;
    private String jumpUrl;
    /**
     * Read and written through getBusVlogID and setBusVlogID, whose names differ from the field
     * name.
     */
    private String bus_VlogID;
    private String bus_GoodID;


    public String getVlogTitle() {
        return vlogTitle;
    }

    public void setVlogTitle(String vlogTitle) {
        this.vlogTitle = vlogTitle;
    }

    public ArrayList<String> getVlogImg() {
        return vlogImg;
    }

    public void setVlogImg(ArrayList<String> vlogImg) {
        this.vlogImg = vlogImg;
    }

    public String getVlogContext() {
        return vlogContext;
    }

    public void setVlogContext(String vlogContext) {
        this.vlogContext = vlogContext;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getBusVlogID() {
        return bus_VlogID;
    }

    public void setBusVlogID(String bus_VlogID) {
        this.bus_VlogID = bus_VlogID;
    }

    public String getBusGoodID() {
        return bus_GoodID;
    }

    public void setBusGoodID(String bus_GoodID) {
        this.bus_GoodID = bus_GoodID;
    }
}
