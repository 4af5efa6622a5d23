/*
 * Watches global layout on the activity's content child. When the visible window bottom changes,
 * it sets that child's height either to the visible bottom or back to the full root height, then
 * requests layout. assistActivity must run after setContentView so the content frame has a child.
 */
package com.solrirex.varysandroid.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式下 adjustResize 不生效（Android bug 5497）：软键盘弹出时手动把内容区高度缩到可见区域。
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    /**
     * Last visible bottom seen; it starts at 0, so the first layout always runs the check.
     */
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        // The listener holds this instance, so it stays alive as long as the view tree observer
        // does.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // r.bottom is the visible bottom edge of the window; with the keyboard up it is the
        // keyboard's top edge.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != mUsableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            // 可见区域比整屏少四分之一以上，认为键盘弹出
            mLayoutParams.height = fullHeight - usableHeightNow > fullHeight / 4 ? usableHeightNow : fullHeight;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
