// Stand-in for the banner 1.x click listener (not served for support library 28).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
