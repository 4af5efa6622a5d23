/*
 * A ViewPager whose intercept step catches IllegalArgumentException and returns false, so a bad
 * multi-touch event ends in no interception instead of a crash.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图用的 ViewPager：多指缩放时 ViewPager 会因 pointerIndex 越界抛异常，这里吞掉。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves this event with the child view instead of starting a page
            // drag.
            return false;
        }
    }
}
