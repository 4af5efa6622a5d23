/*
 * Builds the content screen: a grid of module shortcuts and a tab strip kept in step with a
 * ViewPager of child fragments. initView picks one of two setups from the shared-preferences
 * string stored under "position". When it equals "3", the grid has four columns, is filled from
 * the contribute_* resource arrays, and the pager gets two pages. Otherwise the grid has five
 * columns, uses the content_* arrays, and the pager gets three pages. Grid taps go through
 * onItemClick, which uses each item's type string to choose an activity and logs an event code
 * first for most types. Tab taps move the pager, swipes move the tab, page changes log further
 * event codes, and hide/show reports page start and end to Umeng analytics.
 */
package com.solrirex.varysandroid.ui.content;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.ContentModuleManage;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointSquareActivity;
import com.solrirex.varysandroid.ui.content.adapter.ContentModuleManagerAdapter;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryActivity;
import com.solrirex.varysandroid.ui.content.ui.ContentManageActivity;
import com.solrirex.varysandroid.ui.content.ui.GraphicVideoFragment;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftActivity;
import com.solrirex.varysandroid.ui.content.ui.SelectPublishedActivity;
import com.solrirex.varysandroid.ui.content.ui.TimeTaskActivity;
import com.solrirex.varysandroid.ui.content.ui.WxIssueArticleFragment;
import com.solrirex.varysandroid.ui.content.ui.WxManageActivity;
import com.solrirex.varysandroid.ui.mine.ui.CollectActivity;
import com.solrirex.varysandroid.ui.mine.ui.CommonMaterialLibraryActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for grid taps, tab selection and pager page changes; all three are
 * registered at the end of initView.
 */
