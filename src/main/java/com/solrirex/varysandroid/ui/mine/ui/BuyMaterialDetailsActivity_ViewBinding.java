/*
 * Connects the activity's annotated view fields to views found under a root view, and routes
 * clicks on btn_publish and details_img to the activity's onClick. unbind reverses this. It nulls
 * every field and removes both listeners so the views stop referring to the activity.
 * findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong type, so
 * the layout has to contain all seventeen ids. The two clickable views are kept in fields only so
 * that unbind can detach their listeners later.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BuyMaterialDetailsActivity_ViewBinding implements Unbinder {
  private BuyMaterialDetailsActivity target;

  private View view2131296443;

  private View view2131296616;

  @UiThread
  public BuyMaterialDetailsActivity_ViewBinding(BuyMaterialDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyMaterialDetailsActivity_ViewBinding(final BuyMaterialDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.BuyMaterialLayout = Utils.findRequiredViewAsType(source, R.id.buy_material_layout, "field 'BuyMaterialLayout'", LinearLayout.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", LinearLayout.class);
    // The view is looked up once and then cast, so the same instance fills the field and gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'onClick'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    view2131296443 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before passing the click on, which keeps
    // a quick double tap from sending a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the activity's onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    target.pictureNumber = Utils.findRequiredViewAsType(source, R.id.picture_number, "field 'pictureNumber'", TextView.class);
    target.uploadTime = Utils.findRequiredViewAsType(source, R.id.upload_time, "field 'uploadTime'", TextView.class);
    target.materialDetailsTitle = Utils.findRequiredViewAsType(source, R.id.material_details_title, "field 'materialDetailsTitle'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.details_img, "field 'detailsImg' and method 'onClick'");
    target.detailsImg = Utils.castView(view, R.id.details_img, "field 'detailsImg'", ImageView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.IntegralNumber = Utils.findRequiredViewAsType(source, R.id.Integral_number, "field 'IntegralNumber'", TextView.class);
    target.previewCount = Utils.findRequiredViewAsType(source, R.id.preview_count, "field 'previewCount'", TextView.class);
    // Kept as a plain View because only its visibility is changed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.failureReasons = Utils.findRequiredViewAsType(source, R.id.failure_reasons, "field 'failureReasons'", TextView.class);
    target.auditState = Utils.findRequiredViewAsType(source, R.id.audit_state, "field 'auditState'", ImageView.class);
    target.mTVBeforeScore = Utils.findRequiredViewAsType(source, R.id.tv_before_score, "field 'mTVBeforeScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMaterialDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.mToolbar = null;
    target.mIv = null;
    target.mTitleTv = null;
    target.BuyMaterialLayout = null;
    target.commonLayout = null;
    target.mBtnPublish = null;
    target.pictureNumber = null;
    target.uploadTime = null;
    target.materialDetailsTitle = null;
    target.tagFlowLayout = null;
    target.detailsImg = null;
    target.IntegralNumber = null;
    target.previewCount = null;
    target.view = null;
    target.failureReasons = null;
    target.auditState = null;
    target.mTVBeforeScore = null;

    // Removing the listeners stops the views from referring back to the activity through the
    // binding.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
