/*
 * Attaches a scroll listener to a RecyclerView that shows or hides a go-to-top button, based on
 * the adapter position of the topmost child.
 */
package com.solrirex.varysandroid.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * 列表的"回到顶部"按钮
 */
public class RecyclerViewUtils {

    /**
     * 第一项滑出屏幕后显示 goTop，回到顶部时隐藏
     */
    public static void RecyclerViewOnScrollLister(RecyclerView recyclerView, ImageView goTop) {
        RecyclerViewOnScrollLister(recyclerView, goTop, 1);
    }

    /**
     * 屏幕顶端的项位置不小于 position 时显示 goTop，否则隐藏
     */
    public static void RecyclerViewOnScrollLister(RecyclerView recyclerView, final ImageView goTop, final int position) {
        // Starts hidden, so the button does not show before the first scroll event.
        goTop.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Child 0 is the topmost laid-out item, even if only partly visible, so with
                // position 1 the button appears only once item 0 has fully left. NO_POSITION (-1)
                // is below any position of 0 or more and hides the button.
                View first = recyclerView.getChildAt(0);
                boolean show = first != null && recyclerView.getChildAdapterPosition(first) >= position;
                goTop.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
