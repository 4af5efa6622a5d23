/*
 * Uses RoundCornerImageView unchanged, so it clips to the default 5 dp corner radius.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 商品图：圆角矩形。
 */
public class ShapedImageView extends RoundCornerImageView {

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
