// Stand-in for the banner library's LoopStyle (not served for support library 28): indicator
// styles; Empty draws no indicator.
package com.wikikii.bannerlib.banner;

public enum LoopStyle {
    Empty
}
