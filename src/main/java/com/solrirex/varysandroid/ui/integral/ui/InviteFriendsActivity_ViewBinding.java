/*
 * Binds the invite-friends screen's views to fields on an InviteFriendsActivity, routes four
 * clickable views to its single onClick handler, and undoes both on unbind. The constructor finds
 * each view by resource id under a root view and assigns it to the activity's field. For each
 * clickable view it also keeps the view in a private field, so that unbind can detach the listener
 * later. Call unbind once, on the UI thread, after the constructor; a second call throws.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.utils.MyScrollView;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private InviteFriendsActivity target;

  /**
   * Views with click listeners are kept only so unbind can clear those listeners; each one stays
   * non-null from the constructor until unbind.
   */
  private View view2131296745;

  private View view2131296875;

  private View view2131296760;

  private View view2131298004;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted string names the field in that error message.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mainBar = Utils.findRequiredViewAsType(source, R.id.mainBar, "field 'mainBar'", AppBarLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.InviteRecordRecycler = Utils.findRequiredViewAsType(source, R.id.InviteRecordRecycler, "field 'InviteRecordRecycler'", RecyclerView.class);
    target.allIntegral = Utils.findRequiredViewAsType(source, R.id.all_integral, "field 'allIntegral'", TextView.class);
    target.yesterdayIntegral = Utils.findRequiredViewAsType(source, R.id.yesterday_integral, "field 'yesterdayIntegral'", TextView.class);
    target.inviteNumber = Utils.findRequiredViewAsType(source, R.id.invite_number, "field 'inviteNumber'", TextView.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    // friends_share is both a bound field and a click target, so it is found once as a plain View.
    // It is then cast to TextView for the field, while the same view keeps the listener.
    view = Utils.findRequiredView(source, R.id.friends_share, "field 'friendsShare' and method 'onClick'");
    target.friendsShare = Utils.castView(view, R.id.friends_share, "field 'friendsShare'", TextView.class);
    view2131296745 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All four views call the same
    // onClick, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivReturn, generate_images and view_more have no field; they are looked up only so a click
    // listener can be attached.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onClick'");
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generate_images, "method 'onClick'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_more, "method 'onClick'");
    view2131298004 = view;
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
    // Copied to a local so the field can be nulled before the clearing below; a null here means
    // unbind already ran.
    InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields inside the activity sees null.
    target.myScrollView = null;
    target.mToolbar = null;
    target.mRegiste = null;
    target.mainBar = null;
    target.mTitleTv = null;
    target.InviteRecordRecycler = null;
    target.allIntegral = null;
    target.yesterdayIntegral = null;
    target.inviteNumber = null;
    target.invitationCode = null;
    target.friendsShare = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that reference the activity.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131298004.setOnClickListener(null);
    view2131298004 = null;
  }
}
