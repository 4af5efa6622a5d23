/*
 * Wires the detail activity's views, looked up by id, into its fields, and sends clicks on three
 * of them (the comment row, the grade row and the large image) to the activity's single
 * onViewClick. The constructor does all the lookups and listener setup in one pass. unbind undoes
 * it: it nulls every field it set and then removes the three listeners. Each lookup is a required
 * one, so a view missing from the layout or of the wrong type fails at bind time with a message
 * naming the field, not later as a null field.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.solrirex.varysandroid.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BurnPointDetailActivity_ViewBinding implements Unbinder {
  private BurnPointDetailActivity target;

  /**
   * Kept apart from the target field because unbind nulls the target's fields first, and this
   * reference is then the only way left to reach the view and detach its listener.
   */
  private View rlCommentView;

  private View rlGradeView;

  private View ivBigView;

  @UiThread
  public BurnPointDetailActivity_ViewBinding(BurnPointDetailActivity target) {
    // The decor view is the root of the whole window, so the lookups below search every view the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurnPointDetailActivity_ViewBinding(final BurnPointDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    // The raw View is fetched first and cast separately because the same object is needed twice:
    // once cast for the field, and once uncast for the saved reference and the listener. The
    // description names both the field and the method so a failure message points to both.
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'mRLComment' and method 'onViewClick'");
    target.mRLComment = Utils.castView(view, R.id.rl_comment, "field 'mRLComment'", RelativeLayout.class);
    rlCommentView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while a previous one is
    // still being handled, so a quick double tap on the row reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'mRLGrade' and method 'onViewClick'");
    target.mRLGrade = Utils.castView(view, R.id.rl_grade, "field 'mRLGrade'", RelativeLayout.class);
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIVGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'mIVGrade'", ImageView.class);
    target.mIVHeader = Utils.findRequiredViewAsType(source, R.id.iv_detail_header, "field 'mIVHeader'", CircleImageView.class);
    target.mIVPublish = Utils.findRequiredViewAsType(source, R.id.iv_detail_publish_header, "field 'mIVPublish'", CircleImageView.class);
    target.mTVName = Utils.findRequiredViewAsType(source, R.id.tv_detail_nick_name, "field 'mTVName'", TextView.class);
    target.mTVTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'mTVTime'", TextView.class);
    target.mTVContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTVContent'", TextView.class);
    // This is the third and last view with a click listener. The views bound after it are fields
    // only, so unbind has nothing more to detach.
    view = Utils.findRequiredView(source, R.id.iv_big_pic, "field 'mIVBig' and method 'onViewClick'");
    target.mIVBig = Utils.castView(view, R.id.iv_big_pic, "field 'mIVBig'", ImageView.class);
    ivBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRVPics = Utils.findRequiredViewAsType(source, R.id.rv_detail_pics, "field 'mRVPics'", RecyclerView.class);
    target.mRVComment = Utils.findRequiredViewAsType(source, R.id.rv_detail_comment, "field 'mRVComment'", RecyclerView.class);
    target.mTVPublish = Utils.findRequiredViewAsType(source, R.id.tv_detail_publish, "field 'mTVPublish'", TextView.class);
    target.mTVCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTVCommentNum'", TextView.class);
    target.mTVGradeNum = Utils.findRequiredViewAsType(source, R.id.tv_grade_num, "field 'mTVGradeNum'", TextView.class);
    target.mRLHeaderOne = Utils.findRequiredViewAsType(source, R.id.rl_header_one, "field 'mRLHeaderOne'", RelativeLayout.class);
    target.mTVCommentNumOne = Utils.findRequiredViewAsType(source, R.id.tv_comment_num_one, "field 'mTVCommentNumOne'", TextView.class);
    target.mTVGradeNumOne = Utils.findRequiredViewAsType(source, R.id.tv_grade_num_one, "field 'mTVGradeNumOne'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'myScrollView'", MyScrollView.class);
    target.mLLUsed = Utils.findRequiredViewAsType(source, R.id.ll_used, "field 'mLLUsed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BurnPointDetailActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so an exception partway through still leaves
    // the binding counted as unbound.
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mRLComment = null;
    target.mRLGrade = null;
    target.mIVGrade = null;
    target.mIVHeader = null;
    target.mIVPublish = null;
    target.mTVName = null;
    target.mTVTime = null;
    target.mTVContent = null;
    target.mIVBig = null;
    target.mRVPics = null;
    target.mRVComment = null;
    target.mTVPublish = null;
    target.mTVCommentNum = null;
    target.mTVGradeNum = null;
    target.mRLHeaderOne = null;
    target.mTVCommentNumOne = null;
    target.mTVGradeNumOne = null;
    target.refreshLayout = null;
    target.myScrollView = null;
    target.mLLUsed = null;

    // The saved view references are used here because the matching target fields were already set
    // to null above.
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    ivBigView.setOnClickListener(null);
    ivBigView = null;
  }
}
