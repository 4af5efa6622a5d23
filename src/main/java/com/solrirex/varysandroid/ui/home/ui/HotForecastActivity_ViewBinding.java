/*
 * Connects a HotForecastActivity to its views. The constructor looks up each required view by id
 * in the source tree and writes it into the activity field of the same role, cast to the declared
 * widget type. unbind later sets those fields back to null. The binding holds the activity in
 * target from construction until unbind, and unbind may run only once per binding.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class HotForecastActivity_ViewBinding implements Unbinder {
  private HotForecastActivity target;

  @UiThread
  public HotForecastActivity_ViewBinding(HotForecastActivity target) {
    // Searches from the window's decor view, so ids resolve across the whole activity layout; the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotForecastActivity_ViewBinding(HotForecastActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field description is only used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotRecyclerView, "field 'hotRecyclerView'", RecyclerView.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    target.tvHeadView = Utils.findRequiredViewAsType(source, R.id.tvHeadView, "field 'tvHeadView'", ConstraintLayout.class);
    target.headTime = Utils.findRequiredViewAsType(source, R.id.head_top_time, "field 'headTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotForecastActivity target = this.target;
    // Once target has been cleared, a second unbind lands here and throws, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mSwipeRefreshLayout = null;
    target.hotRecyclerView = null;
    target.noNetWork = null;
    target.tvHeadView = null;
    target.headTime = null;
  }
}
