// Stand-in for the banner library's BannerInfo (not served for support library 28): one slide.
package com.wikikii.bannerlib.banner.bean;

public class BannerInfo {
    public Object url;
    public String title;

    public BannerInfo(Object url, String title) {
        this.url = url;
        this.title = title;
    }
}
