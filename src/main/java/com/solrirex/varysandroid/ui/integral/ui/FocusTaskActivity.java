/*
 * Shows two task fragments in a CustomViewPager behind a two-tab bar. Tab selection is the single
 * link between them: a tap sets the pager item, and no page-change listener reports back to the
 * tabs. The two stay matched only while pages change through tab taps.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.integral.contract.FocusTaskContract;
import com.solrirex.varysandroid.ui.integral.presenter.FocusTaskPresenter;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.CustomViewPager;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.util.ArrayList;

/**
 * 关注任务：进行中、已完成两页，只能点标签切换。
 */
public class FocusTaskActivity extends BaseActivity<FocusTaskPresenter> implements FocusTaskContract.View, OnTabSelectListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tab_focus_task)
    CommonTabLayout mTabFocus;
    @BindView(R.id.vp_focus_container)
    CustomViewPager mVPFocus;

    private final String[] mTitles = {"进行中", "已完成"};
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_focus_task;
    }

    @Override
    protected void initInjector() {
        // Fills this activity's injected members from the activity component.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.focus_title, false, 0);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp));
        }
        // Order must match mTitles: position 0 is the in-progress page and position 1 the finished
        // page.
        mFragmentList.add(new TaskDoingFragment());
        mFragmentList.add(new TaskFinishFragment());
        mVPFocus.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        });
        // No page-change listener is added, so the tab bar would not follow if the pager moved by
        // any other route.
        mTabFocus.setTabData(tabEntities);
        mTabFocus.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // This is the one place in this class that changes the pager's page.
        mVPFocus.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
