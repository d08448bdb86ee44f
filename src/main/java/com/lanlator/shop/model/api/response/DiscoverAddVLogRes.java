package com.lanlator.shop.model.api.response;

/**
 * The answer to adding or updating a vlog: data is the message to show.
 */
public class DiscoverAddVLogRes extends BaseRes {
    private String data;

    public String getData() {
        return data;
    }
}
