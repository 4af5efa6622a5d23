/*
 * Wires MineSettingActivity to its layout. The constructor looks up each required view under a
 * root view, casts it to the field's type and stores it on the activity. For nine of those views
 * it also installs a click listener that forwards to the activity's single onClick(View) handler.
 * The binding keeps the activity and those nine clickable views so that unbind() can later null
 * every bound field and detach each listener. Construction runs on the UI thread once the layout
 * holds all these ids, and unbind() may run only once.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private MineSettingActivity target;

  /**
   * Each of these nine fields holds a view that received a click listener, so unbind() can remove
   * that listener later; views that are only assigned to the activity need no such reference.
   */
  private View tvBirthdayView;

  private View tvCityView;

  private View llHeaderImageView;

  private View tvInfoNameLayoutView;

  private View tvBirthdayLayoutView;

  private View tvCityLayoutView;

  private View tvEmailLayoutView;

  private View tvInfoTelLayoutView;

  private View tvProfileLayoutView;

  /**
   * Uses the activity's decor view as the search root, so every id below must be found somewhere
   * in the activity's window content.
   */
  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that contains these
   * ids.
   */
  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view: the view is looked up once, cast into
    // the activity field, kept for unbind() and given its listener.
    View view;
    // findRequiredViewAsType throws an exception whose message names the field, e.g. "field
    // 'mToolbar'", when the id is absent or the view has the wrong type, so a layout mismatch
    // shows up at bind time rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tvInfoName, "field 'tvInfoName'", TextView.class);
    target.clvHeadImage = Utils.findRequiredViewAsType(source, R.id.clvHeadImage, "field 'clvHeadImage'", CircleImageView.class);
    target.tvInfoTel = Utils.findRequiredViewAsType(source, R.id.tvInfoTel, "field 'tvInfoTel'", TextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.loginName = Utils.findRequiredViewAsType(source, R.id.loginName, "field 'loginName'", TextView.class);
    // The description names both the field and the handler because this one lookup serves the
    // tvBirthday field and its click binding.
    view = Utils.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable step, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row calls the same handler with the clicked view, so any per-row
        // behaviour has to be chosen from that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authSubject = Utils.findRequiredViewAsType(source, R.id.authSubject, "field 'authSubject'", TextView.class);
    // The click target here is the LinearLayout with id llHeaderImage, not the CircleImageView
    // clvHeadImage bound above.
    view = Utils.findRequiredView(source, R.id.llHeaderImage, "field 'llHeaderImage' and method 'onClick'");
    target.llHeaderImage = Utils.castView(view, R.id.llHeaderImage, "field 'llHeaderImage'", LinearLayout.class);
    llHeaderImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authSubjectImg = Utils.findRequiredViewAsType(source, R.id.authSubject_img, "field 'authSubjectImg'", ImageView.class);
    target.loginNameImg = Utils.findRequiredViewAsType(source, R.id.loginName_img, "field 'loginNameImg'", ImageView.class);
    target.authSubjectLayout = Utils.findRequiredViewAsType(source, R.id.authSubjectLayout, "field 'authSubjectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvInfoNameLayout, "field 'tvInfoNameLayout' and method 'onClick'");
    target.tvInfoNameLayout = Utils.castView(view, R.id.tvInfoNameLayout, "field 'tvInfoNameLayout'", LinearLayout.class);
    tvInfoNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginNameLayout = Utils.findRequiredViewAsType(source, R.id.loginNameLayout, "field 'loginNameLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBirthdayLayout, "field 'tvBirthdayLayout' and method 'onClick'");
    target.tvBirthdayLayout = Utils.castView(view, R.id.tvBirthdayLayout, "field 'tvBirthdayLayout'", LinearLayout.class);
    tvBirthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCityLayout, "field 'tvCityLayout' and method 'onClick'");
    target.tvCityLayout = Utils.castView(view, R.id.tvCityLayout, "field 'tvCityLayout'", LinearLayout.class);
    tvCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmailLayout, "field 'tvEmailLayout' and method 'onClick'");
    target.tvEmailLayout = Utils.castView(view, R.id.tvEmailLayout, "field 'tvEmailLayout'", LinearLayout.class);
    tvEmailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfoTelLayout, "field 'tvInfoTelLayout' and method 'onClick'");
    target.tvInfoTelLayout = Utils.castView(view, R.id.tvInfoTelLayout, "field 'tvInfoTelLayout'", LinearLayout.class);
    tvInfoTelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProfileLayout, "field 'tvProfileLayout' and method 'onClick'");
    target.tvProfileLayout = Utils.castView(view, R.id.tvProfileLayout, "field 'tvProfileLayout'", LinearLayout.class);
    tvProfileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIVPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone_icon, "field 'mIVPhone'", ImageView.class);
  }

  /**
   * Drops the activity's view references and detaches the nine listeners, whose anonymous classes
   * capture target, so neither the view tree nor the listeners link back to the activity
   * afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineSettingActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above already rejects any later
    // call.
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvInfoName = null;
    target.clvHeadImage = null;
    target.tvInfoTel = null;
    target.tvProfile = null;
    target.tvEmail = null;
    target.loginName = null;
    target.tvBirthday = null;
    target.tvCity = null;
    target.authSubject = null;
    target.llHeaderImage = null;
    target.authSubjectImg = null;
    target.loginNameImg = null;
    target.authSubjectLayout = null;
    target.tvInfoNameLayout = null;
    target.loginNameLayout = null;
    target.tvBirthdayLayout = null;
    target.tvCityLayout = null;
    target.tvEmailLayout = null;
    target.tvInfoTelLayout = null;
    target.tvProfileLayout = null;
    target.mIVPhone = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields were just set to null.
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    llHeaderImageView.setOnClickListener(null);
    llHeaderImageView = null;
    tvInfoNameLayoutView.setOnClickListener(null);
    tvInfoNameLayoutView = null;
    tvBirthdayLayoutView.setOnClickListener(null);
    tvBirthdayLayoutView = null;
    tvCityLayoutView.setOnClickListener(null);
    tvCityLayoutView = null;
    tvEmailLayoutView.setOnClickListener(null);
    tvEmailLayoutView = null;
    tvInfoTelLayoutView.setOnClickListener(null);
    tvInfoTelLayoutView = null;
    tvProfileLayoutView.setOnClickListener(null);
    tvProfileLayoutView = null;
  }
}
