/*
 * ViewSwitcher with two child views made by the adapter. mNext binds the next item into the hidden
 * view, flips with slide animations and reposts itself every INTERVAL. setAdapter must come before
 * start; the loop stops on detach or when a new adapter is set.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

/**
 * 上下滚动的跑马灯：每隔几秒把 adapter 的下一条从下方滚入。
 */
public class AdvertSwitcher extends ViewSwitcher {
    /**
     * Milliseconds between flips; the 500 ms slide is part of this time.
     */
    private static final long INTERVAL = 3000;
    private IAdvertAdapter mAdapter;
    /**
     * Index of the item shown, wrapped by modulo: with 3 items it goes 0, 1, 2, 0.
     */
    private int mPosition;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            mPosition = (mPosition + 1) % mAdapter.getCount();
            // getNextView is the off-screen child, so it is bound before showNext makes it
            // visible.
            mAdapter.bindView(getNextView(), mAdapter.getItem(mPosition));
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The new view slides in from one own-height below, and the old one slides one height up,
        // giving an upward scroll.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(IAdvertAdapter adapter) {
        // The old loop must stop and the old children must go, because setFactory adds two new
        // views and a ViewSwitcher cannot hold more than two.
        removeCallbacks(mNext);
        removeAllViews();
        mAdapter = adapter;
        mPosition = 0;
        setFactory(adapter::makeView);
        if (adapter.getCount() > 0) {
            adapter.bindView(getCurrentView(), adapter.getItem(0));
        }
    }

    /** 开始滚动；只有一条时静止显示 */
    public void start() {
        removeCallbacks(mNext);
        // The count check also keeps mNext from taking a modulo by zero on an empty adapter.
        if (mAdapter != null && mAdapter.getCount() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the self-reposting Runnable would keep running after the view leaves the
        // window.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
