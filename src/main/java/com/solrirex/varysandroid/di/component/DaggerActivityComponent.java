/*
 * Wires presenters and list adapters into the app's screens, and gives callers the current
 * activity, its context and the application context. A caller creates one instance through
 * Builder, supplying an ActivityModule and an ApplicationComponent. The constructor turns the
 * module into three caching providers and keeps the application component for
 * getApplicationContext. Each public inject overload forwards to a private helper that hands a
 * presenter to the base-activity members injector and, for list screens, an adapter to that
 * activity's own members injector. Only the MaterialSelectAdapter comes from a cached provider;
 * every other presenter and adapter comes from a direct constructor or static factory call inside
 * its helper, so nothing else is cached here.
 */
package com.solrirex.varysandroid.di.component;

import android.app.Activity;
import android.content.Context;

import com.solrirex.varysandroid.base.BaseActivity_MembersInjector;
import com.solrirex.varysandroid.di.module.ActivityModule;
import com.solrirex.varysandroid.di.module.ActivityModule_GetAdapterFactory;
import com.solrirex.varysandroid.di.module.ActivityModule_ProvideActivityContextFactory;
import com.solrirex.varysandroid.di.module.ActivityModule_ProvideActivityFactory;
import com.solrirex.varysandroid.ui.burnpoint.presenter.BurnDetailPresenter_Factory;
import com.solrirex.varysandroid.ui.burnpoint.presenter.BurnPointPresenter;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointDetailActivity;
import com.solrirex.varysandroid.ui.burnpoint.ui.SendBurnPointActivity;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter_Factory;
import com.solrirex.varysandroid.ui.content.adapter.ArticleMoveAdapter;
import com.solrirex.varysandroid.ui.content.adapter.SelectionWritingAdapter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.ArticleDetailsPresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryFourPresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryPresenter;
import com.solrirex.varysandroid.ui.content.presenter.ArticleMovePresenter;
import com.solrirex.varysandroid.ui.content.presenter.SelectPublishedPresenter;
import com.solrirex.varysandroid.ui.content.presenter.SelectionWritingPresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.ShortVideoDetailsPresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.WxFailedPresenter;
import com.solrirex.varysandroid.ui.content.ui.ArticleDetailsActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryFourActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryFourActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibrarySecondActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibrarySecondActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryThreeActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryThreeActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.ArticleMoveActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleMoveActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.SelectPublishedActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectionWritingActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectionWritingActivity_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.ShortVideoDetailsActivity;
import com.solrirex.varysandroid.ui.content.ui.WxFailedActivity;
import com.solrirex.varysandroid.ui.data.presenter.DataAnalysisPresenter;
import com.solrirex.varysandroid.ui.data.ui.DataAnalysisActivity;
import com.solrirex.varysandroid.ui.home.adapter.ArticleStatDetailAdapter;
import com.solrirex.varysandroid.ui.home.adapter.HotArticleListAdapter_Factory;
import com.solrirex.varysandroid.ui.home.adapter.HotSearchAdapter_Factory;
import com.solrirex.varysandroid.ui.home.adapter.HotspotResultAdapter_Factory;
import com.solrirex.varysandroid.ui.home.presenter.HotArticleDetailsPresenter_Factory;
import com.solrirex.varysandroid.ui.home.presenter.HotForecastPresenter_Factory;
import com.solrirex.varysandroid.ui.home.presenter.NewsSearchPresenter_Factory;
import com.solrirex.varysandroid.ui.home.presenter.NewsSearchResultPresenter_Factory;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.ui.HotForecastActivity;
import com.solrirex.varysandroid.ui.home.ui.HotForecastActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.ui.HotSearchActivity;
import com.solrirex.varysandroid.ui.home.ui.HotSearchActivity_MembersInjector;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchActivity;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchResultActivity;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchResultActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.adapter.InviteRecordAdapter;
import com.solrirex.varysandroid.ui.integral.presenter.FocusDetailPresenter_Factory;
import com.solrirex.varysandroid.ui.integral.presenter.FocusTaskPresenter_Factory;
import com.solrirex.varysandroid.ui.integral.presenter.FocusVerifyPresenter;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralDetailsPresenter;
import com.solrirex.varysandroid.ui.integral.presenter.InviteFriendsPresenter_Factory;
import com.solrirex.varysandroid.ui.integral.presenter.VerifyAccountPresenter;
import com.solrirex.varysandroid.ui.integral.presenter.VerifySecondPresenter;
import com.solrirex.varysandroid.ui.integral.ui.FocusDetailActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusTaskActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusVerifyActivity;
import com.solrirex.varysandroid.ui.integral.ui.IntegralDetailsActivity;
import com.solrirex.varysandroid.ui.integral.ui.InvitationCodeActivity;
import com.solrirex.varysandroid.ui.integral.ui.InviteFriendsActivity;
import com.solrirex.varysandroid.ui.integral.ui.InviteFriendsActivity_MembersInjector;
import com.solrirex.varysandroid.ui.integral.ui.VerifyAccountActivity;
import com.solrirex.varysandroid.ui.integral.ui.VerifySecondActivity;
import com.solrirex.varysandroid.ui.issue.adapter.MaterialLibraryManageAdapter_Factory;
import com.solrirex.varysandroid.ui.issue.adapter.MaterialSelectAdapter;
import com.solrirex.varysandroid.ui.issue.adapter.SelectCoverAdapter_Factory;
import com.solrirex.varysandroid.ui.issue.adapter.SynthesisAdapter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.MaterialLibraryManagePresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.MaterialSelectPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.NewImageTextPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.NewVideoPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.NextPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.SelectCoverPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.SendByPresenter;
import com.solrirex.varysandroid.ui.issue.presenter.SynthesisTeletextPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.WxNextPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.ui.MaterialLibraryManageActivity;
import com.solrirex.varysandroid.ui.issue.ui.MaterialLibraryManageActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.ui.MaterialSelectActivity;
import com.solrirex.varysandroid.ui.issue.ui.MaterialSelectActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.ui.NextActivity;
import com.solrirex.varysandroid.ui.issue.ui.SelectCoverActivity;
import com.solrirex.varysandroid.ui.issue.ui.SelectCoverActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.ui.issue.ui.SynthesisTeletextActivity;
import com.solrirex.varysandroid.ui.issue.ui.SynthesisTeletextActivity_MembersInjector;
import com.solrirex.varysandroid.ui.issue.ui.WxMassActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxNextActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxSendByActivity;
import com.solrirex.varysandroid.ui.main.presenter.LoginPresenter_Factory;
import com.solrirex.varysandroid.ui.main.presenter.MainPresenter_Factory;
import com.solrirex.varysandroid.ui.main.presenter.RegisterPresenter_Factory;
import com.solrirex.varysandroid.ui.main.presenter.ResetPwdPresenter_Factory;
import com.solrirex.varysandroid.ui.main.presenter.SplashPresenter_Factory;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.main.ui.RegisterActivity;
import com.solrirex.varysandroid.ui.main.ui.RetrievePasswordActivity;
import com.solrirex.varysandroid.ui.main.ui.SplashActivity;
import com.solrirex.varysandroid.ui.mine.adapter.AccountManageAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.AccountSituationAdapter;
import com.solrirex.varysandroid.ui.mine.adapter.BuyMaterialAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.FeedBackAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.MaterialManageAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.PhotoAlbumAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.SimilarArticlesAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.WelfareAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.AccountManagePresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.AccountSettingPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.AccountSituationPresenter;
import com.solrirex.varysandroid.ui.mine.presenter.AuditPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.BuyMaterialDetailsPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.BuyMaterialPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.CertificationPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.CheckArticlePresenter;
import com.solrirex.varysandroid.ui.mine.presenter.CollectContractPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.FeedBackPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.HelpCenterPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.IdCardAuditPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.InvitationPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MaterialManagePresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MaterialSearchPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MineEarningsPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MineSettingModifyPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MineSettingPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MineWalletPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.PhotoAlbumPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.PreviewPresenter;
import com.solrirex.varysandroid.ui.mine.presenter.ScanPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.UploadMaterialPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.WelfarePresenter;
import com.solrirex.varysandroid.ui.mine.ui.AccountManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountManageActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSituationActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSituationActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.ArticlePreviewActivity;
import com.solrirex.varysandroid.ui.mine.ui.AuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.AuditActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.BuyMaterialActivity;
import com.solrirex.varysandroid.ui.mine.ui.BuyMaterialActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.BuyMaterialDetailsActivity;
import com.solrirex.varysandroid.ui.mine.ui.CertificationActivity;
import com.solrirex.varysandroid.ui.mine.ui.CheckArticleActivity;
import com.solrirex.varysandroid.ui.mine.ui.CollectActivity;
import com.solrirex.varysandroid.ui.mine.ui.FeedBackActivity;
import com.solrirex.varysandroid.ui.mine.ui.FeedBackActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.HelpCenterActivity;
import com.solrirex.varysandroid.ui.mine.ui.IdCardAuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialManageActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.MaterialSearchActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineEarningsActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingModifyActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineWalletActivity;
import com.solrirex.varysandroid.ui.mine.ui.PhotoAlbumActivity;
import com.solrirex.varysandroid.ui.mine.ui.PhotoAlbumActivity_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.ScanLoginActivity;
import com.solrirex.varysandroid.ui.mine.ui.UploadMaterialActivity;
import com.solrirex.varysandroid.ui.mine.ui.WelfareActivity;
import com.solrirex.varysandroid.ui.mine.ui.WelfareActivity_MembersInjector;
import com.solrirex.varysandroid.ui.shortvideo.presenter.PublishPresenter_Factory;
import com.solrirex.varysandroid.ui.shortvideo.presenter.ShortVideoPresenter_Factory;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.PublishAccountActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.SendShortVideoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent and can only be created through builder(), because the constructor
 * is private. Its fields are assigned once during construction and never reassigned, so one
 * instance can serve every inject call made on it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wraps the module's adapter factory in DoubleCheck. The first get() asks the module for a
   * MaterialSelectAdapter, and each later get() on this component returns that same object. Only
   * injectMaterialSelectActivity reads it.
   */
  private Provider<MaterialSelectAdapter> getAdapterProvider;

  /**
   * Kept exactly as passed to the builder, with no provider wrapper around it.
   * getApplicationContext asks it for the application on every call, so nothing about the
   * application is cached in this class.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Backs getActivityContext. DoubleCheck caches it per component, so repeated calls return one
   * Context object.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Backs getActivity and is cached the same way. It is a separate provider from the context one,
   * so the two getters each reach the module once, through different module methods.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that both builder fields are
   * non-null, so initialize can read them without null checks.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for creating a component: set both dependencies on the returned builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The three providers do not depend on one another, so the
   * order of these assignments has no effect. Each one reads builder.activityModule, which build()
   * has already checked.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider returns a provider that calls the wrapped factory at most once and
    // stores the result. That makes the activity context a single object for the life of this
    // component.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Stored as a plain reference. The application is looked up on demand rather than captured
    // here.
    this.applicationComponent = builder.applicationComponent;
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Example: if injectMaterialSelectActivity runs twice on one component, the first get()
    // creates the adapter through the module and the second returns that stored adapter, so both
    // activity instances hold the same object.
    this.getAdapterProvider =
        DoubleCheck.provider(ActivityModule_GetAdapterFactory.create(builder.activityModule));
  }

  @Override
  public Context getActivityContext() {
    // The first call reaches the module through the cached provider; later calls return the stored
    // Context. No null check is applied here, unlike getApplicationContext.
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Asks the application component on each call. If it returns null, Preconditions.checkNotNull
    // throws NullPointerException carrying the message below instead of handing null to the
    // caller.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    // Uses the same caching as getActivityContext, but through the module's activity factory.
    // Whether the Activity and the Context are the same object is decided by the module, not here.
    return provideActivityProvider.get();
  }

  /**
   * Java picks among these overloads at compile time, from the static type of the argument. A
   * caller must therefore hold the exact activity type; a reference typed as a shared base class
   * selects none of them. Each overload fills fields of the passed instance in place and returns
   * nothing.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Like every overload here, this one only forwards. The real wiring lives in the matching
    // private helper further down.
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(NextActivity activity) {
    injectNextActivity(activity);
  }

  @Override
  public void inject(ArticleLibraryActivity activity) {
    injectArticleLibraryActivity(activity);
  }

  @Override
  public void inject(ArticleDetailsActivity activity) {
    injectArticleDetailsActivity(activity);
  }

  /**
   * The fully qualified parameter types name the same classes imported above, so these overloads
   * behave exactly like the short-named ones.
   */
  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity accountSettingActivity) {
    injectAccountSettingActivity(accountSettingActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.MaterialManageActivity materialManageActivity) {
    injectMaterialManageActivity(materialManageActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.PhotoAlbumActivity photoAlbumActivity) {
    injectPhotoAlbumActivity(photoAlbumActivity);
  }

  @Override
  public void inject(SelectCoverActivity activity) {
    injectSelectCoverActivity(activity);
  }

  @Override
  public void inject(SelectionWritingActivity activity) {
    injectSelectionWritingActivity(activity);
  }

  @Override
  public void inject(SendVideoActivity activity) {
    injectSendVideoActivity(activity);
  }

  @Override
  public void inject(AccountSituationActivity activity) {
    injectAccountSituationActivity(activity);
  }

  @Override
  public void inject(WxSendByActivity activity) {
    injectWxSendByActivity(activity);
  }

  @Override
  public void inject(WxNextActivity activity) {
    injectWxNextActivity(activity);
  }

  @Override
  public void inject(SynthesisTeletextActivity activity) {
    injectSynthesisTeletextActivity(activity);
  }

  @Override
  public void inject(WxMassActivity activity) {
    injectWxMassActivity(activity);
  }

  @Override
  public void inject(HotForecastActivity activity) {
    injectHotForecastActivity(activity);
  }

  /**
   * Forwards to a helper that gives HotSearchActivity the same presenter factory
   * HotForecastActivity uses.
   */
  @Override
  public void inject(HotSearchActivity activity) {
    injectHotSearchActivity(activity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.HelpCenterActivity helpCenterActivity) {
    injectHelpCenterActivity(helpCenterActivity);
  }

  @Override
  public void inject(HotArticleDetailsActivity activity) {
    injectHotArticleDetailsActivity(activity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.CollectActivity collectActivity) {
    injectCollectActivity(collectActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.FeedBackActivity feedBackActivity) {
    injectFeedBackActivity(feedBackActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.content.ui.SelectPublishedActivity selectPublishedActivity) {
    injectSelectPublishedActivity(selectPublishedActivity);
  }

  @Override
  public void inject(ArticleLibrarySecondActivity activity) {
    injectArticleLibrarySecondActivity(activity);
  }

  @Override
  public void inject(ArticleLibraryThreeActivity activity) {
    injectArticleLibraryThreeActivity(activity);
  }

  @Override
  public void inject(ArticleMoveActivity activity) {
    injectArticleMoveActivity(activity);
  }

  @Override
  public void inject(ArticleLibraryFourActivity activity) {
    injectArticleLibraryFourActivity(activity);
  }

  @Override
  public void inject(SendByActivity activity) {
    injectSendByActivity(activity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.BuyMaterialActivity buyMaterialActivity) {
    injectBuyMaterialActivity(buyMaterialActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.UploadMaterialActivity uploadMaterialActivity) {
    injectUploadMaterialActivity(uploadMaterialActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.MaterialSearchActivity materialSearchActivity) {
    injectMaterialSearchActivity(materialSearchActivity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(RetrievePasswordActivity activity) {
    injectRetrievePasswordActivity(activity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.BuyMaterialDetailsActivity buyMaterialDetailsActivity) {
    injectBuyMaterialDetailsActivity(buyMaterialDetailsActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.AccountManageActivity accountManageActivity) {
    injectAccountManageActivity(accountManageActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.MineSettingActivity mineSettingActivity) {
    injectMineSettingActivity(mineSettingActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.MineSettingModifyActivity mineSettingModifyActivity) {
    injectMineSettingModifyActivity(mineSettingModifyActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.InviteFriendsActivity inviteFriendsActivity) {
    injectInviteFriendsActivity(inviteFriendsActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.IntegralDetailsActivity integralDetailsActivity) {
    injectIntegralDetailsActivity(integralDetailsActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.InvitationCodeActivity invitationCodeActivity) {
    injectInvitationCodeActivity(invitationCodeActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.ScanLoginActivity scanLoginActivity) {
    injectScanLoginActivity(scanLoginActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.issue.ui.MaterialLibraryManageActivity materialLibraryManageActivity) {
    injectMaterialLibraryManageActivity(materialLibraryManageActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.issue.ui.MaterialSelectActivity materialSelectActivity) {
    injectMaterialSelectActivity(materialSelectActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.CertificationActivity certificationActivity) {
    injectCertificationActivity(certificationActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.IdCardAuditActivity idCardAuditActivity) {
    injectIdCardAuditActivity(idCardAuditActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.WelfareActivity welfareActivity) {
    injectWelfareActivity(welfareActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.FocusTaskActivity focusTaskActivity) {
    injectFocusTaskActivity(focusTaskActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.FocusDetailActivity focusDetailActivity) {
    injectFocusDetailActivity(focusDetailActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.VerifyAccountActivity verifyAccountActivity) {
    injectVerifyAccountActivity(verifyAccountActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.VerifySecondActivity verifySecondActivity) {
    injectVerifySecondActivity(verifySecondActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.home.ui.NewsSearchActivity newsSearchActivity) {
    injectNewsSearchActivity(newsSearchActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.home.ui.NewsSearchResultActivity newsSearchResultActivity) {
    injectNewsSearchResultActivity(newsSearchResultActivity);
  }

  @Override
  public void inject(SendShortVideoActivity activity) {
    injectSendShortVideoActivity(activity);
  }

  @Override
  public void inject(PublishAccountActivity activity) {
    injectPublishAccountActivity(activity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.CheckArticleActivity checkArticleActivity) {
    injectCheckArticleActivity(checkArticleActivity);
  }

  @Override
  public void inject(ShortVideoDetailsActivity activity) {
    injectShortVideoDetailsActivity(activity);
  }

  @Override
  public void inject(AuditActivity activity) {
    injectAuditActivity(activity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.ArticlePreviewActivity articlePreviewActivity) {
    injectArticlePreviewActivity(articlePreviewActivity);
  }

  @Override
  public void inject(WxFailedActivity activity) {
    injectWxFailedActivity(activity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.data.ui.DataAnalysisActivity dataAnalysisActivity) {
    injectDataAnalysisActivity(dataAnalysisActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.burnpoint.ui.SendBurnPointActivity sendBurnPointActivity) {
    injectSendBurnPointActivity(sendBurnPointActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.MineEarningsActivity mineEarningsActivity) {
    injectMineEarningsActivity(mineEarningsActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.mine.ui.MineWalletActivity mineWalletActivity) {
    injectMineWalletActivity(mineWalletActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointDetailActivity burnPointDetailActivity) {
    injectBurnPointDetailActivity(burnPointDetailActivity);
  }

  @Override
  public void inject(
      com.solrirex.varysandroid.ui.integral.ui.FocusVerifyActivity focusVerifyActivity) {
    injectFocusVerifyActivity(focusVerifyActivity);
  }

  /**
   * Every helper below follows this shape. It passes a presenter to
   * BaseActivity_MembersInjector.injectMPresenter, optionally passes an adapter to the activity's
   * own members injector, and returns the same instance. The public inject methods ignore that
   * return value.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter comes from a static method on MainPresenter_Factory, called afresh on each
    // injection. This component keeps no reference to it afterwards.
    BaseActivity_MembersInjector.injectMPresenter(instance, MainPresenter_Factory.newMainPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, SplashPresenter_Factory.newSplashPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, LoginPresenter_Factory.newLoginPresenter());
    return instance;
  }

  private NextActivity injectNextActivity(NextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, NextPresenter_Factory.newNextPresenter());
    return instance;
  }

  /**
   * ArticleLibraryActivity, ArticleLibrarySecondActivity and ArticleLibraryThreeActivity are wired
   * the same way: a new ArticleLibraryPresenter plus an adapter from
   * ArticleLibraryAdapter_Factory. Only the injector method name differs between them.
   */
  private ArticleLibraryActivity injectArticleLibraryActivity(ArticleLibraryActivity instance) {
    // Built with new, so each injection yields a separate presenter held only by this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, new ArticleLibraryPresenter());
    // The adapter goes to a field declared on ArticleLibraryActivity itself, through its own
    // members injector, while the presenter goes through the base-class injector.
    ArticleLibraryActivity_MembersInjector.injectArticleLibraryAdapter(
        instance, ArticleLibraryAdapter_Factory.newArticleLibraryAdapter());
    return instance;
  }

  private ArticleDetailsActivity injectArticleDetailsActivity(ArticleDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, ArticleDetailsPresenter_Factory.newArticleDetailsPresenter());
    return instance;
  }

  private AccountSettingActivity injectAccountSettingActivity(
      AccountSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, AccountSettingPresenter_Factory.newAccountSettingPresenter());
    return instance;
  }

  /**
   * Two-step injection: the base presenter, then a MaterialManageAdapter for this screen's list.
   */
  private MaterialManageActivity injectMaterialManageActivity(MaterialManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MaterialManagePresenter_Factory.newMaterialManagePresenter());
    MaterialManageActivity_MembersInjector.injectMaterialManageAdapter(
        instance, MaterialManageAdapter_Factory.newMaterialManageAdapter());
    return instance;
  }

  private PhotoAlbumActivity injectPhotoAlbumActivity(PhotoAlbumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, PhotoAlbumPresenter_Factory.newPhotoAlbumPresenter());
    PhotoAlbumActivity_MembersInjector.injectAlbumAdapter(
        instance, PhotoAlbumAdapter_Factory.newPhotoAlbumAdapter());
    return instance;
  }

  /**
   * SelectCoverActivity receives both a presenter and its cover adapter, each from its own factory
   * class.
   */
  private SelectCoverActivity injectSelectCoverActivity(SelectCoverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, SelectCoverPresenter_Factory.newSelectCoverPresenter());
    SelectCoverActivity_MembersInjector.injectCoverAdapter(
        instance, SelectCoverAdapter_Factory.newSelectCoverAdapter());
    return instance;
  }

  private SelectionWritingActivity injectSelectionWritingActivity(
      SelectionWritingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, SelectionWritingPresenter_Factory.newSelectionWritingPresenter());
    SelectionWritingActivity_MembersInjector.injectWritingAdapter(
        instance, SelectionWritingAdapter_Factory.newSelectionWritingAdapter());
    return instance;
  }

  /**
   * SendVideoActivity receives the presenter from NewVideoPresenter_Factory. The names differ, so
   * trace which presenter a screen uses by the factory named in its helper.
   */
  private SendVideoActivity injectSendVideoActivity(SendVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, NewVideoPresenter_Factory.newNewVideoPresenter());
    return instance;
  }

  /**
   * Both the presenter and the adapter are built with new, so no factory class is involved for
   * this screen.
   */
  private AccountSituationActivity injectAccountSituationActivity(
      AccountSituationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AccountSituationPresenter());
    AccountSituationActivity_MembersInjector.injectASituationAdapter(
        instance, new AccountSituationAdapter());
    return instance;
  }

  /**
   * WxSendByActivity is wired to the presenter from NewImageTextPresenter_Factory rather than one
   * named after the activity.
   */
  private WxSendByActivity injectWxSendByActivity(WxSendByActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, NewImageTextPresenter_Factory.newNewImageTextPresenter());
    return instance;
  }

  private WxNextActivity injectWxNextActivity(WxNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, WxNextPresenter_Factory.newWxNextPresenter());
    return instance;
  }

  private SynthesisTeletextActivity injectSynthesisTeletextActivity(
      SynthesisTeletextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, SynthesisTeletextPresenter_Factory.newSynthesisTeletextPresenter());
    SynthesisTeletextActivity_MembersInjector.injectSynthesisAdapter(
        instance, SynthesisAdapter_Factory.newSynthesisAdapter());
    return instance;
  }

  /**
   * WxMassActivity gets the presenter from MyIssuePresenter_Factory.
   */
  private WxMassActivity injectWxMassActivity(WxMassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, MyIssuePresenter_Factory.newMyIssuePresenter());
    return instance;
  }

  /**
   * HotForecastActivity and HotSearchActivity both receive a presenter from
   * HotForecastPresenter_Factory, each through its own call. They differ only in the adapter:
   * HotspotResultAdapter here, HotSearchAdapter below.
   */
  private HotForecastActivity injectHotForecastActivity(HotForecastActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, HotForecastPresenter_Factory.newHotForecastPresenter());
    HotForecastActivity_MembersInjector.injectAdapter(
        instance, HotspotResultAdapter_Factory.newHotspotResultAdapter());
    return instance;
  }

  /**
   * Shares its presenter factory with HotForecastActivity, so a change to HotForecastPresenter
   * affects both screens.
   */
  private HotSearchActivity injectHotSearchActivity(HotSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, HotForecastPresenter_Factory.newHotForecastPresenter());
    HotSearchActivity_MembersInjector.injectAdapter(
        instance, HotSearchAdapter_Factory.newHotSearchAdapter());
    return instance;
  }

  private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, HelpCenterPresenter_Factory.newHelpCenterPresenter());
    return instance;
  }

  private HotArticleDetailsActivity injectHotArticleDetailsActivity(
      HotArticleDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, HotArticleDetailsPresenter_Factory.newHotArticleDetailsPresenter());
    // The adapter is built with new, while the presenter comes from a factory method.
    HotArticleDetailsActivity_MembersInjector.injectAdapter(
        instance, new ArticleStatDetailAdapter());
    return instance;
  }

  /**
   * CollectActivity is given the presenter from CollectContractPresenter_Factory.
   */
  private CollectActivity injectCollectActivity(CollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, CollectContractPresenter_Factory.newCollectContractPresenter());
    return instance;
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, FeedBackPresenter_Factory.newFeedBackPresenter());
    FeedBackActivity_MembersInjector.injectFeedBackAdapter(
        instance, FeedBackAdapter_Factory.newFeedBackAdapter());
    return instance;
  }

  private SelectPublishedActivity injectSelectPublishedActivity(
      SelectPublishedActivity instance) {
    // Only a presenter is injected; this screen receives no adapter from this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, new SelectPublishedPresenter());
    return instance;
  }

  /**
   * Uses the same presenter type as ArticleLibraryActivity, created separately. The adapter
   * reaches a field set through injectLibraryAdapter.
   */
  private ArticleLibrarySecondActivity injectArticleLibrarySecondActivity(
      ArticleLibrarySecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ArticleLibraryPresenter());
    ArticleLibrarySecondActivity_MembersInjector.injectLibraryAdapter(
        instance, ArticleLibraryAdapter_Factory.newArticleLibraryAdapter());
    return instance;
  }

  /**
   * The third screen with the ArticleLibraryPresenter and ArticleLibraryAdapter pair; its injector
   * method is named injectAdapter.
   */
  private ArticleLibraryThreeActivity injectArticleLibraryThreeActivity(
      ArticleLibraryThreeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ArticleLibraryPresenter());
    ArticleLibraryThreeActivity_MembersInjector.injectAdapter(
        instance, ArticleLibraryAdapter_Factory.newArticleLibraryAdapter());
    return instance;
  }

  /**
   * Presenter and adapter are both constructed with new, giving one fresh pair per injection.
   */
  private ArticleMoveActivity injectArticleMoveActivity(ArticleMoveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ArticleMovePresenter());
    ArticleMoveActivity_MembersInjector.injectArticleMoveAdapter(
        instance, new ArticleMoveAdapter());
    return instance;
  }

  /**
   * Unlike the other three article library screens, this one gets ArticleLibraryFourPresenter,
   * while keeping the same ArticleLibraryAdapter type.
   */
  private ArticleLibraryFourActivity injectArticleLibraryFourActivity(
      ArticleLibraryFourActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, ArticleLibraryFourPresenter_Factory.newArticleLibraryFourPresenter());
    ArticleLibraryFourActivity_MembersInjector.injectFourAdapter(
        instance, ArticleLibraryAdapter_Factory.newArticleLibraryAdapter());
    return instance;
  }

  private SendByActivity injectSendByActivity(SendByActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SendByPresenter());
    return instance;
  }

  /**
   * The presenter and the adapter each come from their own factory class.
   */
  private BuyMaterialActivity injectBuyMaterialActivity(BuyMaterialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, BuyMaterialPresenter_Factory.newBuyMaterialPresenter());
    BuyMaterialActivity_MembersInjector.injectBuyMaterialAdapter(
        instance, BuyMaterialAdapter_Factory.newBuyMaterialAdapter());
    return instance;
  }

  private UploadMaterialActivity injectUploadMaterialActivity(UploadMaterialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, UploadMaterialPresenter_Factory.newUploadMaterialPresenter());
    return instance;
  }

  private MaterialSearchActivity injectMaterialSearchActivity(MaterialSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MaterialSearchPresenter_Factory.newMaterialSearchPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, RegisterPresenter_Factory.newRegisterPresenter());
    return instance;
  }

  /**
   * RetrievePasswordActivity is wired to the presenter from ResetPwdPresenter_Factory.
   */
  private RetrievePasswordActivity injectRetrievePasswordActivity(
      RetrievePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, ResetPwdPresenter_Factory.newResetPwdPresenter());
    return instance;
  }

  private BuyMaterialDetailsActivity injectBuyMaterialDetailsActivity(
      BuyMaterialDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, BuyMaterialDetailsPresenter_Factory.newBuyMaterialDetailsPresenter());
    return instance;
  }

  /**
   * The adapter goes through injectAManageAdapter on this activity's own members injector.
   */
  private AccountManageActivity injectAccountManageActivity(AccountManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, AccountManagePresenter_Factory.newAccountManagePresenter());
    AccountManageActivity_MembersInjector.injectAManageAdapter(
        instance, AccountManageAdapter_Factory.newAccountManageAdapter());
    return instance;
  }

  private MineSettingActivity injectMineSettingActivity(MineSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MineSettingPresenter_Factory.newMineSettingPresenter());
    return instance;
  }

  private MineSettingModifyActivity injectMineSettingModifyActivity(
      MineSettingModifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MineSettingModifyPresenter_Factory.newMineSettingModifyPresenter());
    return instance;
  }

  /**
   * The presenter comes from its factory, while the InviteRecordAdapter is built with new.
   */
  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, InviteFriendsPresenter_Factory.newInviteFriendsPresenter());
    InviteFriendsActivity_MembersInjector.injectInviteRecordAdapter(
        instance, new InviteRecordAdapter());
    return instance;
  }

  private IntegralDetailsActivity injectIntegralDetailsActivity(
      IntegralDetailsActivity instance) {
    // The presenter is constructed directly, and no adapter is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, new IntegralDetailsPresenter());
    return instance;
  }

  private InvitationCodeActivity injectInvitationCodeActivity(InvitationCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, InvitationPresenter_Factory.newInvitationPresenter());
    return instance;
  }

  private ScanLoginActivity injectScanLoginActivity(ScanLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, ScanPresenter_Factory.newScanPresenter());
    return instance;
  }

  private MaterialLibraryManageActivity injectMaterialLibraryManageActivity(
      MaterialLibraryManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MaterialLibraryManagePresenter_Factory.newMaterialLibraryManagePresenter());
    MaterialLibraryManageActivity_MembersInjector.injectMaterialLibraryManageAdapter(
        instance, MaterialLibraryManageAdapter_Factory.newMaterialLibraryManageAdapter());
    return instance;
  }

  /**
   * The only screen whose adapter comes from a cached provider rather than a fresh call.
   */
  private MaterialSelectActivity injectMaterialSelectActivity(MaterialSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MaterialSelectPresenter_Factory.newMaterialSelectPresenter());
    // getAdapterProvider.get() returns this component's single MaterialSelectAdapter. Every
    // MaterialSelectActivity injected through this component receives that same adapter object.
    MaterialSelectActivity_MembersInjector.injectMaterialSelectAdapter(
        instance, getAdapterProvider.get());
    return instance;
  }

  private CertificationActivity injectCertificationActivity(CertificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, CertificationPresenter_Factory.newCertificationPresenter());
    return instance;
  }

  private IdCardAuditActivity injectIdCardAuditActivity(IdCardAuditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, IdCardAuditPresenter_Factory.newIdCardAuditPresenter());
    return instance;
  }

  /**
   * The presenter is built with new, and the adapter comes from WelfareAdapter_Factory.
   */
  private WelfareActivity injectWelfareActivity(WelfareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WelfarePresenter());
    WelfareActivity_MembersInjector.injectWelfareAdapter(
        instance, WelfareAdapter_Factory.newWelfareAdapter());
    return instance;
  }

  private FocusTaskActivity injectFocusTaskActivity(FocusTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, FocusTaskPresenter_Factory.newFocusTaskPresenter());
    return instance;
  }

  private FocusDetailActivity injectFocusDetailActivity(FocusDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, FocusDetailPresenter_Factory.newFocusDetailPresenter());
    return instance;
  }

  private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new VerifyAccountPresenter());
    return instance;
  }

  private VerifySecondActivity injectVerifySecondActivity(VerifySecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new VerifySecondPresenter());
    return instance;
  }

  private NewsSearchActivity injectNewsSearchActivity(NewsSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, NewsSearchPresenter_Factory.newNewsSearchPresenter());
    return instance;
  }

  private NewsSearchResultActivity injectNewsSearchResultActivity(
      NewsSearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, NewsSearchResultPresenter_Factory.newNewsSearchResultPresenter());
    // NewsSearchResultActivity lists its results with the adapter from
    // HotArticleListAdapter_Factory.
    NewsSearchResultActivity_MembersInjector.injectArticleListAdapter(
        instance, HotArticleListAdapter_Factory.newHotArticleListAdapter());
    return instance;
  }

  private SendShortVideoActivity injectSendShortVideoActivity(SendShortVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, ShortVideoPresenter_Factory.newShortVideoPresenter());
    return instance;
  }

  private PublishAccountActivity injectPublishAccountActivity(PublishAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, PublishPresenter_Factory.newPublishPresenter());
    return instance;
  }

  /**
   * The presenter is constructed directly; nothing else is set.
   */
  private CheckArticleActivity injectCheckArticleActivity(CheckArticleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CheckArticlePresenter());
    return instance;
  }

  private ShortVideoDetailsActivity injectShortVideoDetailsActivity(
      ShortVideoDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, ShortVideoDetailsPresenter_Factory.newShortVideoDetailsPresenter());
    return instance;
  }

  private AuditActivity injectAuditActivity(AuditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, AuditPresenter_Factory.newAuditPresenter());
    // AuditActivity pairs its presenter with an adapter from SimilarArticlesAdapter_Factory.
    AuditActivity_MembersInjector.injectSimilarArticlesAdapter(
        instance, SimilarArticlesAdapter_Factory.newSimilarArticlesAdapter());
    return instance;
  }

  private ArticlePreviewActivity injectArticlePreviewActivity(ArticlePreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreviewPresenter());
    return instance;
  }

  private WxFailedActivity injectWxFailedActivity(WxFailedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WxFailedPresenter());
    return instance;
  }

  private DataAnalysisActivity injectDataAnalysisActivity(DataAnalysisActivity instance) {
    // The presenter is built with new, with no adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new DataAnalysisPresenter());
    return instance;
  }

  private SendBurnPointActivity injectSendBurnPointActivity(SendBurnPointActivity instance) {
    // SendBurnPointActivity gets a new BurnPointPresenter, while BurnPointDetailActivity below
    // uses BurnDetailPresenter_Factory instead.
    BaseActivity_MembersInjector.injectMPresenter(instance, new BurnPointPresenter());
    return instance;
  }

  private MineEarningsActivity injectMineEarningsActivity(MineEarningsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MineEarningsPresenter_Factory.newMineEarningsPresenter());
    return instance;
  }

  private MineWalletActivity injectMineWalletActivity(MineWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, MineWalletPresenter_Factory.newMineWalletPresenter());
    return instance;
  }

  private BurnPointDetailActivity injectBurnPointDetailActivity(
      BurnPointDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, BurnDetailPresenter_Factory.newBurnDetailPresenter());
    return instance;
  }

  private FocusVerifyActivity injectFocusVerifyActivity(FocusVerifyActivity instance) {
    // The last helper; like the others, it sets the presenter and returns the same activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, new FocusVerifyPresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies before any component exists. Setters return the builder
   * so calls can be chained, for example
   * builder().activityModule(m).applicationComponent(a).build().
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() rejects a builder where it is still
     * null.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until applicationComponent(...) is called; build() rejects a builder where it is
     * still null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Validates both fields, then constructs the component. Calling build() again on the same
     * builder yields a second component with its own DoubleCheck providers, so cached values are
     * not shared between the two.
     */
    public ActivityComponent build() {
      // Example: builder().applicationComponent(a).build() fails here, throwing
      // IllegalStateException whose message is the canonical name of ActivityModule followed by "
      // must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked second, so when both fields are missing the error names ActivityModule.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads its fields once in initialize. Later
      // setter calls on the builder therefore do not change a component that has already been
      // built.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null immediately, so null never reaches the
      // field. Calling the setter again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null the same way; if the setter is called more than once, the last call wins.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
