/*
 * EditText that, while its text can scroll vertically, asks its parent not to intercept touch
 * events until the finger lifts.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 放在列表里的多行输入框：内容能滚动时由自己处理上下滑动，不让父布局拦截。
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Every event except UP keeps the gesture in the field; UP clears the flag so the
            // parent can intercept again.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
