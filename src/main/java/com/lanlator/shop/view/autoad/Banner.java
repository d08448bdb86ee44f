package com.lanlator.shop.view.autoad;

/**
 * One page of an {@link AutoAdView}: the image URL.
 */
public class Banner {

    private String bannerUrl;

    public Banner() {
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
