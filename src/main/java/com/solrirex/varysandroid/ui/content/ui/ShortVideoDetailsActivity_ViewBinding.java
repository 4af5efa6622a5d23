/*
 * Looks up the activity's single RecyclerView by id, searching from the window's decor view when
 * only the activity is given, and nulls it on unbind.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

/**
 * Binds the video list.
 */
public class ShortVideoDetailsActivity_ViewBinding implements Unbinder {
  private ShortVideoDetailsActivity target;

  @UiThread
  public ShortVideoDetailsActivity_ViewBinding(ShortVideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoDetailsActivity_ViewBinding(ShortVideoDetailsActivity target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view is not a
    // RecyclerView.
    target.rvVideoDetails = Utils.findRequiredViewAsType(source, R.id.rv_video_details, "field 'rvVideoDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoDetailsActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoDetails = null;
  }
}
