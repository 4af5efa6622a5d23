/*
 * Connects CheckArticleActivity to its layout. It looks up the toolbar views, the submit button,
 * the refresh layout, the article list and four filter rows with their icons and labels. Clicks on
 * the type, start-time, end-time and check-type rows go to onViewClick. Those four row views are
 * also kept here, so unbind can remove their listeners after it nulls every activity field it set.
 * Every lookup is required: a missing id or a view of another type throws, naming the field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrirex.varysandroid.R;

/**
 * Binds the views of CheckArticleActivity and sends their clicks to onViewClick.
 */
public class CheckArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private CheckArticleActivity target;

  private View view_rl_check_type;

  private View view_rl_type;

  private View view_rl_start_time;

  private View view_rl_end_time;

  @UiThread
  public CheckArticleActivity_ViewBinding(CheckArticleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckArticleActivity_ViewBinding(final CheckArticleActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRVArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRVArticle'", RecyclerView.class);
    target.mTVType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTVType'", TextView.class);
    target.mIVType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIVType'", ImageView.class);
    // One lookup serves both the field and the click listener, which is why the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRLType' and method 'onViewClick'");
    // castView checks that the found view is a RelativeLayout and throws with the field name
    // otherwise.
    target.mRLType = Utils.castView(view, R.id.rl_type, "field 'mRLType'", RelativeLayout.class);
    // Kept apart from target.mRLType so unbind can still reach the view after the activity's
    // fields are nulled.
    view_rl_type = view;
    // Each of the four rows sends its clicks to the same onViewClick and passes the clicked view.
    // Debouncing drops a second tap that arrives right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIVEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'mIVEndTime'", ImageView.class);
    target.mTVEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTVEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mRLEndTime' and method 'onViewClick'");
    target.mRLEndTime = Utils.castView(view, R.id.rl_end_time, "field 'mRLEndTime'", RelativeLayout.class);
    view_rl_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIVStartTime = Utils.findRequiredViewAsType(source, R.id.iv_start_time, "field 'mIVStartTime'", ImageView.class);
    target.mTVStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTVStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'mRLStartTime' and method 'onViewClick'");
    target.mRLStartTime = Utils.castView(view, R.id.rl_start_time, "field 'mRLStartTime'", RelativeLayout.class);
    view_rl_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIVCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'mIVCheckType'", ImageView.class);
    target.mTVCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'mTVCheckType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_type, "field 'mRLCheckType' and method 'onViewClick'");
    target.mRLCheckType = Utils.castView(view, R.id.rl_check_type, "field 'mRLCheckType'", RelativeLayout.class);
    view_rl_check_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckArticleActivity target = this.target;
    // Unbinding twice throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object is
    // still held somewhere.
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.refreshLayout = null;
    target.mRVArticle = null;
    target.mTVType = null;
    target.mIVType = null;
    target.mRLType = null;
    target.mIVEndTime = null;
    target.mTVEndTime = null;
    target.mRLEndTime = null;
    target.mIVStartTime = null;
    target.mTVStartTime = null;
    target.mRLStartTime = null;
    target.mIVCheckType = null;
    target.mTVCheckType = null;
    target.mRLCheckType = null;
    // The listeners are removed through the kept row views, because the activity's row fields were
    // nulled above. This breaks each listener's hold on the activity.
    view_rl_check_type.setOnClickListener(null);
    view_rl_check_type = null;
    view_rl_type.setOnClickListener(null);
    view_rl_type = null;
    view_rl_start_time.setOnClickListener(null);
    view_rl_start_time = null;
    view_rl_end_time.setOnClickListener(null);
    view_rl_end_time = null;
  }
}
