/*
 * Subclasses implement only onStateChanged. The final onOffsetChanged classifies each offset and
 * compares it with the stored state, so repeated offsets in the same state cause no callback;
 * starting from IDLE, the first fully expanded or collapsed offset fires one.
 */
package com.solrirex.varysandroid.view;

import android.support.design.widget.AppBarLayout;

/**
 * 把 AppBarLayout 的偏移换成展开/折叠/中间三种状态，只在状态变化时回调。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
