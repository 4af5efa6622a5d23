// Stand-in for MyDrawer's BaseDragLayout (not served for support library 28): a layout whose
// content view (chosen by the subclass in initView) slides in from one edge with ViewDragHelper,
// by open()/close() or by dragging. Modes: 1 from the left, 2 right, 3 bottom, 4 top. No XML
// attributes are read; the mode is 3 (a panel rising from the bottom).
package com.yanxuwen.mydrawer;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseDragLayout extends FrameLayout {
    private static final int[] EDGES = {ViewDragHelper.EDGE_LEFT, ViewDragHelper.EDGE_RIGHT,
            ViewDragHelper.EDGE_BOTTOM, ViewDragHelper.EDGE_TOP};
    private final ViewDragHelper mDragHelper;
    private View mContentView;
    private RecyclerView mRecyclerView;
    private int mMode = 3;
    /** 0 closed, 1 fully open */
    private float mOffset;
    private boolean mOpen;
    private boolean mSlideable = true;
    private boolean mEdgeSlide = true;
    private boolean mCanceledOnTouchOutside = true;

    public BaseDragLayout(Context context) {
        this(context, null, 0);
    }

    public BaseDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return mSlideable && child == mContentView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return horizontal() ? clamp(left) : child.getLeft();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return horizontal() ? child.getTop() : clamp(top);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return horizontal() ? child.getWidth() : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return horizontal() ? 0 : child.getHeight();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                int closed = position(0);
                mOffset = ((horizontal() ? left : top) - closed) / (float) (position(1) - closed);
                onViewOffset(mOffset);
                invalidate();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // 松手时按速度方向, 速度为 0 时按是否过半决定打开或关闭
                float v = (horizontal() ? xvel : yvel) * Math.signum(position(1) - position(0));
                int target = position(v > 0 || (v == 0 && mOffset > 0.5f) ? 1 : 0);
                mDragHelper.settleCapturedViewAt(horizontal() ? target : child.getLeft(), horizontal() ? child.getTop() : target);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE && mOpen != (mOffset > 0.5f)) {
                    mOpen = mOffset > 0.5f;
                    onViewStatus(mOpen);
                }
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (mEdgeSlide && mContentView != null) {
                    mDragHelper.captureChildView(mContentView, pointerId);
                }
            }
        });
        mDragHelper.setEdgeTrackingEnabled(EDGES[mMode - 1]);
    }

    /** The subclass picks its content view here (setContentView), after inflation. */
    public abstract void initView();

    public abstract void onViewStatus(boolean isOpen);

    public abstract void onViewOffset(float offset);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    public View getContentView() {
        return mContentView;
    }

    public int getMode() {
        return mMode;
    }

    public void setSlideable(boolean slideable) {
        mSlideable = slideable;
    }

    public void setEdgeSlide(boolean edgeSlide) {
        mEdgeSlide = edgeSlide;
        mDragHelper.setEdgeTrackingEnabled(edgeSlide ? EDGES[mMode - 1] : 0);
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        mCanceledOnTouchOutside = canceled;
    }

    /** A list inside the content scrolls first; the panel is dragged only once the list is at its end. */
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void open() {
        slideTo(1);
    }

    public void close() {
        slideTo(0);
    }

    private void slideTo(float offset) {
        if (mContentView == null) {
            return;
        }
        int target = position(offset);
        if (horizontal() ? mDragHelper.smoothSlideViewTo(mContentView, target, mContentView.getTop())
                : mDragHelper.smoothSlideViewTo(mContentView, mContentView.getLeft(), target)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private boolean horizontal() {
        return mMode == 1 || mMode == 2;
    }

    /** Left (modes 1, 2) or top (modes 3, 4) of the content at the given offset. */
    private int position(float offset) {
        int w = mContentView.getWidth();
        int h = mContentView.getHeight();
        switch (mMode) {
            case 1:
                return (int) (offset * w - w);
            case 2:
                return (int) (getWidth() - offset * w);
            case 4:
                return (int) (offset * h - h);
            default:
                return (int) (getHeight() - offset * h);
        }
    }

    private int clamp(int value) {
        int a = position(0);
        int b = position(1);
        return Math.max(Math.min(a, b), Math.min(Math.max(a, b), value));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContentView != null) {
            int p = position(mOffset);
            View c = mContentView;
            if (horizontal()) {
                c.layout(p, c.getTop(), p + c.getWidth(), c.getBottom());
            } else {
                c.layout(c.getLeft(), p, c.getRight(), p + c.getHeight());
            }
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRecyclerView != null && !horizontal() && isInside(mRecyclerView, ev)
                && mRecyclerView.canScrollVertically(mMode == 3 ? -1 : 1)) {
            mDragHelper.cancel();
            return false;
        }
        return mContentView != null && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mCanceledOnTouchOutside && mOpen && !isInside(mContentView, ev)) {
            close();
        }
        mDragHelper.processTouchEvent(ev);
        // 关闭时不拦住下层的点击, 除非从边缘拖出
        return mOffset > 0 || mDragHelper.getCapturedView() != null || (mEdgeSlide && mDragHelper.isEdgeTouched(EDGES[mMode - 1]));
    }

    private static boolean isInside(View v, MotionEvent ev) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        return ev.getRawX() >= loc[0] && ev.getRawX() < loc[0] + v.getWidth()
                && ev.getRawY() >= loc[1] && ev.getRawY() < loc[1] + v.getHeight();
    }
}
