/*
 * Connects MaterialManageActivity's annotated view fields to the views in its layout and wires the
 * tv_query view's click to onClick. The constructor looks up each view by id and fails if a view
 * is absent or of the wrong type. unbind reverses all of this and may run only once.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class MaterialManageActivity_ViewBinding implements Unbinder {
  private MaterialManageActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the tv_query view.
   */
  private View view2131297886;

  @UiThread
  public MaterialManageActivity_ViewBinding(MaterialManageActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialManageActivity_ViewBinding(final MaterialManageActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tvMaterialRecycler = Utils.findRequiredViewAsType(source, R.id.tvMaterialRecycler, "field 'tvMaterialRecycler'", RecyclerView.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mTVSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTVSize'", TextView.class);
    target.mTVPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTVPercent'", TextView.class);
    target.mTVRemind = Utils.findRequiredViewAsType(source, R.id.tv_max_remind, "field 'mTVRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    view2131297886 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one before forwarding, so a
    // quick double tap opens createDialog once.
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
    MaterialManageActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvMaterialRecycler = null;
    target.noNetWork = null;
    target.progressBar = null;
    target.mTVSize = null;
    target.mTVPercent = null;
    target.mTVRemind = null;

    // Removing the listener drops the reference to the activity held by the anonymous listener.
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
