/*
 * Opens a region decoder on the stream given at construction, and reports a missing stream as an
 * IOException.
 */
package com.solrirex.varysandroid.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamBitmapDecoderFactory implements BitmapDecoderFactory {
    private final InputStream mInputStream;

    public InputStreamBitmapDecoderFactory(InputStream inputStream) {
        mInputStream = inputStream;
    }

    @Override
    public BitmapRegionDecoder made() throws IOException {
        // A null stream fails with the same exception as an unreadable image, so callers can
        // handle both cases in one place.
        if (mInputStream == null) {
            throw new IOException("no image stream");
        }
        return BitmapRegionDecoder.newInstance(mInputStream, false);
    }
}
