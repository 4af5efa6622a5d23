/*
 * A centered white-text badge drawn on a GradientDrawable. The drawable's corner radius follows
 * the view's height, and an optional white stroke outlines it.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读消息红点/数字徽章，圆角随高度变化；尺寸和文字由 UnreadMsgUtils 设置。
 */
public class MsgView extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackground.setColor(0xFFF6404F);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setStrokeWidth(int strokeWidth) {
        // Outlines the badge in white at the given width in pixels.
        mBackground.setStroke(strokeWidth, Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height gives fully rounded ends: at h = 20 the radius is 10, so a 20×20 badge
        // is a circle and a 36×20 one is a pill.
        mBackground.setCornerRadius(h / 2f);
    }
}
