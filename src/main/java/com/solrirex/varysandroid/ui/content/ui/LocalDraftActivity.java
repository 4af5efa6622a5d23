/*
 * Hosts two local-draft pages, one per tab, in a ViewPager with a tab strip above it, and keeps
 * the two in step. initView builds tab entries from the titles and creates two LocalDraftsFragment
 * instances with indices 0 and 1. It then attaches the pager adapter and selects the starting page
 * from the "position" intent extra. Tab taps move the pager, and page swipes move the tab
 * highlight.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class LocalDraftActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.tabPatient)
    CommonTabLayout tabPatientSub;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;

    /**
     * Starting page, read from the "position" extra with a default of 0; only 0 and 1 name a page.
     */
    private int curPosition = 0;
    /**
     * Its length sets the tab count: the icon arrays hold four entries, but the loop reads only
     * indices 0 and 1.
     */
    private final String[] mTitles = {"图文草稿", "视频草稿"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp,
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};
    private int[] mIconUnselectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp,
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};

    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_draft;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.content_local_draft, false, 0);
        curPosition = getIntent().getIntExtra("position",0);

        // Both lists are cleared before they are refilled, so running initView again does not
        // double the tabs or fragments.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mFragmentList.clear();
        // The first argument follows the title order, 0 for the first tab and 1 for the second;
        // the second argument is 0 for both.
        mFragmentList.add(LocalDraftsFragment.newInstance(0,0));
        mFragmentList.add(LocalDraftsFragment.newInstance(1,0));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vpPatientSubPage.setAdapter(adapter);

        tabPatientSub.setTabData(mTabEntities);
        tabPatientSub.setCurrentTab(curPosition);
        vpPatientSubPage.setCurrentItem(curPosition);
        // With two pages, a limit of 1 keeps the neighbouring page, and so both pages, alive while
        // the user switches.
        vpPatientSubPage.setOffscreenPageLimit(1);
        tabPatientSub.setOnTabSelectListener(this);
        vpPatientSubPage.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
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
        tabPatientSub.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Serves the activity's fragment list and titles. The count comes from mFragmentList while
     * titles are indexed by the same position, so both must keep equal length.
     * FragmentPagerAdapter calls getItem only when the manager has no fragment for that position
     * yet.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }


}
