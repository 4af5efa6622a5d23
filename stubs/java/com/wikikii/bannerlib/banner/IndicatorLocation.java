// Stand-in for the banner library's IndicatorLocation (not served for support library 28).
package com.wikikii.bannerlib.banner;

public enum IndicatorLocation {
    Center
}
