/*
 * A screen with two tabs, each showing a collection fragment, kept in step with a ViewPager. Tab
 * taps move the pager, and page swipes move the tab indicator. initView builds the tab entities
 * and the fragments from parallel arrays indexed the same way, then wires up the pager adapter and
 * both listeners.
 */
package com.solrirex.varysandroid.ui.mine.ui;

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
import com.solrirex.varysandroid.ui.issue.ui.ByCollectingFragment;
import com.solrirex.varysandroid.ui.issue.ui.VideoCaptureFragment;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class MaterialGatherActivity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {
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
     * mTitles and both icon arrays must have the same length, because initView reads all three
     * with the same index. getPageTitle also indexes mTitles by pager position.
     */
    private final String[] mTitles = {"图文采集", "视频采集"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Both states use the same drawable, so a selected tab's icon looks the same as an unselected
     * one.
     */
    private int[] mIconSelectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp
    };
    private int[] mIconUnselectIds = {
        R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp
    };
    /**
     * Fragments are built once here and returned as-is by the pager adapter, whose page count is
     * the size of this list.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_gather;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.material_gather, false, R.string.clear);

        //初始化tab
        mTabEntities.clear();
        // Clearing both lists before filling them prevents duplicate tabs or pages if initView
        // runs again.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        //创建fragment并存入集合
        mFragmentList.clear();
        // The first argument matches each fragment's tab position, 0 and 1; both are passed
        // through unchanged.
        mFragmentList.add(ByCollectingFragment.newInstance(0,0));
        mFragmentList.add(VideoCaptureFragment.newInstance(1,0));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vpPatientSubPage.setAdapter(adapter);
        tabPatientSub.setTabData(mTabEntities);
        tabPatientSub.setCurrentTab(0);
        // With two pages, a limit of 1 keeps the page not on screen alive, so switching tabs does
        // not rebuild it.
        vpPatientSubPage.setOffscreenPageLimit(1);
        //监听tab点击
        tabPatientSub.setOnTabSelectListener(this);
        //监听页面变化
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

    // 显示返回按钮
    @Override
    protected boolean showHomeAsUp() {
        return true;
    }


    /**
     * 自定义适配器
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
            // Only positions below mTitles.length are valid. The count comes from mFragmentList,
            // which initView fills with exactly two entries to match.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }
}
