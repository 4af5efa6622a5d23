/*
 * Binds the purchased-materials screen's views to the activity's fields and sends clicks on the
 * list-top button to its onClick method. unbind clears both the fields and that listener. The
 * search icon is bound only as a field here, and its click listener is set by the activity itself.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class BuyMaterialActivity_ViewBinding implements Unbinder
{
    private BuyMaterialActivity target;
    private View listTopView;

    @UiThread
    public BuyMaterialActivity_ViewBinding(BuyMaterialActivity target)
    {
        // Searches the whole window from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyMaterialActivity_ViewBinding(final BuyMaterialActivity target, View source)
    {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.buyMaterialRecycler = Utils.findRequiredViewAsType(source, R.id.buyMaterialRecycler, "field 'buyMaterialRecycler'", RecyclerView.class);
        View view;
        // The button is looked up once, stored in a field and kept in listTopView, so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.listTop, "field 'listTop' and method 'onClick'");
        target.listTop = Utils.castView(view, R.id.listTop, "field 'listTop'", ImageView.class);
        listTopView = view;
        // The debouncing listener passes the button to onClick, which matches on its id to scroll
        // the grid back to the top.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        BuyMaterialActivity target = this.target;
        if (target == null)
        {
            // A second unbind throws rather than clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mToolbar = null;
        target.mIv = null;
        target.mTitleTv = null;
        target.buyMaterialRecycler = null;
        target.listTop = null;

        // Removes the listener, which captures the activity, and drops the view reference.
        listTopView.setOnClickListener(null);
        listTopView = null;
    }
}
