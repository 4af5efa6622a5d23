/*
 * Uses half the shorter side as the radius, which gives a circle or stadium: a 100×60 view gets
 * radius 30.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片。
 */
public class RoundImageView extends RoundCornerImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
