/*
 * Binds the views of a NewVideoFragment layout to the fragment's fields and sends clicks on three
 * buttons to the fragment's onClick. unbind undoes all of this. The constructor looks up every
 * view by id inside the given source view, so the layout must already be inflated when it runs.
 * After the single allowed unbind call, every view field this class filled is null. The three
 * clickable views are also held here, so their listeners can be removed even though two of them
 * have no field on the fragment.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.RoundCornerImageView;
import com.solrirex.varysandroid.view.RoundImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class NewVideoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private NewVideoFragment target;

  /**
   * Held apart from target.tvVideoContribute so that unbind can still reach the view after that
   * field has been nulled.
   */
  private View tvVideoContributeView;

  /**
   * The btn_reject view, which the fragment holds no field for; this reference is the only way
   * unbind reaches it to remove its listener.
   */
  private View btnRejectView;

  /**
   * The btn_pass view, held only here for the same reason as btnRejectView.
   */
  private View btnPassView;

  /**
   * Each lookup below throws if the id is absent from source or its view has another type, and the
   * message names the field from the quoted string. A layout change that drops or retypes any of
   * these ids therefore fails at bind time rather than later.
   */
  @UiThread
  public NewVideoFragment_ViewBinding(final NewVideoFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that also gets a click listener.
    View view;
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tvImg, "field 'tvImg'", RoundImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerStandard.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.edComment, "field 'edComment'", EditText.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvUploadAgain = Utils.findRequiredViewAsType(source, R.id.tvUploadAgain, "field 'tvUploadAgain'", TextView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tvCover, "field 'tvCover'", LinearLayout.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", TextView.class);
    target.timedSend = Utils.findRequiredViewAsType(source, R.id.timedSend, "field 'timedSend'", LinearLayout.class);
    // The field and id names differ here: mProgress is bound to the id progress, and bot_iv (next
    // line but two) to p_bot_iv.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", RelativeLayout.class);
    target.selectContent = Utils.findRequiredViewAsType(source, R.id.selectContent, "field 'selectContent'", TextView.class);
    target.selectAccount = Utils.findRequiredViewAsType(source, R.id.selectAccount, "field 'selectAccount'", TextView.class);
    target.bot_iv = Utils.findRequiredViewAsType(source, R.id.p_bot_iv, "field 'bot_iv'", ImageView.class);
    target.p_cover_iv = Utils.findRequiredViewAsType(source, R.id.p_cover_iv, "field 'p_cover_iv'", RoundCornerImageView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.upPb = Utils.findRequiredViewAsType(source, R.id.upPb, "field 'upPb'", ProgressBar.class);
    target.uploadVideoFailure = Utils.findRequiredViewAsType(source, R.id.uploadVideoFailure, "field 'uploadVideoFailure'", ImageView.class);
    target.tvVideoIssue = Utils.findRequiredViewAsType(source, R.id.tvVideoIssue, "field 'tvVideoIssue'", Button.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", EditText.class);
    target.tvVideoLabel = Utils.findRequiredViewAsType(source, R.id.tvVideoLabel, "field 'tvVideoLabel'", EditText.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tvSelected, "field 'tvSelected'", TextView.class);
    // videoView and lineView are taken as plain View, so no type check is made for them.
    target.videoView = Utils.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.uploadVideo = Utils.findRequiredViewAsType(source, R.id.uploadVideo, "field 'uploadVideo'", TextView.class);
    // Looked up once as a View so the same object can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvVideoContribute, "field 'tvVideoContribute' and method 'onClick'");
    target.tvVideoContribute = Utils.castView(view, R.id.tvVideoContribute, "field 'tvVideoContribute'", Button.class);
    tvVideoContributeView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the next
    // main-thread pass, so a quick double tap calls onClick once. The fragment tells the three
    // buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_article = Utils.findRequiredViewAsType(source, R.id.check_article, "field 'check_article'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", LinearLayout.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.videoReject = Utils.findRequiredViewAsType(source, R.id.video_reject, "field 'videoReject'", TextView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layoutImg, "field 'layoutImg'", LinearLayout.class);
    target.imgReject = Utils.findRequiredViewAsType(source, R.id.img_reject, "field 'imgReject'", TextView.class);
    target.layout_img = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layout_img'", LinearLayout.class);
    // Only a listener is bound for btn_reject and btn_pass; neither is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onClick'");
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onClick'");
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so that a second call throws, then nulls each bound field and detaches the
   * three listeners so the views no longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.videoPlayer = null;
    target.edComment = null;
    target.tvComment = null;
    target.tvUploadAgain = null;
    target.tvCover = null;
    target.selectTime = null;
    target.timedSend = null;
    target.mProgress = null;
    target.selectContent = null;
    target.selectAccount = null;
    target.bot_iv = null;
    target.p_cover_iv = null;
    target.tvPercent = null;
    target.upPb = null;
    target.uploadVideoFailure = null;
    target.tvVideoIssue = null;
    target.tvVideoTitle = null;
    target.tvVideoLabel = null;
    target.tvSelected = null;
    target.videoView = null;
    target.lineView = null;
    target.uploadVideo = null;
    target.tvVideoContribute = null;
    target.check_article = null;
    target.videoLayout = null;
    target.layoutVideo = null;
    target.videoReject = null;
    target.layoutImg = null;
    target.imgReject = null;
    target.layout_img = null;

    // Done through the saved views because the fragment's fields were nulled just above, and
    // btn_reject and btn_pass never had fields.
    tvVideoContributeView.setOnClickListener(null);
    tvVideoContributeView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
