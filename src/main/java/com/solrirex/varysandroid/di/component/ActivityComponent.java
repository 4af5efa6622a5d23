/*
 * Dagger component interface that injects dependencies into activity classes, with one inject
 * overload per activity type. It is scoped @PerActivity and takes its own bindings from
 * ActivityModule. It can also use whatever ApplicationComponent exposes, which here is only the
 * application Context. Dagger generates the implementation, and its builder needs an
 * ApplicationComponent instance before build. Each built component keeps its own
 * @PerActivity-scoped instances. Because this is a dependent component and not a subcomponent, it
 * must not share its dependency's scope, so @PerApp and @PerActivity have to stay different or
 * Dagger rejects the graph.
 */
package com.solrirex.varysandroid.di.component;

import android.app.Activity;
import android.content.Context;

import com.solrirex.varysandroid.di.module.ActivityModule;
import com.solrirex.varysandroid.di.scope.ContextLife;
import com.solrirex.varysandroid.di.scope.PerActivity;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointDetailActivity;
import com.solrirex.varysandroid.ui.burnpoint.ui.SendBurnPointActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleDetailsActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryFourActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibrarySecondActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryThreeActivity;
import com.solrirex.varysandroid.ui.content.ui.ArticleMoveActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectPublishedActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectionWritingActivity;
import com.solrirex.varysandroid.ui.content.ui.ShortVideoDetailsActivity;
import com.solrirex.varysandroid.ui.content.ui.WxFailedActivity;
import com.solrirex.varysandroid.ui.data.ui.DataAnalysisActivity;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.home.ui.HotForecastActivity;
import com.solrirex.varysandroid.ui.home.ui.HotSearchActivity;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchActivity;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchResultActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusDetailActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusTaskActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusVerifyActivity;
import com.solrirex.varysandroid.ui.integral.ui.IntegralDetailsActivity;
import com.solrirex.varysandroid.ui.integral.ui.InvitationCodeActivity;
import com.solrirex.varysandroid.ui.integral.ui.InviteFriendsActivity;
import com.solrirex.varysandroid.ui.integral.ui.VerifyAccountActivity;
import com.solrirex.varysandroid.ui.integral.ui.VerifySecondActivity;
import com.solrirex.varysandroid.ui.issue.ui.MaterialLibraryManageActivity;
import com.solrirex.varysandroid.ui.issue.ui.MaterialSelectActivity;
import com.solrirex.varysandroid.ui.issue.ui.NextActivity;
import com.solrirex.varysandroid.ui.issue.ui.SelectCoverActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.ui.issue.ui.SynthesisTeletextActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxMassActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxNextActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxSendByActivity;
import com.solrirex.varysandroid.ui.main.ui.LoginActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.main.ui.RegisterActivity;
import com.solrirex.varysandroid.ui.main.ui.RetrievePasswordActivity;
import com.solrirex.varysandroid.ui.main.ui.SplashActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.AccountSituationActivity;
import com.solrirex.varysandroid.ui.mine.ui.ArticlePreviewActivity;
import com.solrirex.varysandroid.ui.mine.ui.AuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.BuyMaterialActivity;
import com.solrirex.varysandroid.ui.mine.ui.BuyMaterialDetailsActivity;
import com.solrirex.varysandroid.ui.mine.ui.CertificationActivity;
import com.solrirex.varysandroid.ui.mine.ui.CheckArticleActivity;
import com.solrirex.varysandroid.ui.mine.ui.CollectActivity;
import com.solrirex.varysandroid.ui.mine.ui.FeedBackActivity;
import com.solrirex.varysandroid.ui.mine.ui.HelpCenterActivity;
import com.solrirex.varysandroid.ui.mine.ui.IdCardAuditActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.MaterialSearchActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineEarningsActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingModifyActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineWalletActivity;
import com.solrirex.varysandroid.ui.mine.ui.PhotoAlbumActivity;
import com.solrirex.varysandroid.ui.mine.ui.ScanLoginActivity;
import com.solrirex.varysandroid.ui.mine.ui.UploadMaterialActivity;
import com.solrirex.varysandroid.ui.mine.ui.WelfareActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.PublishAccountActivity;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.SendShortVideoActivity;

