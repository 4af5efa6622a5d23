/*
 * Pairs a two-tab bar with a two-page ViewPager built in the same order, so tab index and page
 * index match. Each control drives the other through a listener: selecting a tab sets the pager
 * item, and a page change sets the current tab.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.util.ArrayList;

/**
 * 微信管理：待发布（WxStayIssueFragment，sendType 0）和已发布（WxIssueFragment，sendType 1）两页。
 */
public class WxManageActivity extends BaseActivity implements OnTabSelectListener {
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

    private final String[] mTitles = {"待发布", "已发布"};
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_manage;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, "微信管理", false, 0);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp));
        }
        // Pages are added in mTitles order, so index 0 is the pending page and index 1 the
        // published page.
        mFragmentList.add(WxStayIssueFragment.newInstance(0, 0));
        mFragmentList.add(WxIssueFragment.newInstance(1, 0));
        // FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is asked
        // once per position and hands back the instances made above.
        vpPatientSubPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        });
        tabPatientSub.setTabData(tabEntities);
        tabPatientSub.setOnTabSelectListener(this);
        // Keeps the highlighted tab in step when the user swipes instead of tapping.
        vpPatientSubPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPatientSub.setCurrentTab(position);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Tapping a tab moves the pager; with the page listener above, this closes the loop
        // between the two controls.
        vpPatientSubPage.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
