/*
 * Wires the views of the square screen's layout into a BurnPointSquareFragment and sends clicks on
 * the notice row, the add-comment icon and the go-top icon to the fragment's single onViewClick
 * handler. The constructor looks up each required view in source, casts it to its field type and
 * stores it on the target. The three clickable views are also kept in this object so that unbind
 * can detach their listeners later. unbind clears the fragment's view fields and those listeners
 * and may run only once per binding.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BurnPointSquareFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private BurnPointSquareFragment target;

  private View rlNoticeView;

  private View ivAddCommentView;

  private View ivGoTopView;

  @UiThread
  public BurnPointSquareFragment_ViewBinding(final BurnPointSquareFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that findRequiredView throws when the id
    // is absent from source.
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'mRLNotice' and method 'onViewClick'");
    target.mRLNotice = Utils.castView(view, R.id.rl_notice, "field 'mRLNotice'", RelativeLayout.class);
    rlNoticeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRVItem = Utils.findRequiredViewAsType(source, R.id.rv_content_item, "field 'mRVItem'", RecyclerView.class);
    target.mIVHeader = Utils.findRequiredViewAsType(source, R.id.iv_heade, "field 'mIVHeader'", CircleImageView.class);
    target.mRLItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRLItem'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_comment, "field 'mIVAddComment' and method 'onViewClick'");
    target.mIVAddComment = Utils.castView(view, R.id.iv_add_comment, "field 'mIVAddComment'", ImageView.class);
    ivAddCommentView = view;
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
    BurnPointSquareFragment target = this.target;
    // A second unbind fails here instead of dereferencing the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRLNotice = null;
    target.mRVItem = null;
    target.mIVHeader = null;
    target.mRLItem = null;
    target.refreshLayout = null;
    target.mIVAddComment = null;
    target.mIVGoTop = null;

    // Listeners are removed before the references are dropped, so a click on a view that is still
    // attached can no longer call into the released fragment.
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    ivAddCommentView.setOnClickListener(null);
    ivAddCommentView = null;
    ivGoTopView.setOnClickListener(null);
    ivGoTopView = null;
  }
}
