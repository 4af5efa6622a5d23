/*
 * Centered list-footer label: any text given in the layout is kept, and only when that text is
 * empty does the constructor fill in the default load-more prompt.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表底部的加载提示。
 */
public class CustomFooter extends TextView {

    public CustomFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) {
            setText("上拉加载更多");
        }
    }
}
