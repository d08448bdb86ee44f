package com.lanlator.shop.model.api.response;

/**
 * One image of a vlog being edited: either already uploaded (imageUrl) or picked on the device
 * (original and compressed file paths).
 */
public class ProveImage {
    private String imageUrl;
    private String compressPath;
    private String originalPath;
    private boolean upload;
    private boolean showDelectImg;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public boolean isShowDelectImg() {
        return showDelectImg;
    }
}
