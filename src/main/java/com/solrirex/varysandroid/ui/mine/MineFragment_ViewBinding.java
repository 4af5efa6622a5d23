/*
 * Connects MineFragment's layout to its fields and click handler. The constructor looks up each
 * required view by id under the given root. Where the fragment has a field for it, the view is
 * cast and stored there. Every clickable view gets a debouncing listener that forwards to the
 * fragment's single OnClick method. Views that only take clicks are kept in this object's own
 * fields so that unbind() can later detach their listeners. unbind() undoes all of this and may be
 * called only once.
 */
package com.solrirex.varysandroid.ui.mine;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Seven views are both stored on the fragment and clickable, nine are stored only, and eleven are
 * clickable only; unbind() must clear exactly the same set.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect a second call.
   */
  private MineFragment target;

  /**
   * Kept only so unbind() can reach each clickable view and remove its listener; they are set once
   * in the constructor and nulled in unbind().
   */
  private View tvNameView;
  private View clvHeadImageView;
  private View tvCertificationView;
  private View tvMaterialManageView;
  private View tvMyCheckView;
  private View mLLwalletView;
  private View mLLIncomeView;
  private View tvMessageView;
  private View materialGatherView;
  private View tvSettingView;
  private View tvHelpView;
  private View tvCustomerView;
  private View personalInfoView;
  private View tvCollectView;
  private View tvFeedBackView;
  private View tvScanView;
  private View shippingAddressView;
  private View orderInformationView;

  /**
   * source is the root view being searched, and target receives the views; all lookups and
   * listener registrations touch views, so this must run on the UI thread.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'OnClick'");
    // castView fails with the same kind of error if the view found is not a TextView.
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so OnClick has to tell them apart by the
        // view passed in.
        target.OnClick(p0);
      }
    });
    // Looks up and casts in one step; no listener is attached, so no field is kept here for
    // unbind().
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", ImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", LinearLayout.class);
    target.tvPlatformId = Utils.findRequiredViewAsType(source, R.id.tvPlatformId, "field 'tvPlatformId'", TextView.class);
    target.tvNotLogin = Utils.findRequiredViewAsType(source, R.id.tvNotLogin, "field 'tvNotLogin'", TextView.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tvRevenue, "field 'tvRevenue'", TextView.class);
    target.tvLastRevenue = Utils.findRequiredViewAsType(source, R.id.tvLastRevenue, "field 'tvLastRevenue'", TextView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.messageNumber, "field 'messageNumber'", TextView.class);
    // The header image must be a CircleImageView in the layout, or the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.clvHeadImage, "field 'clvHeadImage' and method 'OnClick'");
    target.clvHeadImage = Utils.castView(view, R.id.clvHeadImage, "field 'clvHeadImage'", CircleImageView.class);
    clvHeadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Layout ids here are spelled differently from the field names, so the id and the field are
    // named separately.
    target.totalIntegral = Utils.findRequiredViewAsType(source, R.id.total_integral, "field 'totalIntegral'", TextView.class);
    target.yesterdayIntegral = Utils.findRequiredViewAsType(source, R.id.yesterday_integral, "field 'yesterdayIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCertification, "field 'tvCertification' and method 'OnClick'");
    target.tvCertification = Utils.castView(view, R.id.tvCertification, "field 'tvCertification'", TextView.class);
    tvCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMaterialManage, "field 'tvMaterialManage' and method 'OnClick'");
    target.tvMaterialManage = Utils.castView(view, R.id.tvMaterialManage, "field 'tvMaterialManage'", TextView.class);
    tvMaterialManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_check, "field 'tvMyCheck' and method 'OnClick'");
    target.tvMyCheck = Utils.castView(view, R.id.tv_my_check, "field 'tvMyCheck'", TextView.class);
    tvMyCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'mLLwallet' and method 'OnClick'");
    target.mLLwallet = Utils.castView(view, R.id.ll_wallet, "field 'mLLwallet'", LinearLayout.class);
    mLLwalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_income, "field 'mLLIncome' and method 'OnClick'");
    target.mLLIncome = Utils.castView(view, R.id.ll_my_income, "field 'mLLIncome'", LinearLayout.class);
    mLLIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only a click is bound here and the fragment has no field for this view, so this field is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tvMessage, "method 'OnClick'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.materialGather, "method 'OnClick'");
    materialGatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'OnClick'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelp, "method 'OnClick'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomer, "method 'OnClick'");
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalInfo, "method 'OnClick'");
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCollect, "method 'OnClick'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'OnClick'");
    tvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScan, "method 'OnClick'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipping_address, "method 'OnClick'");
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_information, "method 'OnClick'");
    orderInformationView = view;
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
    // Reads target into a local and nulls the field before any teardown, so a repeated call fails
    // at the guard instead of clearing things twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the sixteen fields assigned in the constructor are cleared, which lets the fragment
    // drop its references to the layout's views.
    target.tvName = null;
    target.tvIcon = null;
    target.tvLogin = null;
    target.tvPlatformId = null;
    target.tvNotLogin = null;
    target.tvRevenue = null;
    target.tvLastRevenue = null;
    target.messageNumber = null;
    target.clvHeadImage = null;
    target.totalIntegral = null;
    target.yesterdayIntegral = null;
    target.tvCertification = null;
    target.tvMaterialManage = null;
    target.tvMyCheck = null;
    target.mLLwallet = null;
    target.mLLIncome = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the view
    // back to the fragment as well as stopping the clicks.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    clvHeadImageView.setOnClickListener(null);
    clvHeadImageView = null;
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    tvMaterialManageView.setOnClickListener(null);
    tvMaterialManageView = null;
    tvMyCheckView.setOnClickListener(null);
    tvMyCheckView = null;
    mLLwalletView.setOnClickListener(null);
    mLLwalletView = null;
    mLLIncomeView.setOnClickListener(null);
    mLLIncomeView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    materialGatherView.setOnClickListener(null);
    materialGatherView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvFeedBackView.setOnClickListener(null);
    tvFeedBackView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    orderInformationView.setOnClickListener(null);
    orderInformationView = null;
  }
}
