/*
 * Connects a HotArticleDetailsActivity to its layout. The constructor looks up fifteen views by id
 * and stores each in an activity field. It also attaches click handlers to the look_data and
 * closeData views, and both handlers call the activity's onClick. unbind later reverses all of it,
 * using the activity and the two clickable views held here between the two calls. unbind may be
 * called only once, and afterwards the activity's bound fields are null.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.utils.TextDragLayout;

public class HotArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HotArticleDetailsActivity target;

  /**
   * Keeps the look_data view so unbind can remove its click listener.
   */
  private View view7f100047;

  /**
   * Keeps the closeData view for the same reason.
   */
  private View view7f100051;

  @UiThread
  public HotArticleDetailsActivity_ViewBinding(HotArticleDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotArticleDetailsActivity_ViewBinding(final HotArticleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.noStar = Utils.findRequiredViewAsType(source, R.id.no_star, "field 'noStar'", ImageView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCreation = Utils.findRequiredViewAsType(source, R.id.tvCreation, "field 'tvCreation'", Button.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", TextView.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.article_data_foot, "field 'dragLayout'", TextDragLayout.class);
    target.articleStatDetailRV = Utils.findRequiredViewAsType(source, R.id.articleStatDetailRV, "field 'articleStatDetailRV'", RecyclerView.class);
    // look_data is both stored and clickable, so it is found as a plain View first and cast
    // separately, and that same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.look_data, "field 'lookData' and method 'onClick'");
    target.lookData = Utils.castView(view, R.id.look_data, "field 'lookData'", LinearLayout.class);
    view7f100047 = view;
    // The debouncing listener ignores clicks that follow in quick succession and passes the tapped
    // view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTVRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'mTVRead'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.index_progressBar, "field 'progressBar'", ProgressBar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", LinearLayout.class);
    // closeData is wired only for clicks and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.closeData, "method 'onClick'");
    view7f100051 = view;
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
    HotArticleDetailsActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.noStar = null;
    target.star = null;
    target.mTitleTv = null;
    target.webView = null;
    target.tvCreation = null;
    target.no_network_view = null;
    target.reload = null;
    target.dragLayout = null;
    target.articleStatDetailRV = null;
    target.lookData = null;
    target.mTVRead = null;
    target.progressBar = null;
    target.errorView = null;

    // Removing the listeners drops the references to the activity held by the anonymous listener
    // classes.
    view7f100047.setOnClickListener(null);
    view7f100047 = null;
    view7f100051.setOnClickListener(null);
    view7f100051 = null;
  }
}
