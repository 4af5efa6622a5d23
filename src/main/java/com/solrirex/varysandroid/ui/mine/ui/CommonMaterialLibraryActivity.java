/*
 * Builds a screen that pairs a three-column grid of entry tiles with a tabbed pager of material
 * lists. The grid entries come from three parallel resource arrays read by index in initView.
 * Tapping an entry switches on its type string, writes an event code through BuryPointUtil and
 * opens the matching activity. The pager holds one CommonMaterialLibraryFragment per tab title,
 * and the inner adapter hands each fragment its tab index as its sort value. Clicks on the image,
 * the search bar and the return view all go to onClick.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ContentModuleManage;
import com.solrirex.varysandroid.ui.content.adapter.ContentModuleManagerAdapter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonMaterialLibraryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.tabPatient)
    SlidingTabLayout tabPatientSub;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.search)
    LinearLayout search;
    /**
     * Tab labels; their count sets how many list fragments are created, and each label's index
     * becomes that fragment's sort value.
     */
    private final String[] mTitles = {
            "综合", "最热", "最新"
    };
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Filled once in initView and handed to the grid adapter as its data list.
     */
    private List<ContentModuleManage> moduleManageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_material_library;
    }

    @Override
    protected void initView() {
        search.setOnClickListener(this);
        mIv.setOnClickListener(this);
        //初始化GridRecyclerView
        RecyclerView recyclerView = findViewById(R.id.rvGridTest);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The title, type and image arrays are read by the same index, so the type and image
        // arrays need at least as many entries as the title array, or type[i] throws.
        String[] titles = getResources().getStringArray(R.array.common_material_library_title);
        String[] type = getResources().getStringArray(R.array.common_material_library_type);
        TypedArray imgs = getResources().obtainTypedArray(R.array.common_material_library_image);
        for (int i = 0; i < titles.length; i++) {
            ContentModuleManage contentModuleManage = new ContentModuleManage();
            contentModuleManage.type = type[i];
            contentModuleManage.title = titles[i];
            // If entry i is not a resource reference, the fallback value 1 is stored as the icon
            // id.
            contentModuleManage.iconResId = imgs.getResourceId(i, 1);
            moduleManageList.add(contentModuleManage);
        }
        // The TypedArray is recycled only after every icon id has been read from it.
        imgs.recycle();
        ContentModuleManagerAdapter dataAdapter = new ContentModuleManagerAdapter(R.layout.common_material_libarary_manage, moduleManageList);
        dataAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(dataAdapter);

        // Creates one fragment per title; the loop variable serves only as a counter.
        for (String s : mTitles) {
            mFragmentList.add(new CommonMaterialLibraryFragment());
        }
        MPagerAdapter mPagerAdapter = new MPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        vpPatientSubPage.setAdapter(mPagerAdapter);
        // The tab strip takes its page count and titles from the pager, so the adapter is attached
        // before setViewPager.
        tabPatientSub.setViewPager(vpPatientSubPage);
        mPagerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContentModuleManage item = (ContentModuleManage) adapter.getItem(position);
        // A switch on a String throws NullPointerException when type is null; an unknown type
        // falls through to default and does nothing.
        switch (item.type) {
            case "SHARE":
                BuryPointUtil.writeTextToFile("20040");
                IntentUtil.get().goActivity(this, ShareMaterialActivity.class);
                break;
            case "BUY":
                BuryPointUtil.writeTextToFile("20041");
                IntentUtil.get().goActivity(this, BuyMaterialActivity.class);
                break;
            case "ME":
                BuryPointUtil.writeTextToFile("20042");
                IntentUtil.get().goActivity(this, MaterialManageActivity.class);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.viewReturn)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv:
                ToastUtils.showLong("图片");
                break;
            case R.id.search:
                BuryPointUtil.writeTextToFile("20043");
                // Passes the marker "common" to the search screen.
                MaterialSearchActivity.launcher(this, "common");
                break;
            case R.id.viewReturn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Serves the fragments already created in initView rather than creating new ones per page.
     */
    private class MPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;
        private String[] mTitleList;

        MPagerAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
            super(fm);
            mList = list;
            mTitleList = titles;
        }


        @Override
        public int getCount() {
            return mList.size();
        }

        /**
         * Each call replaces the fragment's arguments. Position 0, 1 or 2 becomes the fragment's
         * sort value, the search title starts empty, and from is set to material, which the
         * fragment later forwards when it opens a detail screen.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment f = mList.get(position);
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putString("searchTitle", "");
            args.putString("from","material");
            f.setArguments(args);
            return f;
        }

        /**
         * Left empty without calling super, so a fragment is not detached when its page leaves the
         * pager's retained range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        /**
         * Titles are indexed by page, so the titles array must be at least as long as the fragment
         * list.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList[position];
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
