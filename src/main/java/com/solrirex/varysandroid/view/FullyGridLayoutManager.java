/*
 * A GridLayoutManager that refuses vertical scrolling, so the grid itself never scrolls and leaves
 * vertical drags to an enclosing scroll container.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在滚动页面里的网格：按内容全部展开，自己不再上下滚动，交给外层滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
