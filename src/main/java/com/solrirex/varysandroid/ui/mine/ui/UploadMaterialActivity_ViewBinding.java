/*
 * Connects UploadMaterialActivity to its layout: the constructor looks up each view by id, casts
 * it and writes it into the activity's fields, then attaches click listeners that forward to the
 * activity's onClick. The four clickable views are also kept here, so unbind can detach their
 * listeners after it clears the activity's fields. unbind may run once per binding, and a second
 * call throws.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class UploadMaterialActivity_ViewBinding implements Unbinder {
  private UploadMaterialActivity target;

  /**
   * Views that hold forwarding listeners, kept only so unbind can remove them.
   */
  private View dpbUpdateView;
  private View dpbUpdateImgView;
  private View llScoreRuleView;
  private View csVersionView;

  @UiThread
  public UploadMaterialActivity_ViewBinding(UploadMaterialActivity target) {
    // The single-argument form searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadMaterialActivity_ViewBinding(final UploadMaterialActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dpbUpdate, "field 'dpbUpdate' and method 'onClick'");
    target.dpbUpdate = Utils.castView(view, R.id.dpbUpdate, "field 'dpbUpdate'", Button.class);
    dpbUpdateView = view;
    // The debouncing listener filters repeat clicks that arrive close together before they reach
    // onClick, which matters most for the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dpbUpdate_img, "field 'dpbUpdateImg' and method 'onClick'");
    target.dpbUpdateImg = Utils.castView(view, R.id.dpbUpdate_img, "field 'dpbUpdateImg'", ImageView.class);
    dpbUpdateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEname = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEname'", EditText.class);
    target.mRVLabels = Utils.findRequiredViewAsType(source, R.id.rv_pic_labels, "field 'mRVLabels'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_score_rule, "field 'mLLScoreRule' and method 'onClick'");
    target.mLLScoreRule = Utils.castView(view, R.id.ll_score_rule, "field 'mLLScoreRule'", LinearLayout.class);
    llScoreRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cs_version gets a listener but no field, since the activity declares none for it, yet it
    // must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.cs_version, "method 'onClick'");
    csVersionView = view;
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
    UploadMaterialActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.dpbUpdate = null;
    target.ivChecked = null;
    target.dpbUpdateImg = null;
    target.mEname = null;
    target.mRVLabels = null;
    target.mLLScoreRule = null;

    // Removing the listeners stops the views from reaching the activity through the forwarding
    // callbacks.
    dpbUpdateView.setOnClickListener(null);
    dpbUpdateView = null;
    dpbUpdateImgView.setOnClickListener(null);
    dpbUpdateImgView = null;
    llScoreRuleView.setOnClickListener(null);
    llScoreRuleView = null;
    csVersionView.setOnClickListener(null);
    csVersionView = null;
  }
}
