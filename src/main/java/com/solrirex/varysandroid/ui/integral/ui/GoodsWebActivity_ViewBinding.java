/*
 * Binds GoodsWebActivity's annotated fields to views found by id under a source view and routes
 * clicks on tv_order and tv_address to onViewClick through DebouncingOnClickListener.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has another type, so every
 * listed id must exist in the layout. unbind clears all fields and both listeners and may run only
 * once: a second call throws IllegalStateException.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class GoodsWebActivity_ViewBinding implements Unbinder {
  private GoodsWebActivity target;

  /**
   * Holds the tv_order view so unbind can remove its click listener.
   */
  private View view2131297869;

  /**
   * Holds the tv_address view for the same purpose.
   */
  private View view2131297782;

  @UiThread
  public GoodsWebActivity_ViewBinding(GoodsWebActivity target) {
    // Searches the window's decor view, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsWebActivity_ViewBinding(final GoodsWebActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mIVIcon = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIVIcon'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // Found and then cast in two steps because the same view also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTVOrder' and method 'onViewClick'");
    target.mTVOrder = Utils.castView(view, R.id.tv_order, "field 'mTVOrder'", TextView.class);
    view2131297869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTVAddress' and method 'onViewClick'");
    target.mTVAddress = Utils.castView(view, R.id.tv_address, "field 'mTVAddress'", TextView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLLItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLLItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mIVIcon = null;
    target.mTitleTv = null;
    target.mWebView = null;
    target.mTVOrder = null;
    target.mTVAddress = null;
    target.mLLItem = null;

    view2131297869.setOnClickListener(null);
    view2131297869 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
  }
}
