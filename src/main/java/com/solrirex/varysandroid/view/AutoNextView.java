/*
 * Measures each child with the full width as its upper limit, then runs place twice: during
 * measure to get the total height, and during layout to position the children. A 10 dp gap
 * separates children within a row and rows from each other.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的标签容器：子 View 从左到右排列，放不下时换到下一行（子 View 的 margin 不计）。
 */
public class AutoNextView extends ViewGroup {
    private final int mSpacing;

    public AutoNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp in pixels, e.g. 30 px at density 3.
        mSpacing = (int) (10 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Children get at most the full width, padding included, and unlimited height, so each
        // reports its own wrap size.
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Called with layout false, so only the height is computed and nothing is positioned yet.
        int height = place(maxWidth, false);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** 按行排列子 View，返回总高度 */
    private int place(int maxWidth, boolean layout) {
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > 0 keeps at least one child per row, so a child wider than maxWidth takes its own
            // row instead of leaving an empty row above it.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
        // Rows 40 and 30 px tall with 30 px spacing give 40 + 30 + 30 = 100; with no visible
        // children the result is 0.
        return y + lineHeight;
    }
}
