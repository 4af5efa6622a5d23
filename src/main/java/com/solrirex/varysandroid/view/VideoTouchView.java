package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of one short video; ShortVideoDetailsAdapter sizes it to the video's aspect ratio.
 */
public class VideoTouchView extends FrameLayout {

    public VideoTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
