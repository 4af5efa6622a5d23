/*
 * Connects ShareMaterialFragment's four view fields and two click targets to a root view, and
 * undoes both in unbind. listTop is both a field and a click target, while iv_play has only a
 * click handler. Both clicks go to the fragment's single onClick, which tells them apart by view
 * id.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class ShareMaterialFragment_ViewBinding implements Unbinder {
    private ShareMaterialFragment target;

    private View listTopView;
    private View playView;

    @UiThread
    public ShareMaterialFragment_ViewBinding(final ShareMaterialFragment target, View source) {
        this.target = target;

        target.shapeRecycler = Utils.findRequiredViewAsType(source, R.id.shapeRecycler, "field 'shapeRecycler'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
        // The view is found once and then cast, so it fills the field and is also kept for
        // removing its listener later.
        View view = Utils.findRequiredView(source, R.id.listTop, "field 'listTop' and method 'onClick'");
        target.listTop = Utils.castView(view, R.id.listTop, "field 'listTop'", ImageView.class);
        listTopView = view;
        // Debouncing drops repeat taps that arrive before the first is handled, so one tap gives
        // one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_play has no field in the fragment; playView is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareMaterialFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shapeRecycler = null;
        target.mSwipeRefreshLayout = null;
        target.noNetWork = null;
        target.listTop = null;

        // The listeners capture the fragment, so they are removed to stop the views from keeping
        // it reachable.
        listTopView.setOnClickListener(null);
        listTopView = null;
        playView.setOnClickListener(null);
        playView = null;
    }
}
