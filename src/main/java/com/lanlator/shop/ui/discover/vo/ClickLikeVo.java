package com.lanlator.shop.ui.discover.vo;

/**
 * Body of a like tap: the id of the vlog.
 */
public class ClickLikeVo {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
