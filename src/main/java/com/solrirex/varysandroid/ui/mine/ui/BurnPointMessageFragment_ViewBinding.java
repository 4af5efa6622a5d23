/*
 * Binds the refresh layout and message list in a fragment's view to its fields and clears them in
 * unbind. There is no window-based constructor, so the caller must pass the fragment's inflated
 * root view.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BurnPointMessageFragment_ViewBinding implements Unbinder
{
    private BurnPointMessageFragment target;

    @UiThread
    public BurnPointMessageFragment_ViewBinding(BurnPointMessageFragment target, View source)
    {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRVMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRVMessage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BurnPointMessageFragment target = this.target;
        // Throws on a second unbind. Otherwise the target is cleared first and then both fields
        // are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mRVMessage = null;
    }
}
