package com.solrirex.varysandroid.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/**
 * Opens the image source that LargeImageView decodes from.
 */
public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;
}
