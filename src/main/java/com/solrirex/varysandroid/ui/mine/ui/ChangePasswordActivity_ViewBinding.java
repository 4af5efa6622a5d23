/*
 * ButterKnife binder for ChangePasswordActivity. It assigns the toolbar, title, three password
 * fields and the modify button to the activity's fields, and routes debounced clicks on the button
 * to onClick. unbind clears those fields and detaches the button's listener, and it throws if
 * called twice.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the modify button.
   */
  private View tvModifyPsdView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the decor view, so any view in the activity's window can satisfy the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.etOldPsd = Utils.findRequiredViewAsType(source, R.id.etOldPsd, "field 'etOldPsd'", EditText.class);
    target.etNewPsd = Utils.findRequiredViewAsType(source, R.id.etNewPsd, "field 'etNewPsd'", EditText.class);
    target.etSubNewPsd = Utils.findRequiredViewAsType(source, R.id.etSubNewPsd, "field 'etSubNewPsd'", EditText.class);
    // A missing tvModifyPsd id, or a view that is not a TextView, throws IllegalStateException
    // during binding.
    view = Utils.findRequiredView(source, R.id.tvModifyPsd, "field 'tvModifyPsd' and method 'onClick'");
    target.tvModifyPsd = Utils.castView(view, R.id.tvModifyPsd, "field 'tvModifyPsd'", TextView.class);
    tvModifyPsdView = view;
    // Debouncing keeps rapid repeated taps from running the validation toasts several times in a
    // row.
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
    ChangePasswordActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.etOldPsd = null;
    target.etNewPsd = null;
    target.etSubNewPsd = null;
    target.tvModifyPsd = null;

    // Removes the listener so the button no longer holds the activity after unbinding.
    tvModifyPsdView.setOnClickListener(null);
    tvModifyPsdView = null;
  }
}
