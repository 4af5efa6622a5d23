// Stand-in for the picture viewer library's PictureConfig (not served for support library 28):
// what ImagePagerActivity shows.
package com.SuperKotlin.pictureviewer;

import android.support.annotation.DrawableRes;

import java.io.Serializable;
import java.util.ArrayList;

public class PictureConfig implements Serializable {
    ArrayList<String> list = new ArrayList<>();
    int position;
    String downloadPath = "pictureviewer";
    boolean needDownload;
    int resId;

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        public Builder setListData(ArrayList<String> list) {
            config.list = list;
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        /** Folder under external storage that saved pictures go to. */
        public Builder setDownloadPath(String downloadPath) {
            config.downloadPath = downloadPath;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(@DrawableRes int resId) {
            config.resId = resId;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
