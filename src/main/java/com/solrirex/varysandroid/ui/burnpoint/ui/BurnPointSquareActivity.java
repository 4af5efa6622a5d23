/*
 * Hosts a two-page pager of burn-point fragments, the public square first and the user's own list
 * second, under a sliding tab strip. initView builds both fragments, gives them and the titles to
 * one pager adapter, attaches the tab strip to the pager, selects page 0, and then adds a
 * page-change listener that keeps the strip's selected tab in step with the pager. The back icon's
 * click, routed through onViewClick, finishes the activity.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.burnpoint.adapter.BurnPointPagerAdapter;

import java.util.ArrayList;

/**
 * The back button and the pager are injected through annotations. The tab strip has no annotation
 * and is looked up by hand in initView, so it stays null until initView has run.
 */
public class BurnPointSquareActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIVBack;
    SlidingTabLayout mSlidingTabTitle;
    @BindView(R.id.vp_container)
    ViewPager mVPContainer;
    /**
     * The titles match the fragments by index, in the order initView adds them: index 0 is the
     * square and index 1 is the user's own list. Adding a page means adding to both in the same
     * order.
     */
    private String[] mTitles = {"微资讯广场", "我的微资讯"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private BurnPointPagerAdapter pagerAdapter;

    /**
     * A static launcher, so callers start this screen from any activity without building the
     * intent themselves.
     */
    public static void launcher(Activity activity) {
        activity.startActivity(new Intent(activity, BurnPointSquareActivity.class));
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        mSlidingTabTitle = findViewById(R.id.sliding_tab_title);

        BurnPointSquareFragment instance = BurnPointSquareFragment.getInstance();
        MyBurnPointFragment instance1 = MyBurnPointFragment.getInstance();

        fragments.add(instance);
        fragments.add(instance1);

        pagerAdapter = new BurnPointPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        mVPContainer.setAdapter(pagerAdapter);
        // The strip is attached only after the pager has its adapter, because it reads the page
        // count and titles from that adapter.
        mSlidingTabTitle.setViewPager(mVPContainer);
        mVPContainer.setCurrentItem(0);

        initListener();
    }

    private void initListener() {

        /**
         * 监听viewpager
         */
        mVPContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This pushes a selection made by swiping the pager to the tab strip. Only page
                // selection is handled; scroll progress and scroll-state changes are ignored.
                mSlidingTabTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burn_point_square;
    }

    @OnClick({R.id.iv_back })
    public void onViewClick(View view) {
        // iv_back is the only id registered for this handler, so every click that reaches it
        // closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
