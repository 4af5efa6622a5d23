/*
 * ButterKnife binding for FeedBackActivity: the constructor looks up each annotated view by id in
 * the given root, casts it to the field's type and stores it on the activity, then wires the
 * submit button to the activity's OnClick. unbind reverses all of this and can run only once per
 * binding.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Keeps the submit view so unbind can remove the listener set on it.
   */
  private View view7f0901c6;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Without an explicit root, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type, so a layout change shows up at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tvFeedBack, "field 'tvFeedBack'", TextView.class);
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.etFeedBack, "field 'etFeedBack'", EditText.class);
    target.etQQEMail = Utils.findRequiredViewAsType(source, R.id.etQQEMail, "field 'etQQEMail'", EditText.class);
    target.tvUploadPictures = Utils.findRequiredViewAsType(source, R.id.tvUploadPictures, "field 'tvUploadPictures'", RecyclerView.class);
    target.tvFeedBackRecycler = Utils.findRequiredViewAsType(source, R.id.tvFeedBackRecycler, "field 'tvFeedBackRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feedBackSubmit, "method 'OnClick'");
    view7f0901c6 = view;
    // The debouncing listener drops repeat clicks that arrive while one is still being handled, so
    // a double tap does not submit the form twice.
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
    FeedBackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvFeedBack = null;
    target.etFeedBack = null;
    target.etQQEMail = null;
    target.tvUploadPictures = null;
    target.tvFeedBackRecycler = null;

    // Clearing the listener drops the view's reference to the target.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}
