/*
 * ButterKnife binding for PhotoAlbumActivity. The constructors look up each annotated view by id
 * under a root view and assign it to the matching field, and unbind nulls those fields exactly
 * once. The one-argument form uses the window's decor view as the root, so it must run after the
 * content view is set.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class PhotoAlbumActivity_ViewBinding implements Unbinder {
  private PhotoAlbumActivity target;

  @UiThread
  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type. The layout must therefore contain all nine ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvPhoneRecycle = Utils.findRequiredViewAsType(source, R.id.rvPhoneRecycle, "field 'rvPhoneRecycle'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mBtSub = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mBtSub'", Button.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'tvIcon'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_cancel'", TextView.class);
    target.tvUploadPhoto = Utils.findRequiredViewAsType(source, R.id.tvUploadPhoto, "field 'tvUploadPhoto'", Button.class);
    target.tvDeleteLayout = Utils.findRequiredViewAsType(source, R.id.tvDeleteLayout, "field 'tvDeleteLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAlbumActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity must not touch the bound views.
    target.mSwipeRefreshLayout = null;
    target.rvPhoneRecycle = null;
    target.mToolbar = null;
    target.mTitleTv = null;
    target.mBtSub = null;
    target.tvIcon = null;
    target.tv_cancel = null;
    target.tvUploadPhoto = null;
    target.tvDeleteLayout = null;
  }
}
