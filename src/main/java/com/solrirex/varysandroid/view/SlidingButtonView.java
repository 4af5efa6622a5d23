/*
 * A horizontal scroller with one child wider than the view; swiping left reveals the extra width
 * as the button area. Touch input is ignored when either the static switch or the per-instance
 * switch is off. On release, the scroll position decides between snapping fully open, which also
 * notifies the listener, and snapping closed. Touch downs and moves are reported to the listener
 * as well.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 左滑出按钮的列表行：唯一的子布局里先放与屏幕同宽的内容，后面跟按钮（删除、重命名……）。
 * 松手时滑过按钮区一半就整个打开并通知 listener，否则收回。
 */
public class SlidingButtonView extends HorizontalScrollView {
    /** 全局开关：批量选择时各界面关掉侧滑 */
    public static boolean sliding = true;
    private boolean mSlidingEnable = true;
    private IonSlidingButtonListener mListener;

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mListener = listener;
    }

    public void setSlidingEnable(boolean slidingEnable) {
        mSlidingEnable = slidingEnable;
    }

    private boolean canSlide() {
        return sliding && mSlidingEnable;
    }

    /** 按钮区宽度 */
    private int menuWidth() {
        // The button area is the child's width minus the view's width: a 1080 px view with a 1380
        // px child gives 300. It is never negative, and it is 0 when there is no child.
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is reported before the enabled check, so the listener hears about it even while
        // sliding is off.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
            mListener.onDownOrMove(this);
        }
        return canSlide() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSlide()) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) mListener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens when scrolled at least half the button area: with menuWidth 300, scrollX
                // 150 opens and 149 closes. The menuWidth > 0 test stops a row with no buttons
                // from counting as open at 0 ≥ 0.
                if (getScrollX() >= menuWidth() / 2 && menuWidth() > 0) {
                    smoothScrollTo(menuWidth(), 0);
                    if (mListener != null) mListener.onMenuIsOpen(this);
                } else {
                    smoothScrollTo(0, 0);
                }
                // Returning true without calling super skips HorizontalScrollView's own release
                // handling, so only the snap animation runs.
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void closeMenu() {
        // Animates back to x = 0 and does not notify the listener.
        smoothScrollTo(0, 0);
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }
}
