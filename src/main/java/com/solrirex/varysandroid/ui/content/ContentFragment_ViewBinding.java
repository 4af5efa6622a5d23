/*
 * Connects ContentFragment's annotated view fields and its click handler to views found under a
 * given root view, and undoes that in unbind. The constructor looks up each required view by id,
 * assigns it to the matching fragment field, and wires the selectPublished view to the fragment's
 * OnClick. unbind clears the same fields, detaches that listener, and can run only once.
 */
package com.solrirex.varysandroid.ui.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.CommonTabLayout;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  private View selectPublishedView;

  @UiThread
  public ContentFragment_ViewBinding(final ContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", CommonTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
    target.rvGridTest = Utils.findRequiredViewAsType(source, R.id.rvGridTest, "field 'rvGridTest'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectPublished, "method 'OnClick'");
    selectPublishedView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // current one, so a rapid double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
    target.rvGridTest = null;

    // Detaches the anonymous listener, which holds a reference to the fragment, before dropping
    // the view reference.
    selectPublishedView.setOnClickListener(null);
    selectPublishedView = null;
  }
}
