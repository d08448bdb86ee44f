package com.lanlator.shop.model.api.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One vlog with all its images, passed between screens as a Serializable extra. Width and
 * height are floats, because the banner height is computed from their ratio.
 */
public class VLogDetailData implements Serializable {
    private String bus_VlogID;
    private String bus_GoodID;
    private String vlogTitle;
    private String vlogContext;
    private String jumpUrl;
    private ArrayList<String> vlogImg;
    private float width;
    private float hight;

    public String getBus_VlogID() {
        return bus_VlogID;
    }

    public String getBus_GoodID() {
        return bus_GoodID;
    }

    public String getVlogTitle() {
        return vlogTitle;
    }

    public String getVlogContext() {
        return vlogContext;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public ArrayList<String> getVlogImg() {
        return vlogImg;
    }

    public float getWidth() {
        return width;
    }

    public float getHight() {
        return hight;
    }
}
