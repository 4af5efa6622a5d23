/*
 * Binds the list, the refresh layout and the two icons of a MyBurnPointFragment's layout to its
 * fields, and routes clicks on both icons to its onViewClick. The icon views are also held here so
 * that unbind can remove their listeners, and unbind may be called only once.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBurnPointFragment_ViewBinding implements Unbinder {
  private MyBurnPointFragment target;

  private View ivAddCommentView;

  private View ivGoTopView;

  @UiThread
  public MyBurnPointFragment_ViewBinding(final MyBurnPointFragment target, View source) {
    this.target = target;

    View view;
    target.mRVItem = Utils.findRequiredViewAsType(source, R.id.rv_my_content_item, "field 'mRVItem'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_comment, "field 'mIVAddComment' and method 'onViewClick'");
    target.mIVAddComment = Utils.castView(view, R.id.iv_add_comment, "field 'mIVAddComment'", ImageView.class);
    ivAddCommentView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so a fast
    // double tap does not open SendBurnPointActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'mIVGoTop' and method 'onViewClick'");
    target.mIVGoTop = Utils.castView(view, R.id.iv_go_top, "field 'mIVGoTop'", ImageView.class);
    ivGoTopView = view;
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
    MyBurnPointFragment target = this.target;
    // A repeated unbind throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVItem = null;
    target.refreshLayout = null;
    target.mIVAddComment = null;
    target.mIVGoTop = null;

    // Detaching the listeners stops clicks on views that are still attached from reaching the
    // released fragment.
    ivAddCommentView.setOnClickListener(null);
    ivAddCommentView = null;
    ivGoTopView.setOnClickListener(null);
    ivGoTopView = null;
  }
}
