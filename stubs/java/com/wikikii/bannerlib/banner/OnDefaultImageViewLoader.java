// Stand-in for the banner library's OnDefaultImageViewLoader (not served for support library 28):
// the app loads each banner image into the ImageView the carousel creates.
package com.wikikii.bannerlib.banner;

import android.widget.ImageView;

public abstract class OnDefaultImageViewLoader {
    public abstract void onLoadImageView(ImageView view, Object url);
}
