/*
 * Looks up the search screen's views by id under a root view, stores them in
 * MaterialSearchActivity's fields, and routes clicks on four of them to the activity's single
 * onClick method. The constructor keeps each clickable view in a private field as well, because
 * the cancel text view has no activity field and unbind needs all four to remove their listeners.
 * unbind clears the activity fields and the listeners. Both constructors are marked for the UI
 * thread.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.AutoNextView;

public class MaterialSearchActivity_ViewBinding implements Unbinder {
  private MaterialSearchActivity target;

  /**
   * Kept only so unbind can detach the click listener; the three fields below serve the same
   * purpose for the other clickable views.
   */
  private View view7f090267;

  private View view7f09027b;

  private View view7f090273;

  private View view7f09057e;

  @UiThread
  public MaterialSearchActivity_ViewBinding(MaterialSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; Butter Knife's required lookups throw when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialSearchActivity_ViewBinding(final MaterialSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mETSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mETSearch'", EditText.class);
    // A single lookup serves both the field and the click binding, so the same view instance gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    view7f090267 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIVBack' and method 'onClick'");
    target.mIVBack = Utils.castView(view, R.id.iv_back, "field 'mIVBack'", ImageView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are bound as fields only and get no listener.
    target.mANVOld = Utils.findRequiredViewAsType(source, R.id.anv_old, "field 'mANVOld'", AutoNextView.class);
    target.mANVSupport = Utils.findRequiredViewAsType(source, R.id.anv_support, "field 'mANVSupport'", AutoNextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIVClear' and method 'onClick'");
    target.mIVClear = Utils.castView(view, R.id.iv_clear, "field 'mIVClear'", ImageView.class);
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, so this private field is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f09057e = view;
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
    MaterialSearchActivity target = this.target;
    // Nulling target just below makes this check fail on a second call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mETSearch = null;
    target.ivDelete = null;
    target.mIVBack = null;
    target.mANVOld = null;
    target.mANVSupport = null;
    target.mIVClear = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
  }
}
