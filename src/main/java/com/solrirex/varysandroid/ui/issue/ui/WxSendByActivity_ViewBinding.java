/*
 * Binds the activity's six view fields: the constructor looks each one up by id in the source view
 * and casts it to the field's type, and unbind clears them all. The one-argument constructor uses
 * the window's decor view as the source, so the activity's content view must be set before
 * binding.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.issue.uitls.RichEditor;

public class WxSendByActivity_ViewBinding implements Unbinder {
  private WxSendByActivity target;

  @UiThread
  public WxSendByActivity_ViewBinding(WxSendByActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxSendByActivity_ViewBinding(WxSendByActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and it
    // puts the field name in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mWxEditor = Utils.findRequiredViewAsType(source, R.id.re_main_editor, "field 'mWxEditor'", RichEditor.class);
    target.etWxDisease = Utils.findRequiredViewAsType(source, R.id.etDisease, "field 'etWxDisease'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxSendByActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means an exception in the later lines cannot leave the binding able to
    // run again.
    this.target = null;

    target.mToolbar = null;
    target.tvPreview = null;
    target.tvNext = null;
    target.mTitleTv = null;
    target.mWxEditor = null;
    target.etWxDisease = null;
  }
}
