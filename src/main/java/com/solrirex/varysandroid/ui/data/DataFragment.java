/*
 * Loads fan and read counts through the presenter and shows them: the success callback fills three
 * summary numbers and builds two tabbed pagers, one of MyDispatchFragment pages and one of
 * ContentAnalysisFragment pages, with one page per title. The response is kept in a field that the
 * inner adapter reads whenever it creates a page, so it is stored before either adapter is
 * attached. Errors switch the page layout to its error state, and tapping that layout retries when
 * the network is connected. Four icons open a dialog or DataAnalysisActivity.
 */
package com.solrirex.varysandroid.ui.data;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.ui.data.contract.DataContract;
import com.solrirex.varysandroid.ui.data.presenter.DataPresenter;
import com.solrirex.varysandroid.ui.data.ui.ContentAnalysisFragment;
import com.solrirex.varysandroid.ui.data.ui.DataAnalysisActivity;
import com.solrirex.varysandroid.ui.data.ui.MyDispatchFragment;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.DataDiaLog;
import com.ljb.page.PageState;
import com.ljb.page.PageStateLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataFragment extends BaseFragment<DataPresenter> implements DataContract.View, View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.tabPatient)
    SlidingTabLayout tabPatientSub;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;

    @BindView(R.id.dataTabPatient)
    SlidingTabLayout dataTabPatient;
    @BindView(R.id.dataVpPatients)
    ViewPager dataVpPatients;

    @BindView(R.id.lastDayReadCnt)
    TextView lastDayReadCnt;

    @BindView(R.id.lastPlayCnt)
    TextView lastPlayCnt;

    @BindView(R.id.fansCnt)
    TextView fansCnt;

    @BindView(R.id.layout_page)
    PageStateLayout layoutPage;

    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;

    /**
     * Tab titles shared by both pagers; one fragment per title goes into each list, so each pager
     * has three pages and getPageTitle stays within this array.
     */
    private String[] mTitles = {"7日", "15日", "30日"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public static DataFragment newInstance() {
        Bundle args = new Bundle();
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Last successful response; null until the first success, and MPagerAdapter.getItem
     * dereferences it.
     */
    private FaAndReadCountBean.DataBean data;
    @Override
    protected int getLayoutId() {
        return R.layout.data_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView(View view) {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.data_analyze,false,0);
        clickPageLayout();
    }

    @Override
    protected void lazyLoad() {
        // The progress dialog is dismissed by fansAndReadCountSuccess once the message equals
        // "success".
        ProgressUtil.show(getChildFragmentManager());
        mPresenter.fansAndReadCount();
    }

    @Override
    public void fansAndReadCountSuccess(FaAndReadCountBean.DataBean data) {
        // TextUtils.equals treats a null message as unequal, so only an exact "success" updates
        // the screen.
        if (TextUtils.equals("success",data.getMessage())) {
            ProgressUtil.dis();
            layoutPage.setPage(PageState.STATE_SUCCESS);
            // Assigned before the adapters are built because getItem pulls both lists from this
            // field.
            this.data = data;
            List<FaAndReadCountBean.DataBean.FanAndReadCountBean.LastDayBean> lastDay = this.data.getFanAndReadCount().getLastDay();
            List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> thirtyDay =data.getFanAndReadCount().getThirtyDay();

            // Both lists must be non-empty since element 0 of lastDay feeds the summary; otherwise
            // the success state shows with the previous numbers and pagers unchanged.
            if (lastDay.size() > 0 && thirtyDay.size() > 0) {
                lastDayReadCnt.setText(String.valueOf(lastDay.get(0).getReadCnt()));
                lastPlayCnt.setText(String.valueOf(lastDay.get(0).getPlayCnt()));
                fansCnt.setText(String.valueOf(lastDay.get(0).getFansCnt()));
                // Clearing first keeps a retry from growing each list past three pages.
                mFragmentList.clear();
                mFragments.clear();
                for (String mTitle : mTitles) {
                    mFragmentList.add(new MyDispatchFragment());
                    mFragments.add(new ContentAnalysisFragment());
                }

                MPagerAdapter adapter = new MPagerAdapter(getChildFragmentManager(), mFragmentList, mTitles);
                vpPatientSubPage.setAdapter(adapter);
                tabPatientSub.setViewPager(vpPatientSubPage);
                adapter.notifyDataSetChanged();

                MPagerAdapter dataAdapter = new MPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
                dataVpPatients.setAdapter(dataAdapter);
                dataTabPatient.setViewPager(dataVpPatients);
                dataAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Serves a fixed list of fragments titled from a parallel array; a list longer than the array
     * would make getPageTitle index out of range.
     */
    private class MPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;
        private String[] mTitleList;

        MPagerAdapter(FragmentManager fm, List<Fragment> list, String[] titleList) {
            super(fm);
            mList = list;
            mTitleList = titleList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance and attaches arguments: the position plus the
            // thirtyDay and lastDay lists from data, whose casts succeed only if those lists
            // implement Serializable.
            Fragment fragment = mList.get(position);
            Bundle bundle=new Bundle();
            bundle.putInt("position",position);
            bundle.putSerializable("thirtyDay", (Serializable) data.getFanAndReadCount().getThirtyDay());
            bundle.putSerializable("lastDay", (Serializable) data.getFanAndReadCount().getLastDay());
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private void clickPageLayout() {
        // Tapping the state layout acts as retry: offline only shows a toast; online hides the
        // no-network view, shows progress and fetches again.
        layoutPage.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showLong(R.string.internet_has_deserted);
            }else {
                no_network_view.setVisibility(View.GONE);
                ProgressUtil.show(getChildFragmentManager());
                mPresenter.fansAndReadCount();
            }
        });
    }

    @Override
    public void OnError() {
        super.OnError();
        // The error state makes the layout the retry target wired in clickPageLayout.
        layoutPage.setPage(PageState.STATE_ERROR);
    }
    @OnClick({R.id.ivQuery,R.id.ivPlatformQuery,R.id.iv_right,R.id.iv_platform_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivPlatformQuery:
               // Both query icons open the same dialog, told apart only by the tag string.
               DataDiaLog.INSTANCE.dataDiaLog(getActivity(), "ivPlatformQuery");
                break;
            case R.id.ivQuery:
               DataDiaLog.INSTANCE.dataDiaLog(getActivity(), "ivQuery");
                break;
            case R.id.iv_right:
                // The const_type extra makes DataAnalysisActivity show either user_type or
                // platform_type data.
                startActivity(new Intent(getActivity(), DataAnalysisActivity.class).putExtra("const_type","user_type"));
                  break;
            case R.id.iv_platform_right:
                startActivity(new Intent(getActivity(), DataAnalysisActivity.class).putExtra("const_type","platform_type"));
                break;

        }
    }

    //友盟页面统计：隐藏时结束，显示时开始
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            MobclickAgent.onPageEnd(getClass().getSimpleName());

        }else{
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }
}
