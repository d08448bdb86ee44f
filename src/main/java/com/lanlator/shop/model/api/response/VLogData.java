/*
 * Serializable bean for one vlog entry, which the discover adapters read to fill each list cell.
 * Every field except the like count and the click flag is a String. Times and status therefore
 * arrive as text and are shown or compared without parsing.
 */
package com.lanlator.shop.model.api.response;

import java.io.Serializable;

public class VLogData implements Serializable {
    private String vlogTitle;
    private String bus_VlogID;
    private String vlogImg;
    private String vlogContext;
    /**
     * DiscoverFragmentAdapter hides its video marker when this is null or empty and shows the
     * marker for any other value.
     */
    private String jumpUrl;
    /**
     * DiscoverUserCenterAdapter compares this with "1" only to pick the colour of the status line;
     * the line's text comes from error.
     */
    private String status;
    private String error;
    private String checkTime;
    private String createTime;
    /**
     * Being a primitive int, this defaults to 0 when never set. The adapters turn it into text by
     * string concatenation before display.
     */
    private int likenumInt;
    private String headUrl;
    private String wxName;
    /**
     * Both list adapters use this to choose between the like and unlike icons. It defaults to
     * false.
     */
    private boolean isClick;

    public String getVlogTitle() {
        return vlogTitle;
    }

    public void setVlogTitle(String vlogTitle) {
        this.vlogTitle = vlogTitle;
    }

    public String getBus_VlogID() {
        return bus_VlogID;
    }

    public void setBus_VlogID(String bus_VlogID) {
        this.bus_VlogID = bus_VlogID;
    }

    public String getVlogImg() {
        return vlogImg;
    }

    public void setVlogImg(String vlogImg) {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLikenumInt() {
        return likenumInt;
    }

    public void setLikenumInt(int likenumInt) {
        this.likenumInt = likenumInt;
    }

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

    /**
     * Under JavaBeans naming, this getter and setter pair exposes a property called click rather
     * than isClick.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
