package com.lanlator.shop.model.api.response;

/**
 * The answer to a like tap: data is true when the vlog is now liked, false when unliked.
 */
public class DiscoverClickLikeRes extends BaseRes {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
