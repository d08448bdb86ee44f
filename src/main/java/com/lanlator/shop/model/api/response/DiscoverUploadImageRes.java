package com.lanlator.shop.model.api.response;

/**
 * The answer to an image upload: data is the URL the image is served at.
 */
public class DiscoverUploadImageRes extends BaseRes {
    private String data;

    public String getData() {
        return data;
    }
}
