/*
 * Adds no behaviour to TextureView beyond the standard two-argument layout constructor.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Surface the short-video list plays into.
 */
public class PlayTextureView extends TextureView {

    public PlayTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
