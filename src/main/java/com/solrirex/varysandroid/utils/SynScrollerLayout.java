/*
 * Horizontal scroll view that passes every scroll change to all registered listeners, so other
 * rows can follow its horizontal offset. Listeners build up in a list, and this class never
 * removes them.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表头的横向滚动条，滚动时通知每一行跟着滚（数据分析表格）
 */
public class SynScrollerLayout extends HorizontalScrollView {

    private final List<OnScrollListener> mListeners = new ArrayList<>();

    public SynScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 每个绑定的行各登记一次，滚动时全部通知
     */
    public void setOnScrollListener(OnScrollListener listener) {
        // Despite the name, this appends: registering the same listener twice makes it receive
        // each event twice.
        mListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : mListeners) {
            // Listeners are called in registration order, after super has updated the view's own
            // scroll state.
            listener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
