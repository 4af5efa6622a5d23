/*
 * Binds NextActivity's toolbar, text, radio and list views to its fields, sends clicks on the
 * contribute button to the activity's onClick, and undoes both in unbind. The one-argument
 * constructor binds against the window's decor view, so the content view must be set first. Only
 * tvContribute gets a listener; every other view is bound as a field alone.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class NextActivity_ViewBinding implements Unbinder {
  private NextActivity target;

  /**
   * Kept apart from target.tvContribute so unbind can still reach the view after that field is
   * nulled.
   */
  private View tvContributeView;

  /**
   * Searches from the window's decor view, which contains the whole content layout.
   */
  @UiThread
  public NextActivity_ViewBinding(NextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id below that is missing from source, or whose view is of another type, makes the lookup
   * throw with the quoted field name in the message.
   */
  @UiThread
  public NextActivity_ViewBinding(final NextActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // saveDrafts is bound to the tv_next id, so the drafts button is the view that id names in
    // this layout.
    target.saveDrafts = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'saveDrafts'", Button.class);
    // The common_toolbar ids are also bound by SelectAccountActivity and SelectCoverActivity, so
    // renaming them touches those screens as well.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.edComment, "field 'edComment'", EditText.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.selectContent = Utils.findRequiredViewAsType(source, R.id.selectContent, "field 'selectContent'", TextView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", TextView.class);
    target.selectAccount = Utils.findRequiredViewAsType(source, R.id.selectAccount, "field 'selectAccount'", TextView.class);
    target.timedSend = Utils.findRequiredViewAsType(source, R.id.timedSend, "field 'timedSend'", LinearLayout.class);
    target.defaultPicture = Utils.findRequiredViewAsType(source, R.id.defaultPicture, "field 'defaultPicture'", RadioButton.class);
    target.onePicture = Utils.findRequiredViewAsType(source, R.id.onePicture, "field 'onePicture'", RadioButton.class);
    target.threePicture = Utils.findRequiredViewAsType(source, R.id.threePicture, "field 'threePicture'", RadioButton.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectRecycler_view, "field 'selectRecyclerView'", RecyclerView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tvIssue, "field 'tvIssue'", Button.class);
    target.tvCoverGroup = Utils.findRequiredViewAsType(source, R.id.tvCoverGroup, "field 'tvCoverGroup'", RadioGroup.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", EditText.class);
    // Fetched once as a View so the same object can be cast into the field and also get the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvContribute, "field 'tvContribute' and method 'onClick'");
    target.tvContribute = Utils.castView(view, R.id.tvContribute, "field 'tvContribute'", Button.class);
    tvContributeView = view;
    // Debounced, so a second tap that arrives before clicks are re-enabled is ignored and onClick
    // runs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is cleared first. It then nulls the fields and detaches
   * the only listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    NextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.saveDrafts = null;
    target.mTitleTv = null;
    target.edComment = null;
    target.tvComment = null;
    target.selectContent = null;
    target.selectTime = null;
    target.selectAccount = null;
    target.timedSend = null;
    target.defaultPicture = null;
    target.onePicture = null;
    target.threePicture = null;
    target.selectRecyclerView = null;
    target.tvIssue = null;
    target.tvCoverGroup = null;
    target.tvLabel = null;
    target.tvContribute = null;

    // Done through the saved view because target.tvContribute was already nulled above.
    tvContributeView.setOnClickListener(null);
    tvContributeView = null;
  }
}