public class ContentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,OnTabSelectListener,ViewPager.OnPageChangeListener{
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.tabPatient)
    CommonTabLayout tabPatientSub;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;
    @BindView(R.id.rvGridTest)
    RecyclerView rvGridTest;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    /**
     * Tab and page titles for the three-page setup. The two-page setup also reads its tab labels
     * from here, taking only the first two entries.
     */
    private final String[] mTitles = {"图文", "视频","微信"};
    /**
     * Page titles returned by getPageTitle in the two-page setup; its length also bounds the tab
     * loop in that setup.
     */
    private final String[] mTitle = {"图文", "视频"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Indexed in step with the title arrays when tabs are built, so it needs at least as many
     * entries as the longest title array used (three).
     */
    private  int[] mIconSelectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp,
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};
    private  int[] mIconUnselectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp,
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};

    /**
     * Pages served by MyPagerAdapter. getCount and getItem read this list directly, so it must be
     * filled before the adapter is set on the pager.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Grid items shared with ContentModuleManagerAdapter; initView appends one entry per title.
     */
    private List<ContentModuleManage> moduleManageList = new ArrayList<>();

    /**
     * Returns a fragment with an empty arguments bundle; the shown code reads no arguments from
     * it.
     */
    public static ContentFragment newInstance() {
        Bundle args = new Bundle();

        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_fragment;
    }

    @Override
    protected void initView(View view) {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.title_content, false, 0);
        rvGridTest = view.findViewById(R.id.rvGridTest);
        // Any value other than "3", including no stored value, takes the five-column branch.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
            //设置布局管理器
            rvGridTest.setLayoutManager(new GridLayoutManager(getContext(), 4));
            String[] title = getResources().getStringArray(R.array.contribute_content_moudle_title);
            String[] type = getResources().getStringArray(R.array.contribute_content_moudle_type);
            TypedArray icons = getResources().obtainTypedArray(R.array.contribute_content_moudle_image);

            // Builds one grid item per title. The type array is indexed by the same i, so it must
            // have at least as many entries as the title array or indexing throws.
            for (int i = 0; i < title.length; i++) {
                ContentModuleManage moduleManage = new ContentModuleManage();
                moduleManage.type = type[i];
                moduleManage.title = title[i];
                // Falls back to 1 when entry i is not a resource reference.
                moduleManage.iconResId = icons.getResourceId(i, 1);
                moduleManageList.add(moduleManage);
            }

            // Returns the TypedArray to the system once every id has been read; it must not be
            // used after this.
            icons.recycle();
            ContentModuleManagerAdapter adapter = new ContentModuleManagerAdapter(R.layout.grid_home_moudle_manage, moduleManageList);
            adapter.setOnItemClickListener(this);
            rvGridTest.setAdapter(adapter);
            mTabEntities.clear();
            // Builds two tabs whose labels come from mTitles; for i of 0 and 1 these equal the
            // entries of mTitle.
            for (int i = 0; i < mTitle.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            }
            mFragmentList.clear();
            // Page order must match tab order: indices 0 and 1 line up with the first two tabs and
            // with the event codes in onPageSelected.
            mFragmentList.add(GraphicVideoFragment.newInstance(0, 0));
            mFragmentList.add(GraphicVideoFragment.newInstance(1, 0));
        } else {
            //设置布局管理器
            rvGridTest.setLayoutManager(new GridLayoutManager(getContext(), 5));
            String[] title = getResources().getStringArray(R.array.content_moudle_title);
            String[] type = getResources().getStringArray(R.array.content_moudle_type);
            TypedArray icons = getResources().obtainTypedArray(R.array.content_moudle_image);

            for (int i = 0; i < title.length; i++) {
                ContentModuleManage moduleManage = new ContentModuleManage();
                moduleManage.type = type[i];
                moduleManage.title = title[i];
                moduleManage.iconResId = icons.getResourceId(i, 1);
                moduleManageList.add(moduleManage);
            }

            icons.recycle();
            ContentModuleManagerAdapter adapter = new ContentModuleManagerAdapter(R.layout.grid_home_moudle_manage, moduleManageList);
            adapter.setOnItemClickListener(this);
            rvGridTest.setAdapter(adapter);

            mTabEntities.clear();
            // Builds three tabs, one per mTitles entry, matching the three pages added below.
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            }
            mFragmentList.clear();
            mFragmentList.add(GraphicVideoFragment.newInstance(0, 0));
            mFragmentList.add(GraphicVideoFragment.newInstance(1, 0));
            // Only this branch adds a third page, so getCount is 3 here and 2 in the other branch.
            mFragmentList.add(WxIssueArticleFragment.newInstance(2, 0));
        }

        // Uses the child fragment manager, so the pages are owned by this fragment rather than by
        // the activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        vpPatientSubPage.setAdapter(adapter);
        tabPatientSub.setTabData(mTabEntities);
        tabPatientSub.setCurrentTab(0);
        // Keeps up to two pages on each side of the current one alive. With at most three pages,
        // none is destroyed while swiping: from page 0, page 2 is still within reach.
        vpPatientSubPage.setOffscreenPageLimit(2);

        // Listeners are attached only after the tab data and adapter exist, so the setup calls
        // above cannot reach this fragment's callbacks.
        tabPatientSub.setOnTabSelectListener(this);
        vpPatientSubPage.addOnPageChangeListener(this);

    }

    @OnClick({R.id.selectPublished})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.selectPublished://发布
                IntentUtil.get().goActivity(getActivity(), SelectPublishedActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds moduleManageList, so the item at any position it reports is a
        // ContentModuleManage.
        ContentModuleManage moduleManage = (ContentModuleManage) adapter.getItem(position);
        // Dispatches on the type string taken from the resource arrays. A type not listed does
        // nothing, and a null type would throw NullPointerException in the string switch. Most
        // branches log a code before starting their activity; for example, a "TIMED" item writes
        // "10040" and then opens TimeTaskActivity.
        switch (moduleManage.type) {
            case "LOCAL"://本地草稿箱
                BuryPointUtil.writeTextToFile("10038");
                IntentUtil.get().goActivity(getActivity(), LocalDraftActivity.class);
                break;
            case "COMMON"://文章库
                BuryPointUtil.writeTextToFile("10039");
                IntentUtil.get().goActivity(getActivity(), ArticleLibraryActivity.class);
                break;
            case "TIMED"://定时任务
                BuryPointUtil.writeTextToFile("10040");
                IntentUtil.get().goActivity(getActivity(), TimeTaskActivity.class);
                break;
            case "CONTENT"://内容管理
                BuryPointUtil.writeTextToFile("10041");
                IntentUtil.get().goActivity(getActivity(), ContentManageActivity.class);
                break;
            case "WX"://微信
                BuryPointUtil.writeTextToFile("10044");
                IntentUtil.get().goActivity(getActivity(), WxManageActivity.class);
                break;
            case "MATERIAL"://素材库
                BuryPointUtil.writeTextToFile("10043");
                IntentUtil.get().goActivity(getActivity(), CommonMaterialLibraryActivity.class);
                break;
            case "COLLECT"://收藏
                BuryPointUtil.writeTextToFile("10042");
                IntentUtil.get().goActivity(getActivity(), CollectActivity.class);
                break;
            // Opens its activity without writing an event code.
            case "BURN_POINT":
                IntentUtil.get().goActivity(getActivity(), BurnPointSquareActivity.class);
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager to the tapped tab. If the page actually changes, ViewPager calls
        // onPageSelected, which logs that page's code.
        vpPatientSubPage.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip on the page reached by swiping, then writes one event code per page
        // index; for example, reaching the second page (index 1) writes "10046".
        tabPatientSub.setCurrentTab(position);
        if (position == 0) {
            BuryPointUtil.writeTextToFile("10045");
        } else if (position == 1) {
            BuryPointUtil.writeTextToFile("10046");
        } else if (position == 2) {
            BuryPointUtil.writeTextToFile("10047");
        } else if (position == 3) {
            BuryPointUtil.writeTextToFile("10048");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the prebuilt fragments from mFragmentList. FragmentPagerAdapter calls getItem only
     * when no fragment for that position is already held by the child fragment manager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Re-reads the stored "position" on every call to choose between the two- and
            // three-title arrays, mirroring the test in initView.
            if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                return mTitle[position];
            } else {
                return mTitles[position];
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        } else {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }
}
