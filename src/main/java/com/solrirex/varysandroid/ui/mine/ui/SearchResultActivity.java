/*
 * Shows search results for a label in three tabs that all use the same fragment type, and lets the
 * user search again. initView puts the "label" extra into the search box, creates one
 * CommonMaterialLibraryFragment per title, and connects the pager to the tab strip. The adapter
 * gives each page its position, the label and "search" as its source. A new search does not
 * rebuild the pages; instead the editor listener posts a FlushMaterialEvent with the trimmed text
 * on EventBus for subscribers to act on.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FlushMaterialEvent;
import com.solrirex.varysandroid.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity {

    /**
     * One fragment is created per entry here, so the length of this array sets the page count.
     */
    private final String[] mTitles = {"综合", "最热", "最新"};
    @BindView(R.id.vp_container)
    ViewPager mVPContainer;
    @BindView(R.id.et_search)
    ClearEditText mETSearch;
    @BindView(R.id.iv_back)
    ImageView mIVBack;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTabLayout;
    /**
     * Stays null when the extra is absent, and reaches every page unchanged as searchTitle.
     */
    private String label;
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            label = getIntent().getStringExtra("label");
        }
        mETSearch.setText(label);
        for (String mTitle : mTitles) {
            // The loop variable is unused; only the number of titles matters.
            mFragmentList.add(new CommonMaterialLibraryFragment());
        }
        MPagerAdapter pagerAdapter = new MPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        // With three pages and a limit of 2, the pager keeps every page created whichever page is
        // showing.
        mVPContainer.setOffscreenPageLimit(2);
        mVPContainer.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(mVPContainer);
        pagerAdapter.notifyDataSetChanged();
        initListener();

    }

    private void initListener() {
        mETSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action triggers this check, since actionId is never tested; for a
                // hardware key only the key down does.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // Input of spaces only trims to empty and triggers the prompt instead of an event.
                String searchValue = mETSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchValue)) {
                    ToastUtils.showShort("请输入您要搜索的素材");
                } else {
                    // Page arguments keep the original label, so new search text reaches the pages
                    // only through this event.
                    EventBus.getDefault().post(new FlushMaterialEvent(true, searchValue));
                }
                // Returning true consumes the action in both branches, so the editor takes no
                // default step such as moving focus.
                return true;
            }
        });
    }

    private class MPagerAdapter extends FragmentPagerAdapter {

        /**
         * The adapter shares the activity's fragment list rather than copying it.
         */
        private List<Fragment> mList;
        private String[] mTitleList;

        MPagerAdapter(FragmentManager fm, List<Fragment> mList, String[] mTitle) {
            super(fm);
            this.mList = mList;
            this.mTitleList = mTitle;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and fragments are indexed in parallel; both hold three entries.
            return mTitleList[position];
        }

        /**
         * Without a call to super, a page that leaves the pager's range is never removed from the
         * fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public Fragment getItem(int position) {

            // The fragment returned here was built in advance; each call overwrites its arguments
            // with the position, the current label and "search".
            Fragment fragment = mList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putString("searchTitle", label);
            bundle.putString("from", "search");
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
