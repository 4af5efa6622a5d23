/*
 * Builds the home screen: a banner carousel, two scrolling headline switchers and a tabbed pager
 * of article lists, each filled from a HomePresenter callback. initView registers with EventBus
 * and requests articles and both headline lists, and lazyLoad requests banners. Tapping the page
 * layout repeats all four requests when a connection exists. Success callbacks store the banner
 * and tab lists, which later clicks and the pager adapter index by position. A task id received
 * over EventBus is copied into each article page created after it arrives.
 */
package com.solrirex.varysandroid.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.BannerListBean;
import com.solrirex.varysandroid.bean.ChangeBtnEvent;
import com.solrirex.varysandroid.bean.GwArticleBean;
import com.solrirex.varysandroid.bean.HotForecastBean;
import com.solrirex.varysandroid.bean.HotspotResultBean;
import com.solrirex.varysandroid.ui.home.adapter.HotForecastAdvertAdapter;
import com.solrirex.varysandroid.ui.home.contract.HomeContract;
import com.solrirex.varysandroid.ui.home.presenter.HomePresenter;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.home.ui.HotArticleListFragment;
import com.solrirex.varysandroid.ui.home.ui.HotForecastActivity;
import com.solrirex.varysandroid.ui.home.ui.HotSearchActivity;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.view.AdvertSwitcher;
import com.solrirex.varysandroid.view.AppBarStateChangeListener;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.zxing_lib.CaptureActivity;
import com.ljb.page.PageState;
import com.ljb.page.PageStateLayout;
import com.umeng.analytics.MobclickAgent;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.OnDefaultImageViewLoader;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnBannerItemClickListener , View.OnClickListener {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabPatientSub;
    @BindView(R.id.viewPager)
    ViewPager vpPatientSubPage;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.iv)
    ImageView ivScan;
    @BindView(R.id.hotSearchTitle)
    AdvertSwitcher hotSearchTitle;
    @BindView(R.id.home_search)
    LinearLayout topSearch;
    @BindView(R.id.tvNotice)
    AdvertSwitcher tvNotice;
    @BindView(R.id.layout_page)
    PageStateLayout layoutPage;
    @BindView(R.id.loop_layout)
    LoopLayout loopLayout;
    @BindView(R.id.banner_bg_container)
    BannerBgContainer bannerBgContainer;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;
    /**
     * Set in publishGraphicSuccess before the pager adapter is created, because the adapter's
     * count, titles and pages all read it.
     */
    private List<GwArticleBean.DataBean.ResultDataBean> tabList;
    /**
     * Replaced on each banner result; onBannerClick and turnWeb index it by carousel position.
     */
    private List<BannerListBean.DataBean.BannerBean> banners = new ArrayList<>();
    /**
     * Stays zero until the first ChangeBtnEvent; each newly created article page copies the value
     * current at that moment.
     */
    private int taskID;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void lazyLoad() {
        // The progress dialog shown here is dismissed in setHomeBannersSuccess.
        ProgressUtil.show(getChildFragmentManager());
        mPresenter.setHomeBanners();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view) {
        clickPageLayout();
        // Paired with the unregister call in onDestroy; without it changeBtn never receives
        // events.
        EventBus.getDefault().register(this);
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.search_news, false, 0);
        mTitleTv.setTextColor(getActivity().getResources().getColor(R.color.title_fans));
        // Dismissed by publishGraphicSuccess or setHomeBannersSuccess; the two headline callbacks
        // never dismiss it.
        ProgressUtil.show(getChildFragmentManager());
        mPresenter.publishGraphic();
        mPresenter.hotspotResult(4, 1, "", "", 1);//热点预测跑马滚动
        mPresenter.hotspotResult(1, 1, "", "", 2);//民生热点悬浮字体
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded and fully collapsed states change the look; intermediate
                // states keep whatever was set last.
                if (state == State.EXPANDED) {
                    //展开状态
                    topSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.home_search_get));
                    ivScan.setImageResource(R.mipmap.mine_scan);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    topSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_search_get));
                    ivScan.setImageResource(R.mipmap.iv_scan_gray);
                }
            }
        });
    }

    private void clickPageLayout() {
        // Retry handler: with no connection it only shows a toast, otherwise it hides the
        // no-network view and reissues the same four requests made by initView and lazyLoad
        // together.
        layoutPage.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showLong(R.string.internet_has_deserted);
            } else {
                no_network_view.setVisibility(View.GONE);
                ProgressUtil.show(getChildFragmentManager());
                mPresenter.setHomeBanners();
                mPresenter.publishGraphic();
                mPresenter.hotspotResult(4, 1, "", "", 1);//热点预测跑马滚动
                mPresenter.hotspotResult(1, 1, "", "", 2);//民生热点悬浮字体
            }
        });
    }

    @Override
    public void setHomeBannersSuccess(BannerListBean.DataBean result) {
        // Dismissed before the null check, so a null result still clears the progress dialog.
        ProgressUtil.dis();
        if (result != null) {
            layoutPage.setPage(PageState.STATE_SUCCESS);
            banners = result.getBanner();
            ArrayList<BannerInfo> bannerInfoList = new ArrayList<>();
            List<Object> listBgUrl = new ArrayList<>();
            // Both lists are built in the same order, so index i in the carousel, in the
            // backgrounds and in banners refers to the same banner.
            for (int i = 0; i < banners.size(); i++) {
                bannerInfoList.add(new BannerInfo(banners.get(i).getImage(), ""));
                listBgUrl.add(banners.get(i).getBackground());
            }
            // Advances every 3000 ms with a 400 ms transition.
            loopLayout.setLoop_ms(3000);
            loopLayout.setLoop_duration(400);
            loopLayout.setScaleAnimation(true);
            loopLayout.setLoop_style(LoopStyle.Empty);
            loopLayout.setIndicatorLocation(IndicatorLocation.Center);
            loopLayout.initializeData(getActivity());
            loopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
                @Override
                public void onLoadImageView(ImageView view, Object url) {
                    Glide.with(view.getContext()).load(url).into(view);
                }
            });
            loopLayout.setOnBannerItemClickListener(this);
            // With no banners the method returns after setting the loader and click listener, so
            // no data is set, no loop starts and the background container is left untouched.
            if (bannerInfoList.size() == 0) {
                return;
            }
            loopLayout.setLoopData(bannerInfoList);
            bannerBgContainer.setBannerBackBg(getActivity(), listBgUrl);
            loopLayout.setBannerBgContainer(bannerBgContainer);

            // Auto-scrolls only with more than one banner; for example one banner calls stopLoop
            // and two call startLoop.
            if (listBgUrl.size() > 1 && bannerInfoList.size() > 1) {
                loopLayout.startLoop();
            } else {
                loopLayout.stopLoop();
            }
        }
    }

    /**
     * banner点击事件
     *
     * @param position
     * @param bannerInfo
     */
    @Override
    public void onBannerClick(int position, ArrayList<BannerInfo> bannerInfo) {
        // Looks up the banner id by carousel position and passes it as a string together with the
        // position to the presenter.
        mPresenter.addBannerClickCount(String.valueOf(banners.get(position).getId()), position);
    }

    @Override
    public void hotspotResultSuccess(HotspotResultBean.DataBean hotspotResultBean) {
        if (hotspotResultBean != null) {
            List<HotspotResultBean.DataBean.ResultDataBean.ForecastListBean> forecastList = hotspotResultBean.getResultData().getForecastList();
            List<HotForecastBean> items = new ArrayList<>();
            // at most 10 entries
            for (int i = 0; i < 10 && i < forecastList.size(); i++) {
                HotForecastBean item = new HotForecastBean();
                item.title = forecastList.get(i).getTopic();
                items.add(item);
            }
            // A new adapter is built on every result, so each response replaces the previous
            // headlines.
            tvNotice.setAdapter(new HotForecastAdvertAdapter(getActivity(), items));
            tvNotice.start();
        }
    }

    @Override
    public void hotSearchSuccess(HotspotResultBean.DataBean hotspotResultBean) {
        if (hotspotResultBean != null) {
            List<HotspotResultBean.DataBean.ResultDataBean.HotspotListBean> forecastList = hotspotResultBean.getResultData().getHotspotList();
            List<HotForecastBean> items = new ArrayList<>();
            // at most 10 entries
            for (int i = 0; i < 10 && i < forecastList.size(); i++) {
                HotForecastBean item = new HotForecastBean();
                item.title = forecastList.get(i).getTopic();
                item.status = forecastList.get(i).getStatus();
                items.add(item);
            }
            hotSearchTitle.setAdapter(new HotForecastAdvertAdapter(getActivity(), items));
            hotSearchTitle.start();
        }
    }

    @Override
    public void turnWeb(int position) {
        // A null or empty url does nothing; otherwise a fixed code is written via BuryPointUtil
        // and the details screen opens with the url and the "Banner" type.
        if (!TextUtils.isEmpty(banners.get(position).getUrl())) {
            BuryPointUtil.writeTextToFile("10004");
            Intent intent = new Intent(getActivity(), HotArticleDetailsActivity.class);
            intent.putExtra("url", banners.get(position).getUrl());
            intent.putExtra("consult_type", "Banner");
            startActivity(intent);
        }
    }

    @OnClick({R.id.iv, R.id.hotForceCast, R.id.hotSearch, R.id.home_search})
    @Override
    public void onClick(View v) {
        // Each of the four views writes its own fixed code via BuryPointUtil before opening its
        // screen.
        switch (v.getId()) {
            case R.id.iv:
                BuryPointUtil.writeTextToFile("10003");
                IntentUtil.get().goActivity(getActivity(), CaptureActivity.class);
                break;
            case R.id.home_search:
                BuryPointUtil.writeTextToFile("10002");
                IntentUtil.get().goActivity(getActivity(), NewsSearchActivity.class);
                break;
            case R.id.hotForceCast:
                BuryPointUtil.writeTextToFile("10005");
                IntentUtil.get().goActivity(getActivity(), HotForecastActivity.class);
                break;
            case R.id.hotSearch:
                BuryPointUtil.writeTextToFile("10006");
                IntentUtil.get().goActivity(getActivity(), HotSearchActivity.class);
                break;
        }
    }

    @Override
    public void OnError() {
        super.OnError();
        // Runs after the base handling and switches the page layout to its error state.
        layoutPage.setPage(PageState.STATE_ERROR);
    }

    /**
     * 首页文章
     *
     * @param result
     */
    @Override
    public void publishGraphicSuccess(GwArticleBean.DataBean result) {
        // Dismissed before the null check, so a null result still clears the progress dialog.
        ProgressUtil.dis();
        if (result != null) {
            // Assigned before the adapter is constructed, since getCount reads it as soon as the
            // ViewPager takes the adapter.
            tabList = result.getResultData();
            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
            // The adapter is set before setViewPager because the tab strip builds its tabs from
            // the adapter's titles.
            vpPatientSubPage.setAdapter(myPagerAdapter);
            tabPatientSub.setViewPager(vpPatientSubPage);
            // Keeps one page on each side of the current one alive.
            vpPatientSubPage.setOffscreenPageLimit(1);
            myPagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBtn(ChangeBtnEvent changeBtnEvent) {
        // A null event is ignored; a new id reaches only the pages created after it arrives.
        if (changeBtnEvent != null) {
            taskID = changeBtnEvent.getTaskID();
        }
    }

    /**
     * Page count and titles come from tabList. FragmentPagerAdapter calls getItem only when no
     * fragment for that position already exists in the fragment manager. The code is therefore
     * written, and taskID captured, once per page creation.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getPlatName();
        }

        @Override
        public Fragment getItem(int position) {
            // Platform ids 1 and 3 through 19 each write a fixed code; id 2 or any other id writes
            // nothing but still gets a page.
            if (tabList.get(position).getPlatId() == 1) {
                BuryPointUtil.writeTextToFile("10018");
            } else if (tabList.get(position).getPlatId() == 3) {
                BuryPointUtil.writeTextToFile("10008");
            } else if (tabList.get(position).getPlatId() == 4) {
                BuryPointUtil.writeTextToFile("10013");
            } else if (tabList.get(position).getPlatId() == 5) {
                BuryPointUtil.writeTextToFile("10012");
            } else if (tabList.get(position).getPlatId() == 6) {
                BuryPointUtil.writeTextToFile("10017");
            } else if (tabList.get(position).getPlatId() == 7) {
                BuryPointUtil.writeTextToFile("10011");
            } else if (tabList.get(position).getPlatId() == 8) {
                BuryPointUtil.writeTextToFile("10010");
            } else if (tabList.get(position).getPlatId() == 9) {
                BuryPointUtil.writeTextToFile("10009");
            } else if (tabList.get(position).getPlatId() == 10) {
                BuryPointUtil.writeTextToFile("10007");
            } else if (tabList.get(position).getPlatId() == 11) {
                BuryPointUtil.writeTextToFile("10021");
            } else if (tabList.get(position).getPlatId() == 12) {
                BuryPointUtil.writeTextToFile("10016");
            } else if (tabList.get(position).getPlatId() == 13) {
                BuryPointUtil.writeTextToFile("10076");
            } else if (tabList.get(position).getPlatId() == 14) {
                BuryPointUtil.writeTextToFile("10077");
            } else if (tabList.get(position).getPlatId() == 15) {
                BuryPointUtil.writeTextToFile("10015");
            } else if (tabList.get(position).getPlatId() == 16) {
                BuryPointUtil.writeTextToFile("10014");
            } else if (tabList.get(position).getPlatId() == 17) {
                BuryPointUtil.writeTextToFile("10020");
            } else if (tabList.get(position).getPlatId() == 18) {
                BuryPointUtil.writeTextToFile("10019");
            } else if (tabList.get(position).getPlatId() == 19) {
                BuryPointUtil.writeTextToFile("10078");
            }
            HotArticleListFragment hotArticleListFragment = new HotArticleListFragment();
            Bundle bundle = new Bundle();
            // The page receives its tab position, its platform id and the task id current at
            // creation.
            bundle.putInt("position", position);
            bundle.putInt("id", tabList.get(position).getPlatId());
            bundle.putInt("taskID", taskID);
            hotArticleListFragment.setArguments(bundle);
            return hotArticleListFragment;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding ends the tracked page and showing starts it again, keyed by the class's simple
        // name.
        if (hidden) {
            // 统计调用代码, 页面结束
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        } else {
            // 统计调用代码, 页面启动
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }
}
