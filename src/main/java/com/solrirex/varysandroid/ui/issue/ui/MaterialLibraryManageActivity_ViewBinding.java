/*
 * Connects a MaterialLibraryManageActivity to its views. The constructor looks up four required
 * views by id and stores them in the activity's fields. It also gives the have_bought and
 * have_share views debounced click listeners, and both forward to the activity's onClick. unbind
 * reverses all of this, clearing the fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class MaterialLibraryManageActivity_ViewBinding implements Unbinder {
  private MaterialLibraryManageActivity target;

  /**
   * Kept only so unbind can detach the listener from the have_bought view.
   */
  private View view2131296770;

  /**
   * Kept only so unbind can detach the listener from the have_share view.
   */
  private View view2131296772;

  @UiThread
  public MaterialLibraryManageActivity_ViewBinding(MaterialLibraryManageActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialLibraryManageActivity_ViewBinding(final MaterialLibraryManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.materialLibraryRecycler = Utils.findRequiredViewAsType(source, R.id.materialLibraryRecycler, "field 'materialLibraryRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.have_bought, "method 'onClick'");
    view2131296770 = view;
    // Both views call the same onClick with the clicked view, so the activity tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_share, "method 'onClick'");
    view2131296772 = view;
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
    MaterialLibraryManageActivity target = this.target;
    // target is nulled right after this check, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.materialLibraryRecycler = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // objects.
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}
