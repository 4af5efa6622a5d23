// Stand-in for the page state library's PageStateLayout (not served for support library 28): the
// children from the layout are the content; STATE_ERROR covers them with a message, which passes
// taps on to the layout's own click listener (retry); STATE_SUCCESS uncovers them.
package com.ljb.page;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PageStateLayout extends FrameLayout {
    private TextView mErrorView;

    public PageStateLayout(Context context) {
        this(context, null);
    }

    public PageStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPage(int state) {
        if (mErrorView == null) {
            mErrorView = new TextView(getContext());
            mErrorView.setText("加载失败，点击重试");
            mErrorView.setTextColor(Color.GRAY);
            mErrorView.setBackgroundColor(Color.WHITE);
            mErrorView.setGravity(Gravity.CENTER);
            mErrorView.setOnClickListener(v -> performClick());
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(state == PageState.STATE_ERROR ? VISIBLE : GONE);
        mErrorView.bringToFront();
    }
}
