/*
 * Hosts two tabbed pages, each a TimeTaskFragment, and keeps the custom tab bar and the ViewPager
 * in sync in both directions. The toolbar's plus button opens a popup with two rows. Each row
 * dismisses the popup and passes its click to the activity's onClick, which starts
 * SelectionWritingActivity with a type and consult_type pair. This lets one switch handle clicks
 * from both the toolbar and the popup.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class TimeTaskActivity extends BaseActivity implements
        OnTabSelectListener, ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.Iv_plus)
    ImageView mSelect;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;
    @BindView(R.id.tabPatient)
    CommonTabLayout tabPatientSub;
    @BindView(R.id.mainBar)
    AppBarLayout mainBar;
    /**
     * Index-aligned with both icon arrays and with mFragmentList. getPageTitle indexes it by page
     * position, so it needs an entry for every page.
     */
    private final String[] mTitles = {
            "图文", "视频"
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};
    private int[] mIconUnselectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};

    /**
     * The order in this list sets the page order. Index 0 is the tab selected first.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_task;
    }

    @Override
    protected void initView() {
        mSelect.setVisibility(View.VISIBLE);
        mSelect.setOnClickListener(this);
        initImageToolbar(mToolbar, mTitleTv, mSelect, R.string.content_time_task, false);
        // Clearing first means that calling initView again rebuilds the tabs instead of doubling
        // them.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        //添加默认碎片
        mFragmentList.clear();
        // The first argument differs between the two pages, and the second is 0 for both.
        mFragmentList.add(TimeTaskFragment.newInstance(0, 0));
        mFragmentList.add(TimeTaskFragment.newInstance(1, 0));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vpPatientSubPage.setAdapter(adapter);
        tabPatientSub.setTabData(mTabEntities);
        // Matches the ViewPager, which starts on item 0.
        tabPatientSub.setCurrentTab(0);
        // Tab taps move the pager through onTabSelect, and swipes move the tab through
        // onPageSelected.
        tabPatientSub.setOnTabSelectListener(this);
        vpPatientSubPage.addOnPageChangeListener(this);

    }

    @Override
    public void onClick(View v) {
        // Receives ids from the toolbar button and from the popup rows, which forward their clicks
        // here.
        switch (v.getId()) {
            case R.id.Iv_plus:
                showAdd();
                break;
            case R.id.tvTxt:
                // The text row sends type 1 with consult_type IMAGE. The video row below sends
                // type 2 with VIDEO.
                startActivity(new Intent(this, SelectionWritingActivity.class).putExtra("type", 1).putExtra("consult_type", "IMAGE"));
                break;
            case R.id.tvVideo:
                startActivity(new Intent(this, SelectionWritingActivity.class).putExtra("type", 2).putExtra("consult_type", "VIDEO"));
                break;
        }
    }

    private void showAdd() {
        // Inflated with no parent, so the popup's own WRAP_CONTENT size decides its dimensions.
        View contentView = getLayoutInflater().inflate(R.layout.add_usually_library, null, false);
        TextView tvTxt = contentView.findViewById(R.id.tvTxt);
        TextView tvVideo = contentView.findViewById(R.id.tvVideo);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.addPopAnim);
        // Being focusable and touchable outside lets a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Anchored at the window's top-end corner, 14dp in from the edge and just below the app
        // bar. For example, at density 3 with a 168px bar, the offsets are x = 42px and y = 168 +
        // 12 = 180px.
        popupWindow.showAtLocation(mainBar, Gravity.TOP | Gravity.END, SizeUtils.dp2px(14), mainBar.getHeight() + SizeUtils.dp2px(4));
        View.OnClickListener rowListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the popup does not stay open over the activity that the
                // forwarded click starts.
                popupWindow.dismiss();
                TimeTaskActivity.this.onClick(v);
            }
        };
        tvTxt.setOnClickListener(rowListener);
        tvVideo.setOnClickListener(rowListener);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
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
     * Reads mFragmentList and mTitles from the activity. FragmentPagerAdapter keeps created
     * fragments in the FragmentManager, so getItem is called only for pages it does not already
     * hold.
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
