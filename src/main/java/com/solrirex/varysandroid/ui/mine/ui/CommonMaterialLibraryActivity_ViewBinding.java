/*
 * Connects the activity's annotated fields and its return-button click to views in the layout, and
 * clears them again. The one-argument constructor searches the window's decor view. Each required
 * lookup fails if the view is missing or has a different type. unbind may run once; a second call
 * throws because target is already null.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;

public class CommonMaterialLibraryActivity_ViewBinding implements Unbinder {
  private CommonMaterialLibraryActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on this view.
   */
  private View viewReturn;

  @UiThread
  public CommonMaterialLibraryActivity_ViewBinding(CommonMaterialLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonMaterialLibraryActivity_ViewBinding(final CommonMaterialLibraryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", SlidingTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    // viewReturn has no field in the activity; only its click is routed to onClick.
    view = Utils.findRequiredView(source, R.id.viewReturn, "method 'onClick'");
    viewReturn = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly before it forwards
    // a click to the activity's onClick.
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
    CommonMaterialLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a repeat call fails the null check above.
    this.target = null;

    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
    target.mIv = null;
    target.search = null;

    viewReturn.setOnClickListener(null);
    viewReturn = null;
  }
}
