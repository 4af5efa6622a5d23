// Stand-in for the banner library's BannerBgContainer (not served for support library 28): shows
// the background picture that belongs to the current slide.
package com.wikikii.bannerlib.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerBgContainer extends FrameLayout {
    private final ImageView mBg;
    private List<Object> mBgList = new ArrayList<>();

    public BannerBgContainer(Context context) {
        this(context, null);
    }

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBg = new ImageView(context);
        mBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mBg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerBackBg(Context context, List<Object> bgList) {
        mBgList = bgList;
        showBg(0);
    }

    /** Called by LoopLayout when a slide becomes current. */
    public void showBg(int position) {
        if (position >= 0 && position < mBgList.size()) {
            Glide.with(getContext()).load(mBgList.get(position)).into(mBg);
        }
    }
}
