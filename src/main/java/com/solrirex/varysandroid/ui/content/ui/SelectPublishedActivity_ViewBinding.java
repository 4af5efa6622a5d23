/*
 * Binds SelectPublishedActivity's views with ButterKnife. The constructor looks up six views by
 * id, stores them in the activity's fields, and attaches click listeners to three more views that
 * all forward to the activity's single onClick. unbind reverses this by nulling the fields and
 * detaching the listeners, and it can run only once per binding.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class SelectPublishedActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SelectPublishedActivity target;

  /**
   * Clicked views are kept here so unbind can detach their listeners later.
   */
  private View view2131296766;

  private View view2131297307;

  private View view2131296575;

  @UiThread
  public SelectPublishedActivity_ViewBinding(SelectPublishedActivity target) {
    // The single-argument form searches from the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPublishedActivity_ViewBinding(final SelectPublishedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.selectLayout, "field 'selectLayout'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.selectPublishedRecycler = Utils.findRequiredViewAsType(source, R.id.selectPublishedRecycler, "field 'selectPublishedRecycler'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.graphic_video, "method 'onClick'");
    view2131296766 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reporter_name, "method 'onClick'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contribute_sort, "method 'onClick'");
    view2131296575 = view;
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
    SelectPublishedActivity target = this.target;
    // Because target is nulled next, a second unbind always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLayout = null;
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.selectPublishedRecycler = null;
    target.layout = null;

    // Removing the listeners drops the anonymous classes, which hold references back to the
    // activity.
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
  }
}
