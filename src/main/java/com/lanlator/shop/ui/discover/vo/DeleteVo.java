package com.lanlator.shop.ui.discover.vo;

/**
 * Body of a vlog delete: the id of the vlog. The list position stays on this side.
 */
public class DeleteVo {
    private String id;
    private transient int position;

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
