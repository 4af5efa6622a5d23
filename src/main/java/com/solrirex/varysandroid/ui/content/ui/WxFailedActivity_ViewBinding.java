/*
 * Finds the activity's views inside a source view, stores them in the activity's fields, and
 * routes taps on six of them to the activity's single onViewClick method. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be set when
 * a binding is made. Every lookup is required: a missing id or a view of the wrong type makes
 * construction throw, and the quoted description names the failing field in that error. unbind
 * reverses the work once, clearing the fields and detaching the listeners; a second call throws.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class WxFailedActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private WxFailedActivity target;

  /**
   * Handles to the views that received click listeners, kept only so unbind can detach those
   * listeners; views bound just to a field need no handle.
   */
  private View ivTitleBgView;
  private View llSelectArticleView;
  private View llCreateNewView;
  private View tvSelectAccountView;
  private View tvDeleteView;
  private View tvPublishView;

  @UiThread
  public WxFailedActivity_ViewBinding(WxFailedActivity target) {
    // The decor view holds the whole window, so every id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxFailedActivity_ViewBinding(final WxFailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a Toolbar, so a layout
    // change surfaces here rather than as a later null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTVTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTVTime'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same reference serves the field, the handle and the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_bg, "field 'mIVTitle' and method 'onViewClick'");
    target.mIVTitle = Utils.castView(view, R.id.iv_title_bg, "field 'mIVTitle'", ImageView.class);
    ivTitleBgView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, which stops double taps from running onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets call the same method, which must tell them apart by the view it
        // receives.
        target.onViewClick(p0);
      }
    });
    target.mTVTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTVTitle'", TextView.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_article, "field 'mLLSelectArticle' and method 'onViewClick'");
    target.mLLSelectArticle = Utils.castView(view, R.id.ll_select_article, "field 'mLLSelectArticle'", LinearLayout.class);
    llSelectArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_new, "field 'mLLCreateNew' and method 'onViewClick'");
    target.mLLCreateNew = Utils.castView(view, R.id.ll_create_new, "field 'mLLCreateNew'", LinearLayout.class);
    llCreateNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_account, "field 'mTVSelectAccount' and method 'onViewClick'");
    target.mTVSelectAccount = Utils.castView(view, R.id.tv_select_account, "field 'mTVSelectAccount'", TextView.class);
    tvSelectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTVDelete' and method 'onViewClick'");
    target.mTVDelete = Utils.castView(view, R.id.tv_delete, "field 'mTVDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTVPublish' and method 'onViewClick'");
    target.mTVPublish = Utils.castView(view, R.id.tv_publish, "field 'mTVPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // mRLSelect is only a field and gets no listener, so no handle is kept for it.
    target.mRLSelect = Utils.findRequiredViewAsType(source, R.id.rl_select_layout, "field 'mRLSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before clearing, so any later unbind sees null and
    // throws instead of clearing twice.
    WxFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code still touching them after unbind
    // must expect null.
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mTVTime = null;
    target.mIVTitle = null;
    target.mTVTitle = null;
    target.mLLContainer = null;
    target.mLLSelectArticle = null;
    target.mLLCreateNew = null;
    target.mTVSelectAccount = null;
    target.mTVDelete = null;
    target.mTVPublish = null;
    target.mRLSelect = null;

    // The anonymous listeners hold the activity, so each is removed before its handle is dropped;
    // otherwise the views would keep the activity reachable.
    ivTitleBgView.setOnClickListener(null);
    ivTitleBgView = null;
    llSelectArticleView.setOnClickListener(null);
    llSelectArticleView = null;
    llCreateNewView.setOnClickListener(null);
    llCreateNewView = null;
    tvSelectAccountView.setOnClickListener(null);
    tvSelectAccountView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
