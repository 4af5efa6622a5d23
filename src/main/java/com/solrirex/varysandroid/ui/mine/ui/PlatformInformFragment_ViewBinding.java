/*
 * Binds the views of a PlatformInformFragment's layout to that fragment's fields and clears them
 * again. The constructor looks up each view by id under the given root view and stores it on the
 * target. unbind nulls those same fields and drops the binding's hold on the target, so one
 * binding serves one bind and one unbind.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class PlatformInformFragment_ViewBinding implements Unbinder {
    private PlatformInformFragment target;

    @UiThread
    public PlatformInformFragment_ViewBinding(PlatformInformFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent under the root view or, for the typed lookups,
        // the view is of another class; the quoted text names the field in that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.platformRecyclerView = Utils.findRequiredViewAsType(view, R.id.platformRecyclerView, "field 'platformRecyclerView'", RecyclerView.class);
        target.noNetWork = Utils.findRequiredViewAsType(view, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
        target.platformLayout = Utils.findRequiredViewAsType(view, R.id.platformLayout, "field 'platformLayout'", LinearLayout.class);
        // The footer is stored as a plain View with no type check, unlike the four views above.
        target.messageFoot = Utils.findRequiredView(view, R.id.messageFoot, "field 'messageFoot'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformInformFragment target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.platformRecyclerView = null;
        target.noNetWork = null;
        target.platformLayout = null;
        target.messageFoot = null;
    }
}
