/*
 * Builds the object graph that the app's fragments are injected from. A Builder collects a
 * FragmentModule and an ApplicationComponent, and build() refuses to continue unless both are
 * present. The private constructor then calls initialize, which wraps four FragmentModule
 * factories in DoubleCheck providers. Each public inject overload forwards to a private injectX
 * method. That method sets the fragment's presenter through BaseFragment_MembersInjector and, for
 * list screens, an adapter through the fragment's own members injector. The activity, the activity
 * context, GraphicVideoAdapter and ContentManageAdapter are cached per component instance.
 * Presenters and the remaining adapters are fetched on every inject call from static factory
 * methods or constructors, and nothing here caches them.
 */
package com.solrirex.varysandroid.di.component;

import android.app.Activity;
import android.content.Context;

import com.solrirex.varysandroid.base.BaseFragment_MembersInjector;
import com.solrirex.varysandroid.di.module.FragmentModule;
import com.solrirex.varysandroid.di.module.FragmentModule_GraphicVideoAdapterFactory;
import com.solrirex.varysandroid.di.module.FragmentModule_ProvideActivityContextFactory;
import com.solrirex.varysandroid.di.module.FragmentModule_ProvideActivityFactory;
import com.solrirex.varysandroid.di.module.FragmentModule_ProvideAdapterFactory;
import com.solrirex.varysandroid.ui.burnpoint.presenter.CommentPresenter;
import com.solrirex.varysandroid.ui.burnpoint.presenter.MyBurnPresenter_Factory;
import com.solrirex.varysandroid.ui.burnpoint.presenter.PointSquarePresenter;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointSquareFragment;
import com.solrirex.varysandroid.ui.burnpoint.ui.CommentFragment;
import com.solrirex.varysandroid.ui.burnpoint.ui.MyBurnPointFragment;
import com.solrirex.varysandroid.ui.content.adapter.ContentManageAdapter;
import com.solrirex.varysandroid.ui.content.adapter.GraphicVideoAdapter;
import com.solrirex.varysandroid.ui.content.adapter.LocalDraftsAdapter_Factory;
import com.solrirex.varysandroid.ui.content.adapter.ShortVideoAdapter;
import com.solrirex.varysandroid.ui.content.adapter.TimeTaskAdapter_Factory;
import com.solrirex.varysandroid.ui.content.adapter.WxIssueAdapter_Factory;
import com.solrirex.varysandroid.ui.content.adapter.WxIssueArticleAdapter_Factory;
import com.solrirex.varysandroid.ui.content.adapter.WxStayIssueAdapter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.ContentManagePresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.LocalDraftsPresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.ShortVideoPresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.TimeTaskPresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.WxIssueArticlePresenter_Factory;
import com.solrirex.varysandroid.ui.content.presenter.WxManagePresenter_Factory;
import com.solrirex.varysandroid.ui.content.ui.ContentManageFragment;
import com.solrirex.varysandroid.ui.content.ui.ContentManageFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.GraphicVideoFragment;
import com.solrirex.varysandroid.ui.content.ui.GraphicVideoFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftsFragment;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftsFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.ShortVideoFragment;
import com.solrirex.varysandroid.ui.content.ui.ShortVideoFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.TimeTaskFragment;
import com.solrirex.varysandroid.ui.content.ui.TimeTaskFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.WxIssueArticleFragment;
import com.solrirex.varysandroid.ui.content.ui.WxIssueArticleFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.WxIssueFragment;
import com.solrirex.varysandroid.ui.content.ui.WxIssueFragment_MembersInjector;
import com.solrirex.varysandroid.ui.content.ui.WxStayIssueFragment;
import com.solrirex.varysandroid.ui.content.ui.WxStayIssueFragment_MembersInjector;
import com.solrirex.varysandroid.ui.data.DataFragment;
import com.solrirex.varysandroid.ui.data.presenter.DataPresenter_Factory;
import com.solrirex.varysandroid.ui.home.HomeFragment;
import com.solrirex.varysandroid.ui.home.adapter.HotArticleListAdapter_Factory;
import com.solrirex.varysandroid.ui.home.presenter.HomePresenter_Factory;
import com.solrirex.varysandroid.ui.home.presenter.HotArticleListPresenter_Factory;
import com.solrirex.varysandroid.ui.home.ui.HotArticleListFragment;
import com.solrirex.varysandroid.ui.home.ui.HotArticleListFragment_MembersInjector;
import com.solrirex.varysandroid.ui.integral.adapter.IntegralDetailsAdapter_Factory;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralDetailsPresenter;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralPresenter_Factory;
import com.solrirex.varysandroid.ui.integral.presenter.TaskDoingPresenter_Factory;
import com.solrirex.varysandroid.ui.integral.presenter.TaskFinishPresenter_Factory;
import com.solrirex.varysandroid.ui.integral.ui.IntegralDetailsFragment;
import com.solrirex.varysandroid.ui.integral.ui.IntegralDetailsFragment_MembersInjector;
import com.solrirex.varysandroid.ui.integral.ui.IntegralFragment;
import com.solrirex.varysandroid.ui.integral.ui.TaskDoingFragment;
import com.solrirex.varysandroid.ui.integral.ui.TaskFinishFragment;
import com.solrirex.varysandroid.ui.issue.adapter.ByCollectingAdapter;
import com.solrirex.varysandroid.ui.issue.adapter.MyIssueAdapter_Factory;
import com.solrirex.varysandroid.ui.issue.adapter.WxDraftsAdapter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.ByCollectingPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.NewImageTextPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.presenter.NewVideoPresenter_Factory;
import com.solrirex.varysandroid.ui.issue.ui.ByCollectingFragment;
import com.solrirex.varysandroid.ui.issue.ui.ByCollectingFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.ui.MyIssueFragment;
import com.solrirex.varysandroid.ui.issue.ui.MyIssueFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.ui.NewImageTextFragment;
import com.solrirex.varysandroid.ui.issue.ui.NewVideoFragment;
import com.solrirex.varysandroid.ui.issue.ui.VideoCaptureFragment;
import com.solrirex.varysandroid.ui.issue.ui.VideoCaptureFragment_MembersInjector;
import com.solrirex.varysandroid.ui.issue.ui.WxDraftsFragment;
import com.solrirex.varysandroid.ui.issue.ui.WxDraftsFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.MineFragment;
import com.solrirex.varysandroid.ui.mine.adapter.CollectHotArticleAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.CollectTerraceArticleAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.CommonMaterialLibraryAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.Inform_121Adapter_Factory;
import com.solrirex.varysandroid.ui.mine.adapter.PlatformAdapter;
import com.solrirex.varysandroid.ui.mine.adapter.ShareMaterialAdapter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.BurnPointMessagePresenter;
import com.solrirex.varysandroid.ui.mine.presenter.CollectHotArticlePresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.CollectTerraceArticlePresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.CommonMaterialLibraryPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.Inform121Presenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MinePresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.MineWalletFragmentPresenter;
import com.solrirex.varysandroid.ui.mine.presenter.PlatformPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.presenter.ShareMaterialPresenter_Factory;
import com.solrirex.varysandroid.ui.mine.ui.BurnPointMessageFragment;
import com.solrirex.varysandroid.ui.mine.ui.CollectHotArticleFragment;
import com.solrirex.varysandroid.ui.mine.ui.CollectHotArticleFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.CollectTerraceArticleFragment;
import com.solrirex.varysandroid.ui.mine.ui.CollectTerraceArticleFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.CommonMaterialLibraryFragment;
import com.solrirex.varysandroid.ui.mine.ui.CommonMaterialLibraryFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.Inform_121Fragment;
import com.solrirex.varysandroid.ui.mine.ui.Inform_121Fragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.MineWalletFragment;
import com.solrirex.varysandroid.ui.mine.ui.PlatformInformFragment;
import com.solrirex.varysandroid.ui.mine.ui.PlatformInformFragment_MembersInjector;
import com.solrirex.varysandroid.ui.mine.ui.ShareMaterialFragment;
import com.solrirex.varysandroid.ui.mine.ui.ShareMaterialFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by answering its three getters and its inject overloads from the
 * state set in initialize. Instances exist only through Builder.build, so every field below is
 * assigned before any public method can run.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * The parent component supplied to the Builder. It is read only by getApplicationContext,
     * which asks it for the Application on every call instead of caching the result.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Returns the module's activity Context. Because DoubleCheck caches the first value, every
     * getActivityContext call on this component gets that same object.
     */
    private Provider<Context> provideActivityContextProvider;

    /**
     * Returns the module's Activity, cached by DoubleCheck. Repeated getActivity calls on one
     * component therefore return one instance.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * The single GraphicVideoAdapter for this component. Every GraphicVideoFragment injected
     * through the same component receives the adapter this provider first produced.
     */
    private Provider<GraphicVideoAdapter> graphicVideoAdapterProvider;

    /**
     * The single ContentManageAdapter for this component, handed to every ContentManageFragment
     * injected through it. A new component built from a new Builder gets its own adapter.
     */
    private Provider<ContentManageAdapter> provideAdapterProvider;

    /**
     * Private so that Builder.build is the only way in. build has already rejected a missing
     * module or parent component, so initialize can read both fields from the builder without null
     * checks.
     */
    private DaggerFragmentComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Entry point for wiring. Callers set fragmentModule(...) and applicationComponent(...) in
     * either order, then call build(). Skipping either setter makes build throw
     * IllegalStateException.
     */
    public static DaggerFragmentComponent.Builder builder() {
        return new DaggerFragmentComponent.Builder();
    }

    /**
     * Creating the factories and their DoubleCheck wrappers here does not yet call any
     * FragmentModule method. Each module method runs on the first get() of its provider, and later
     * calls reuse that result. The assignment order therefore has no effect on when objects are
     * created.
     */
    private void initialize(final DaggerFragmentComponent.Builder builder) {
        // The activity context is created lazily, the first time getActivityContext is called.
        this.provideActivityContextProvider = DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));
        // Stored as given rather than wrapped in a provider, because getApplicationContext
        // delegates to this component on each call.
        this.applicationComponent = builder.applicationComponent;
        // The Activity provider follows the same lazy, cache-once rule as the context provider
        // above.
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
        // The adapter is created on the first GraphicVideoFragment injection, not when the
        // component is built.
        this.graphicVideoAdapterProvider = DoubleCheck.provider(FragmentModule_GraphicVideoAdapterFactory.create(builder.fragmentModule));
        // The ContentManageFragment adapter is likewise created on first use and reused after
        // that.
        this.provideAdapterProvider = DoubleCheck.provider(FragmentModule_ProvideAdapterFactory.create(builder.fragmentModule));
    }

    @Override
    public Context getActivityContext() {
        // The first call runs FragmentModule's context method. Later calls return the cached
        // Context without calling the module again.
        return provideActivityContextProvider.get();
    }

    @Override
    public Context getApplicationContext() {
        // getApplication's result is returned typed as a Context. If the parent component yields
        // null, checkNotNull throws a NullPointerException carrying this message, so callers never
        // receive null from this method.
        return Preconditions.checkNotNull(applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Activity getActivity() {
        // Returns the same Activity on every call for this component, because the provider caches
        // its first value.
        return this.provideActivityProvider.get();
    }

    /**
     * Java picks the inject overload from the argument's static type. Each overload forwards to
     * its matching private injectX method and ignores that method's return value.
     */
    @Override
    public void inject(DataFragment dataFragment) {
        injectDataFragment(dataFragment);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    @Override
    public void inject(LocalDraftsFragment localDraftsFragment) {
        injectLocalDraftsFragment(localDraftsFragment);
    }

    @Override
    public void inject(Inform_121Fragment inform_121Fragment) {
        injectInform_121Fragment(inform_121Fragment);
    }

    @Override
    public void inject(PlatformInformFragment platformInformFragment) {
        injectPlatformInformFragment(platformInformFragment);
    }

    @Override
    public void inject(TimeTaskFragment timeTaskFragment) {
        injectTimeTaskFragment(timeTaskFragment);
    }

    @Override
    public void inject(NewVideoFragment newVideoFragment) {
        injectNewVideoFragment(newVideoFragment);
    }

    @Override
    public void inject(HotArticleListFragment hotArticleListFragment) {
        injectHotArticleListFragment(hotArticleListFragment);
    }

    @Override
    public void inject(ByCollectingFragment byCollectingFragment) {
        injectByCollectingFragment(byCollectingFragment);
    }

    /**
     * Routes to injectVideoCaptureFragment, which sets the same presenter and adapter types that
     * ByCollectingFragment receives.
     */
    @Override
    public void inject(VideoCaptureFragment videoCaptureFragment) {
        injectVideoCaptureFragment(videoCaptureFragment);
    }

    @Override
    public void inject(NewImageTextFragment newImageTextFragment) {
        injectNewImageTextFragment(newImageTextFragment);
    }

    @Override
    public void inject(MyIssueFragment myIssueFragment) {
        injectMyIssueFragment(myIssueFragment);
    }

    @Override
    public void inject(WxDraftsFragment wxDraftsFragment) {
        injectWxDraftsFragment(wxDraftsFragment);
    }

    @Override
    public void inject(WxStayIssueFragment wxStayIssueFragment) {
        injectWxStayIssueFragment(wxStayIssueFragment);
    }

    @Override
    public void inject(WxIssueFragment wxIssueFragment) {
        injectWxIssueFragment(wxIssueFragment);
    }

    @Override
    public void inject(WxIssueArticleFragment wxIssueArticleFragment) {
        injectWxIssueArticleFragment(wxIssueArticleFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(CollectHotArticleFragment collectHotArticleFragment) {
        injectCollectHotArticleFragment(collectHotArticleFragment);
    }

    @Override
    public void inject(CollectTerraceArticleFragment collectTerraceArticleFragment) {
        injectCollectTerraceArticleFragment(collectTerraceArticleFragment);
    }

    @Override
    public void inject(CommonMaterialLibraryFragment commonMaterialLibraryFragment) {
        injectCommonMaterialLibraryFragment(commonMaterialLibraryFragment);
    }

    @Override
    public void inject(ShareMaterialFragment shareMaterialFragment) {
        injectShareMaterialFragment(shareMaterialFragment);
    }

    @Override
    public void inject(IntegralFragment integralFragment) {
        injectIntegralFragment(integralFragment);
    }

    @Override
    public void inject(IntegralDetailsFragment integralDetailsFragment) {
        injectIntegralDetailsFragment(integralDetailsFragment);
    }

    /**
     * GraphicVideoFragment is one of two fragments whose adapter comes from a cached provider.
     * Here, injecting twice through one component hands over one shared adapter.
     */
    @Override
    public void inject(GraphicVideoFragment graphicVideoFragment) {
        injectGraphicVideoFragment(graphicVideoFragment);
    }

    /**
     * ContentManageFragment also takes its adapter from a cached provider, so repeated injections
     * through one component share one ContentManageAdapter.
     */
    @Override
    public void inject(ContentManageFragment contentManageFragment) {
        injectContentManageFragment(contentManageFragment);
    }

    @Override
    public void inject(TaskDoingFragment taskDoingFragment) {
        injectTaskDoingFragment(taskDoingFragment);
    }

    @Override
    public void inject(TaskFinishFragment taskFinishFragment) {
        injectTaskFinishFragment(taskFinishFragment);
    }

    @Override
    public void inject(ShortVideoFragment shortVideoFragment) {
        injectShortVideoFragment(shortVideoFragment);
    }

    @Override
    public void inject(BurnPointSquareFragment burnPointSquareFragment) {
        injectBurnPointSquareFragment(burnPointSquareFragment);
    }

    @Override
    public void inject(MyBurnPointFragment myBurnPointFragment) {
        injectMyBurnPointFragment(myBurnPointFragment);
    }

    @Override
    public void inject(BurnPointMessageFragment burnPointMessageFragment) {
        injectBurnPointMessageFragment(burnPointMessageFragment);
    }

    @Override
    public void inject(CommentFragment commentFragment) {
        injectCommentFragment(commentFragment);
    }

    @Override
    public void inject(MineWalletFragment mineWalletFragment) {
        injectMineWalletFragment(mineWalletFragment);
    }

    /**
     * Only the presenter is set, because DataFragment has no adapter member to fill. The instance
     * is returned so the call can be chained, but the inject overload above discards it.
     */
    private DataFragment injectDataFragment(DataFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, DataPresenter_Factory.newDataPresenter());
        return instance;
    }

    /**
     * Like the data screen, MineFragment receives only a presenter, obtained from the static
     * factory method on each injection.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, MinePresenter_Factory.newMinePresenter());
        return instance;
    }

    /**
     * Sets the presenter first and then the adapter. Both come from static factory methods called
     * anew for each injection.
     */
    private LocalDraftsFragment injectLocalDraftsFragment(LocalDraftsFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, LocalDraftsPresenter_Factory.newLocalDraftsPresenter());
        LocalDraftsFragment_MembersInjector.injectLocalDraftsAdapter(instance, LocalDraftsAdapter_Factory.newLocalDraftsAdapter());
        return instance;
    }

    /**
     * The presenter factory is named Inform121Presenter_Factory and the adapter factory
     * Inform_121Adapter_Factory. Renaming either class means updating the matching reference here.
     */
    private Inform_121Fragment injectInform_121Fragment(Inform_121Fragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, Inform121Presenter_Factory.newInform121Presenter());
        Inform_121Fragment_MembersInjector.injectInform_121Adapter(instance, Inform_121Adapter_Factory.newInform_121Adapter());
        return instance;
    }

    private PlatformInformFragment injectPlatformInformFragment(PlatformInformFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, PlatformPresenter_Factory.newPlatformPresenter());
        // PlatformAdapter is constructed directly with new, so each PlatformInformFragment
        // injection gets a distinct adapter object.
        PlatformInformFragment_MembersInjector.injectPlatformAdapter(instance, new PlatformAdapter());
        return instance;
    }

    private TimeTaskFragment injectTimeTaskFragment(TimeTaskFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, TimeTaskPresenter_Factory.newTimeTaskPresenter());
        TimeTaskFragment_MembersInjector.injectTimeTaskAdapter(instance, TimeTaskAdapter_Factory.newTimeTaskAdapter());
        return instance;
    }

    /**
     * Presenter only; NewVideoFragment gets no adapter from this component.
     */
    private NewVideoFragment injectNewVideoFragment(NewVideoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, NewVideoPresenter_Factory.newNewVideoPresenter());
        return instance;
    }

    /**
     * The fragment's injector member is named ArticleListAdapter, while the instance comes from
     * the HotArticleListAdapter factory.
     */
    private HotArticleListFragment injectHotArticleListFragment(HotArticleListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, HotArticleListPresenter_Factory.newHotArticleListPresenter());
        HotArticleListFragment_MembersInjector.injectArticleListAdapter(instance, HotArticleListAdapter_Factory.newHotArticleListAdapter());
        return instance;
    }

    private ByCollectingFragment injectByCollectingFragment(ByCollectingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, ByCollectingPresenter_Factory.newByCollectingPresenter());
        // The adapter is built with new on each call, so two ByCollectingFragments never share
        // one.
        ByCollectingFragment_MembersInjector.injectAdapter(instance, new ByCollectingAdapter());
        return instance;
    }

    /**
     * VideoCaptureFragment receives a ByCollecting presenter and a fresh ByCollectingAdapter,
     * through its own members injector. Changing what ByCollectingFragment gets does not change
     * this method.
     */
    private VideoCaptureFragment injectVideoCaptureFragment(VideoCaptureFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, ByCollectingPresenter_Factory.newByCollectingPresenter());
        VideoCaptureFragment_MembersInjector.injectAdapter(instance, new ByCollectingAdapter());
        return instance;
    }

    /**
     * Presenter only; any adapter NewImageTextFragment uses is not set through this component.
     */
    private NewImageTextFragment injectNewImageTextFragment(NewImageTextFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, NewImageTextPresenter_Factory.newNewImageTextPresenter());
        return instance;
    }

    /**
     * MyIssueFragment gets a presenter and an adapter, each from a static factory call on every
     * injection.
     */
    private MyIssueFragment injectMyIssueFragment(MyIssueFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, MyIssuePresenter_Factory.newMyIssuePresenter());
        MyIssueFragment_MembersInjector.injectMyIssueAdapter(instance, MyIssueAdapter_Factory.newMyIssueAdapter());
        return instance;
    }

    private WxDraftsFragment injectWxDraftsFragment(WxDraftsFragment instance) {
        // WxDraftsFragment receives the MyIssue presenter type, the same as MyIssueFragment,
        // paired with its own WxDrafts adapter.
        BaseFragment_MembersInjector.injectMPresenter(instance, MyIssuePresenter_Factory.newMyIssuePresenter());
        WxDraftsFragment_MembersInjector.injectWxDraftsAdapter(instance, WxDraftsAdapter_Factory.newWxDraftsAdapter());
        return instance;
    }

    /**
     * WxStayIssueFragment and WxIssueFragment both use WxManagePresenter, each from its own
     * factory call, and differ only in the adapter type they receive.
     */
    private WxStayIssueFragment injectWxStayIssueFragment(WxStayIssueFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, WxManagePresenter_Factory.newWxManagePresenter());
        WxStayIssueFragment_MembersInjector.injectWxStayIssueAdapter(instance, WxStayIssueAdapter_Factory.newWxStayIssueAdapter());
        return instance;
    }

    /**
     * Same presenter type as WxStayIssueFragment above, with the WxIssue adapter instead.
     */
    private WxIssueFragment injectWxIssueFragment(WxIssueFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, WxManagePresenter_Factory.newWxManagePresenter());
        WxIssueFragment_MembersInjector.injectWxIssueAdapter(instance, WxIssueAdapter_Factory.newWxIssueAdapter());
        return instance;
    }

    /**
     * The article variant has a dedicated presenter factory and a dedicated adapter factory.
     */
    private WxIssueArticleFragment injectWxIssueArticleFragment(WxIssueArticleFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, WxIssueArticlePresenter_Factory.newWxIssueArticlePresenter());
        WxIssueArticleFragment_MembersInjector.injectWxIssueArticleAdapter(instance, WxIssueArticleAdapter_Factory.newWxIssueArticleAdapter());
        return instance;
    }

    /**
     * Presenter only; HomeFragment has no adapter member set here.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, HomePresenter_Factory.newHomePresenter());
        return instance;
    }

    /**
     * The presenter and the adapter are both obtained per injection from static factories.
     */
    private CollectHotArticleFragment injectCollectHotArticleFragment(CollectHotArticleFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, CollectHotArticlePresenter_Factory.newCollectHotArticlePresenter());
        CollectHotArticleFragment_MembersInjector.injectCollectHotArticleAdapter(instance, CollectHotArticleAdapter_Factory.newCollectHotArticleAdapter());
        return instance;
    }

    /**
     * Same pattern as the hot-article collection screen, using the terrace-article presenter and
     * adapter factories.
     */
    private CollectTerraceArticleFragment injectCollectTerraceArticleFragment(CollectTerraceArticleFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, CollectTerraceArticlePresenter_Factory.newCollectTerraceArticlePresenter());
        CollectTerraceArticleFragment_MembersInjector.injectCollectTerraceArticleAdapter(instance, CollectTerraceArticleAdapter_Factory.newCollectTerraceArticleAdapter());
        return instance;
    }

    /**
     * Presenter and adapter, each from its own factory on every call.
     */
    private CommonMaterialLibraryFragment injectCommonMaterialLibraryFragment(CommonMaterialLibraryFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, CommonMaterialLibraryPresenter_Factory.newCommonMaterialLibraryPresenter());
        CommonMaterialLibraryFragment_MembersInjector.injectCommonMaterialLibraryAdapter(instance, CommonMaterialLibraryAdapter_Factory.newCommonMaterialLibraryAdapter());
        return instance;
    }

    /**
     * Presenter and adapter, each from its own factory on every call.
     */
    private ShareMaterialFragment injectShareMaterialFragment(ShareMaterialFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, ShareMaterialPresenter_Factory.newShareMaterialPresenter());
        ShareMaterialFragment_MembersInjector.injectShareMaterialAdapter(instance, ShareMaterialAdapter_Factory.newShareMaterialAdapter());
        return instance;
    }

    /**
     * Presenter only; IntegralFragment receives no adapter from this component.
     */
    private IntegralFragment injectIntegralFragment(IntegralFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, IntegralPresenter_Factory.newIntegralPresenter());
        return instance;
    }

    private IntegralDetailsFragment injectIntegralDetailsFragment(IntegralDetailsFragment instance) {
        // The presenter is built directly with new, while the adapter comes from a static factory
        // method.
        BaseFragment_MembersInjector.injectMPresenter(instance, new IntegralDetailsPresenter());
        IntegralDetailsFragment_MembersInjector.injectIntegralDetailsAdapter(instance, IntegralDetailsAdapter_Factory.newIntegralDetailsAdapter());
        return instance;
    }

    /**
     * The presenter is fresh on each injection, but the adapter is the cached one. Two
     * GraphicVideoFragments injected through one component hold different presenters and the same
     * GraphicVideoAdapter.
     */
    private GraphicVideoFragment injectGraphicVideoFragment(GraphicVideoFragment instance) {
        // GraphicVideoFragment gets the ContentManage presenter type, the same as
        // ContentManageFragment below.
        BaseFragment_MembersInjector.injectMPresenter(instance, ContentManagePresenter_Factory.newContentManagePresenter());
        // The first call runs the module's adapter method. Every later injection through this
        // component gets that same adapter instance.
        GraphicVideoFragment_MembersInjector.injectGraphicVideoAdapter(instance, graphicVideoAdapterProvider.get());
        return instance;
    }

    /**
     * The adapter is shared across injections through this component, in the same way as in
     * injectGraphicVideoFragment.
     */
    private ContentManageFragment injectContentManageFragment(ContentManageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, ContentManagePresenter_Factory.newContentManagePresenter());
        // The first get() creates the ContentManageAdapter through FragmentModule, and later calls
        // reuse it.
        ContentManageFragment_MembersInjector.injectMContentManageAdapter(instance, provideAdapterProvider.get());
        return instance;
    }

    /**
     * Presenter only; the task screens receive no adapter here.
     */
    private TaskDoingFragment injectTaskDoingFragment(TaskDoingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, TaskDoingPresenter_Factory.newTaskDoingPresenter());
        return instance;
    }

    /**
     * Presenter only, from its static factory on each call.
     */
    private TaskFinishFragment injectTaskFinishFragment(TaskFinishFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, TaskFinishPresenter_Factory.newTaskFinishPresenter());
        return instance;
    }

    /**
     * The presenter comes from a factory, and the adapter is constructed directly, so each
     * injection gets a distinct ShortVideoAdapter.
     */
    private ShortVideoFragment injectShortVideoFragment(ShortVideoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, ShortVideoPresenter_Factory.newShortVideoPresenter());
        ShortVideoFragment_MembersInjector.injectShortVideoAdapter(instance, new ShortVideoAdapter());
        return instance;
    }

    /**
     * PointSquarePresenter is constructed directly; no factory call is involved.
     */
    private BurnPointSquareFragment injectBurnPointSquareFragment(BurnPointSquareFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, new PointSquarePresenter());
        return instance;
    }

    /**
     * Presenter only, obtained from the MyBurn presenter factory.
     */
    private MyBurnPointFragment injectMyBurnPointFragment(MyBurnPointFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, MyBurnPresenter_Factory.newMyBurnPresenter());
        return instance;
    }

    /**
     * The presenter is built with new on each injection; no adapter is set.
     */
    private BurnPointMessageFragment injectBurnPointMessageFragment(BurnPointMessageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, new BurnPointMessagePresenter());
        return instance;
    }

    /**
     * The presenter is built with new on each injection; no adapter is set.
     */
    private CommentFragment injectCommentFragment(CommentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, new CommentPresenter());
        return instance;
    }

    /**
     * The presenter is built with new on each injection; no adapter is set.
     */
    private MineWalletFragment injectMineWalletFragment(MineWalletFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, new MineWalletFragmentPresenter());
        return instance;
    }

    /**
     * Collects the two dependencies that build requires. The setters may be called in any order,
     * and a second call to the same setter replaces the earlier value.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks both required dependencies before constructing. Each successful call creates a
         * new component with its own cached providers, so two components built from one Builder
         * share the module object but not the cached activity, context or adapters.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                // The message is built from the canonical class name, so it reads as the fully
                // qualified FragmentModule name followed by "must be set".
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                // Same rule for the parent component. A Builder on which applicationComponent(...)
                // was never called fails here rather than later in getApplicationContext.
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        public DaggerFragmentComponent.Builder fragmentModule(FragmentModule fragmentModule) {
            // checkNotNull throws a NullPointerException right away when given null, so a null
            // module fails at this call and is never stored.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public DaggerFragmentComponent.Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null parent component likewise fails at this call, which leaves build's null check
            // to catch only a setter that was never called.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
