/*
 * Binds VideoCaptureFragment's views from an inflated root and routes clicks on the clear icon and
 * the submit button to the fragment's OnClick. The constructor looks up each required view,
 * casting it to the declared field type, and keeps the two clickable views so unbind can detach
 * their listeners. unbind nulls the fragment's fields and can run only once.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class VideoCaptureFragment_ViewBinding implements Unbinder {
  private VideoCaptureFragment target;

  private View ivDeleteView;

  private View tvVideoSubmitView;

  @UiThread
  public VideoCaptureFragment_ViewBinding(final VideoCaptureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'OnClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etDisease = Utils.findRequiredViewAsType(source, R.id.etDisease, "field 'etDisease'", EditText.class);
    target.tvGatherRecycle = Utils.findRequiredViewAsType(source, R.id.tvGatherRecycle, "field 'tvGatherRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvVideoSubmit, "field 'tvVideoSubmit' and method 'OnClick'");
    target.tvVideoSubmit = Utils.castView(view, R.id.tvVideoSubmit, "field 'tvVideoSubmit'", Button.class);
    tvVideoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCaptureFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.etDisease = null;
    target.tvGatherRecycle = null;
    target.tvVideoSubmit = null;

    // Removes the listeners so the views no longer hold the anonymous classes that reference the
    // fragment.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvVideoSubmitView.setOnClickListener(null);
    tvVideoSubmitView = null;
  }
}
