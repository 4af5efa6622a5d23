/*
 * Opens a region decoder for the image file given at construction, by its absolute path, with each
 * call of made opening a new decoder.
 */
package com.solrirex.varysandroid.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.File;
import java.io.IOException;

public class FileBitmapDecoderFactory implements BitmapDecoderFactory {
    private final File mFile;

    public FileBitmapDecoderFactory(File file) {
        mFile = file;
    }

    @Override
    public BitmapRegionDecoder made() throws IOException {
        return BitmapRegionDecoder.newInstance(mFile.getAbsolutePath(), false);
    }
}
