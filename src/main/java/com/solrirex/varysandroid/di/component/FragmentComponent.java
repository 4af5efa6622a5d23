/*
 * Dagger component for fragment injection, set up like the activity component: scoped @PerFragment
 * and built from FragmentModule plus whatever ApplicationComponent exposes. It does not depend on
 * the activity component, so objects scoped per activity are not shared with fragments through it.
 * Each built FragmentComponent holds its own @PerFragment instances. Its generated builder needs
 * an ApplicationComponent before build, and @PerFragment must differ from @PerApp because a
 * dependent component cannot share its dependency's scope.
 */
package com.solrirex.varysandroid.di.component;

import android.app.Activity;
import android.content.Context;

import com.solrirex.varysandroid.di.module.FragmentModule;
import com.solrirex.varysandroid.di.scope.ContextLife;
import com.solrirex.varysandroid.di.scope.PerFragment;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointSquareFragment;
import com.solrirex.varysandroid.ui.burnpoint.ui.CommentFragment;
import com.solrirex.varysandroid.ui.burnpoint.ui.MyBurnPointFragment;
import com.solrirex.varysandroid.ui.content.ui.ContentManageFragment;
import com.solrirex.varysandroid.ui.content.ui.GraphicVideoFragment;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftsFragment;
import com.solrirex.varysandroid.ui.content.ui.ShortVideoFragment;
import com.solrirex.varysandroid.ui.content.ui.TimeTaskFragment;
import com.solrirex.varysandroid.ui.content.ui.WxIssueArticleFragment;
import com.solrirex.varysandroid.ui.content.ui.WxIssueFragment;
import com.solrirex.varysandroid.ui.content.ui.WxStayIssueFragment;
import com.solrirex.varysandroid.ui.data.DataFragment;
import com.solrirex.varysandroid.ui.home.HomeFragment;
import com.solrirex.varysandroid.ui.home.ui.HotArticleListFragment;
import com.solrirex.varysandroid.ui.integral.ui.IntegralDetailsFragment;
import com.solrirex.varysandroid.ui.integral.ui.IntegralFragment;
import com.solrirex.varysandroid.ui.integral.ui.TaskDoingFragment;
import com.solrirex.varysandroid.ui.integral.ui.TaskFinishFragment;
import com.solrirex.varysandroid.ui.issue.ui.ByCollectingFragment;
import com.solrirex.varysandroid.ui.issue.ui.MyIssueFragment;
import com.solrirex.varysandroid.ui.issue.ui.NewImageTextFragment;
import com.solrirex.varysandroid.ui.issue.ui.NewVideoFragment;
import com.solrirex.varysandroid.ui.issue.ui.VideoCaptureFragment;
import com.solrirex.varysandroid.ui.issue.ui.WxDraftsFragment;
import com.solrirex.varysandroid.ui.mine.MineFragment;
import com.solrirex.varysandroid.ui.mine.ui.BurnPointMessageFragment;
import com.solrirex.varysandroid.ui.mine.ui.CollectHotArticleFragment;
import com.solrirex.varysandroid.ui.mine.ui.CollectTerraceArticleFragment;
import com.solrirex.varysandroid.ui.mine.ui.CommonMaterialLibraryFragment;
import com.solrirex.varysandroid.ui.mine.ui.Inform_121Fragment;
import com.solrirex.varysandroid.ui.mine.ui.MineWalletFragment;
import com.solrirex.varysandroid.ui.mine.ui.PlatformInformFragment;
import com.solrirex.varysandroid.ui.mine.ui.ShareMaterialFragment;

import dagger.Component;

/**
 * description：fragment注入器
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Activity-qualified Context. It has to come from the module side, because
     * ApplicationComponent has nothing with this qualifier.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    Activity getActivity();

    void inject(HomeFragment fragment);
    void inject(TimeTaskFragment fragment);
    void inject(GraphicVideoFragment fragment);
    void inject(MineFragment fragment);
    void inject(CommonMaterialLibraryFragment fragment);
    void inject(ShareMaterialFragment fragment);
    void inject(MyIssueFragment fragment);
    void inject(NewImageTextFragment fragment);
    void inject(HotArticleListFragment fragment);
    void inject(NewVideoFragment fragment);
    void inject(VideoCaptureFragment fragment);
    void inject(MineWalletFragment fragment);
    void inject(IntegralFragment fragment);
    void inject(ContentManageFragment fragment);
    void inject(ByCollectingFragment fragment);
    void inject(WxStayIssueFragment fragment);
    void inject(WxDraftsFragment fragment);
    void inject(WxIssueFragment fragment);
    void inject(ShortVideoFragment fragment);
    void inject(WxIssueArticleFragment fragment);
    void inject(BurnPointMessageFragment fragment);
    void inject(BurnPointSquareFragment fragment);
    void inject(CollectHotArticleFragment fragment);
    void inject(MyBurnPointFragment fragment);
    void inject(CollectTerraceArticleFragment fragment);
    void inject(Inform_121Fragment fragment);
    void inject(PlatformInformFragment fragment);
    void inject(TaskDoingFragment fragment);
    void inject(IntegralDetailsFragment fragment);
    void inject(LocalDraftsFragment fragment);
    void inject(CommentFragment fragment);
    void inject(DataFragment fragment);
    /**
     * Adding a fragment that needs injection means adding an overload here. A second overload for
     * the same type would not compile, and Dagger validates the bindings requested by every listed
     * fragment at compile time.
     */
    void inject(TaskFinishFragment fragment);
}
