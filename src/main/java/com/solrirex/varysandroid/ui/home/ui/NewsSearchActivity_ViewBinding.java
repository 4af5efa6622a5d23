/*
 * Connects a NewsSearchActivity to its views and click handlers. The constructor finds each
 * required view by id under source and assigns the four fields. It also routes clicks on the
 * delete, cancel, back and clear views to the activity's single onClick, which switches on the
 * view id. The clickable views are kept so that unbind can remove their listeners, and unbind then
 * releases both those views and the activity fields.
 */
package com.solrirex.varysandroid.ui.home.ui;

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

public class NewsSearchActivity_ViewBinding implements Unbinder {
  private NewsSearchActivity target;

  /**
   * The four clickable views are kept here only so that unbind can detach their listeners;
   * tvCancel, iv_back and iv_clear have no field in the activity.
   */
  private View ivDeleteView;

  private View tvCancelView;

  private View ivBackView;

  private View ivClearView;

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mETSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mETSearch'", EditText.class);
    // ivDelete is both a field and a click source, so one lookup serves both, and the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been released, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mANVOld = Utils.findRequiredViewAsType(source, R.id.anv_old, "field 'mANVOld'", AutoNextView.class);
    target.mANVSupport = Utils.findRequiredViewAsType(source, R.id.anv_support, "field 'mANVSupport'", AutoNextView.class);
    // tvCancel and iv_back reach the same onClick, where both finish the activity.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    ivClearView = view;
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
    NewsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mETSearch = null;
    target.ivDelete = null;
    target.mANVOld = null;
    target.mANVSupport = null;

    // Removing each listener lets the views stop referring to target, which the anonymous
    // listeners captured.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
