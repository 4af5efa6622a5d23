/*
 * Binds InvitationCodeActivity's layout views into its fields and routes clicks on the return, Wx,
 * download and QQ views to the activity's onClick. The four clickable views are also kept here so
 * that unbind can detach their listeners. unbind must run only after binding; a second call
 * throws.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View viewReturn;

  private View viewWx;

  private View download;

  private View viewQQ;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each result is stored in its own field before
    // its listener is attached.
    View view;
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    target.mIVQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIVQRCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.viewReturn, "method 'onClick'");
    viewReturn = view;
    // Butter Knife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a double tap does not share or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewWx, "method 'onClick'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'onClick'");
    download = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewQQ, "method 'onClick'");
    viewQQ = view;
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
    InvitationCodeActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_layout = null;
    target.inviteCode = null;
    target.mIVQRCode = null;

    // Detaching the listeners means the views no longer reach the activity through the anonymous
    // listeners above.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    download.setOnClickListener(null);
    download = null;
    viewQQ.setOnClickListener(null);
    viewQQ = null;
  }
}