import dagger.Component;

/**
 * description：activity注入器
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Activity-qualified Context. ApplicationComponent exposes no binding with this qualifier, so
     * it has to come from the module side of this component.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    Activity getActivity();

    void inject(MainActivity activity);
    void inject(SplashActivity activity);
    void inject(RegisterActivity activity);
    void inject(LoginActivity activity);
    void inject(RetrievePasswordActivity activity);
    void inject(CheckArticleActivity activity);
    void inject(MineWalletActivity activity);
    void inject(CollectActivity activity);
    void inject(MineEarningsActivity activity);
    void inject(HelpCenterActivity activity);
    void inject(MineSettingActivity activity);
    void inject(MaterialManageActivity activity);
    void inject(PhotoAlbumActivity activity);
    void inject(UploadMaterialActivity activity);
    void inject(MaterialSelectActivity activity);
    void inject(AccountSettingActivity activity);
    void inject(AccountManageActivity activity);
    void inject(ArticlePreviewActivity activity);
    void inject(BuyMaterialActivity activity);
    void inject(ScanLoginActivity activity);
    void inject(HotSearchActivity activity);
    void inject(MaterialSearchActivity activity);
    void inject(HotForecastActivity activity);
    void inject(AuditActivity activity);
    void inject(CertificationActivity activity);
    void inject(AccountSituationActivity activity);
    void inject(SelectionWritingActivity activity);
    void inject(MineSettingModifyActivity activity);
    void inject(IdCardAuditActivity activity);
    void inject(FeedBackActivity activity);
    void inject(SelectCoverActivity activity);
    void inject(ArticleMoveActivity activity);
    void inject(WelfareActivity activity);
    void inject(IntegralDetailsActivity activity);
    /**
     * Java overloading allows one inject per parameter type, so listing an activity twice fails to
     * compile. A new activity that needs injection needs a new line here.
     */
    void inject(SendShortVideoActivity activity);
    void inject(WxNextActivity activity);
    void inject(WxMassActivity activity);
    void inject(SendByActivity activity);
    void inject(NextActivity activity);
    void inject(WxSendByActivity activity);
    void inject(ArticleDetailsActivity activity);
    void inject(BuyMaterialDetailsActivity activity);
    void inject(ShortVideoDetailsActivity activity);
    void inject(SendBurnPointActivity activity);
    void inject(NewsSearchActivity activity);
    void inject(NewsSearchResultActivity activity);
    void inject(WxFailedActivity activity);
    void inject(InviteFriendsActivity activity);
    void inject(InvitationCodeActivity activity);
    void inject(VerifyAccountActivity activity);
    void inject(VerifySecondActivity activity);
    void inject(FocusTaskActivity activity);
    void inject(SelectPublishedActivity activity);
    void inject(FocusDetailActivity activity);
    void inject(PublishAccountActivity activity);
    void inject(HotArticleDetailsActivity activity);
    void inject(SynthesisTeletextActivity activity);
    void inject(BurnPointDetailActivity activity);
    void inject(MaterialLibraryManageActivity activity);
    void inject(FocusVerifyActivity activity);
    void inject(SendVideoActivity activity);
    /**
     * The four ArticleLibrary activities each have their own overload. Dagger does not inject a
     * subclass's own fields through a base-type method, even when classes share a parent.
     */
    void inject(ArticleLibraryActivity activity);
    void inject(ArticleLibrarySecondActivity activity);
    void inject(ArticleLibraryThreeActivity activity);
    void inject(ArticleLibraryFourActivity activity);
    void inject(DataAnalysisActivity activity);
}
