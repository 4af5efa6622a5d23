/*
 * Wraps one List of the picture library's LocalMedia, set only by the constructor; the list is
 * kept by reference, not copied, so later edits to it show through.
 */
package com.solrirex.varysandroid.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class FriendCircleEvent implements Serializable {
    private List<LocalMedia> imagesUrl;

    public FriendCircleEvent(List<LocalMedia> imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public List<LocalMedia> getImagesUrl() {
        return imagesUrl;
    }
}
