/*
 * ScrollView that forwards every scroll-offset change to one optional listener.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView
 */
public class MyScrollView extends ScrollView {

    private ScrollListener mScrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling is done before the listener sees the
        // new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        // Only one listener is kept: a later setScrollListener replaces the earlier one, and null
        // turns reporting off.
        if (mScrollListener != null) {
            mScrollListener.scrollOritention(l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {
        /** 新的和上一次的横、纵滚动偏移 */
        void scrollOritention(int l, int t, int oldl, int oldt);
    }
}
