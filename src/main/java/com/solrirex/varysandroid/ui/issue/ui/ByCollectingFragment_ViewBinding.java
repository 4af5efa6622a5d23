/*
 * Binds ByCollectingFragment's views from a root view and sends clicks on ivDelete and
 * tvTextSubmit to its OnClick method. The two clickable views are kept in fields so unbind can
 * remove their listeners. unbind undoes everything and may run only once: a second call throws
 * IllegalStateException.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class ByCollectingFragment_ViewBinding implements Unbinder {
  private ByCollectingFragment target;

  private View ivDeleteView;

  private View tvTextSubmitView;

  @UiThread
  public ByCollectingFragment_ViewBinding(final ByCollectingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the click method in that error.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'OnClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views get no listener and so need no saved reference for unbind.
    target.edDisease = Utils.findRequiredViewAsType(source, R.id.edDisease, "field 'edDisease'", EditText.class);
    target.tvGatherRecycle = Utils.findRequiredViewAsType(source, R.id.tvGatherRecycle, "field 'tvGatherRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvTextSubmit, "field 'tvTextSubmit' and method 'OnClick'");
    target.tvTextSubmit = Utils.castView(view, R.id.tvTextSubmit, "field 'tvTextSubmit'", Button.class);
    tvTextSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ByCollectingFragment target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so the cleanup below
    // never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.edDisease = null;
    target.tvGatherRecycle = null;
    target.tvTextSubmit = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click handlers.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvTextSubmitView.setOnClickListener(null);
    tvTextSubmitView = null;
  }
}
