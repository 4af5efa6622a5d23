/*
 * Builds a five-tab pager of material lists. For each title it adds a tab entry and a fragment
 * created with the tab index and the incoming taskID. Two listeners keep the tab bar and the
 * ViewPager in step: picking a tab moves the pager, and swiping a page moves the tab. The fragment
 * list is filled once in initView and served by position to the adapter.
 */
package com.solrirex.varysandroid.ui.mine.ui;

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
 * 我的共享素材，按状态分页：页序号由 ShareMaterialFragment.getStatus 换成状态 0、5、2、6、4。
 * 积分任务带来的 "taskID" 交给各页，上传素材时带上。
 */
public class ShareMaterialActivity extends BaseActivity implements OnTabSelectListener {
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
     * The count of titles sets the number of tabs and fragments, and each title's index is the
     * index given to its fragment.
     */
    private final String[] mTitles = {"全部", "已上架", "审核中", "已下架", "未通过"};
    /**
     * Filled only in initView; the adapter reads it by position, so it must be complete before
     * setAdapter runs.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_material;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, "我的共享", false, 0);
        // Defaults to 0 when the launching intent carries no taskID.
        int taskID = getIntent().getIntExtra("taskID", 0);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // The selected and unselected icons are the same, so only the titles tell the tabs
            // apart.
            tabEntities.add(new TabEntity(mTitles[i], R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp));
            // Index i is passed as is; the second argument is fixed at 0 for every tab.
            mFragmentList.add(ShareMaterialFragment.newInstance(i, 0, taskID));
        }
        // FragmentPagerAdapter keeps fragments it has created in the fragment manager, so getItem
        // is asked for each position only when its fragment is first needed.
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
        // Syncs the tab bar when the user swipes; together with onTabSelect, the two stay matched
        // in both directions.
        vpPatientSubPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPatientSub.setCurrentTab(position);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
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
