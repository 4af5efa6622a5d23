/*
 * Gives grid items equal gaps: the gap is split across a row's columns so that each column loses
 * the same width.
 */
package com.solrirex.varysandroid.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格等间距：列间、行间留 spacing 像素，includeEdge 为 true 时四周也留
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpacing;
    private boolean mIncludeEdge;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes items fill columns left to right in adapter order.
        int column = position % mSpanCount;
        // 每列左右偏移之和相同，各列宽度才相等
        if (mIncludeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30, each summing to 40. Without edges they get 0/20, 10/10 and 20/0, each
            // summing to 20.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            // Only the first row gets a top gap, while every row gets a bottom gap, so all rows
            // are separated by one spacing.
            outRect.top = position < mSpanCount ? mSpacing : 0;
            outRect.bottom = mSpacing;
        } else {
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            // Rows after the first get a top gap, so space appears only between rows.
            outRect.top = position >= mSpanCount ? mSpacing : 0;
        }
    }
}
