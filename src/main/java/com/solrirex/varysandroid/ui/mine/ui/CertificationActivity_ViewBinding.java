/*
 * ButterKnife binder for CertificationActivity. It looks up each bound id in the source view and
 * assigns the result to the activity's fields. It also wires the two upload prompts, the submit
 * button and the two card frames to the activity's onClick through debouncing listeners. It keeps
 * those five clickable views so that unbind can detach their listeners and clear every field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the binding as cleared.
   */
  private CertificationActivity target;

  private View clickUploadSurfaceView;

  private View clickUploadMinivanView;

  private View submitView;

  private View frontView;

  private View backView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming this description, if the id is absent or the view is
    // not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    // Found as a plain View first, so the same view can be cast for the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.click_upload_as_surface, "field 'clickUploadSurface' and method 'onClick'");
    target.clickUploadSurface = Utils.castView(view, R.id.click_upload_as_surface, "field 'clickUploadSurface'", TextView.class);
    clickUploadSurfaceView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not open two popups or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_upload_minivan, "field 'clickUploadMinivan' and method 'onClick'");
    target.clickUploadMinivan = Utils.castView(view, R.id.click_upload_minivan, "field 'clickUploadMinivan'", TextView.class);
    clickUploadMinivanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_card_back = Utils.findRequiredViewAsType(source, R.id.id_card_back, "field 'id_card_back'", ImageView.class);
    target.id_card_front = Utils.findRequiredViewAsType(source, R.id.id_card_front, "field 'id_card_front'", ImageView.class);
    target.idCardNumber = Utils.findRequiredViewAsType(source, R.id.idCardNumber, "field 'idCardNumber'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", EditText.class);
    // Submit and the two card frames have no fields and are bound for clicks only, with each
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_front, "method 'onClick'");
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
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
    CertificationActivity target = this.target;
    // A second call to unbind throws rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.clickUploadSurface = null;
    target.clickUploadMinivan = null;
    target.id_card_back = null;
    target.id_card_front = null;
    target.idCardNumber = null;
    target.tvName = null;

    // Detaching the listeners drops their references to the target activity as well as the views
    // themselves.
    clickUploadSurfaceView.setOnClickListener(null);
    clickUploadSurfaceView = null;
    clickUploadMinivanView.setOnClickListener(null);
    clickUploadMinivanView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
