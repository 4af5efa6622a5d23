/*
 * Connects the fragment's refresh layout, list and top button to views under the given root view,
 * routes taps on the top button to onClick, and later clears these links. Only the two-argument
 * constructor exists, so the caller must supply the fragment's inflated view. unbind is single-use
 * and throws on a second call.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class CommonMaterialLibraryFragment_ViewBinding implements Unbinder {
  private CommonMaterialLibraryFragment target;

  private View listTopView;

  @UiThread
  public CommonMaterialLibraryFragment_ViewBinding(final CommonMaterialLibraryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.commonMaterialRecycler = Utils.findRequiredViewAsType(source, R.id.commonMaterialRecycler, "field 'commonMaterialRecycler'", RecyclerView.class);
    // A single lookup serves both the listTop field and the click binding; castView checks that
    // the view found is an ImageView.
    view = Utils.findRequiredView(source, R.id.listTop, "field 'listTop' and method 'onClick'");
    target.listTop = Utils.castView(view, R.id.listTop, "field 'listTop'", ImageView.class);
    listTopView = view;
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
    CommonMaterialLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.commonMaterialRecycler = null;
    target.listTop = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    listTopView.setOnClickListener(null);
    listTopView = null;
  }
}
