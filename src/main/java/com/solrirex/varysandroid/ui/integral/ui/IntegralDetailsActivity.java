/*
 * Shows the points summary above a three-tab pager of transaction lists. initView creates one
 * IntegralDetailsFragment per title and connects them to the SlidingTabLayout through
 * MPagerAdapter. It then asks the presenter for the unfiltered history, and
 * transactionHistorySuccess fills the two summary fields when the response message is "success".
 * Each fragment loads its own filtered list from the position the adapter puts in its arguments,
 * and gain_integral only closes the screen.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;
import com.solrirex.varysandroid.ui.integral.contract.IntegralDetailsContract;
import com.solrirex.varysandroid.ui.integral.presenter.IntegralDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc    :积分明细
 */
public class IntegralDetailsActivity extends BaseActivity<IntegralDetailsPresenter> implements IntegralDetailsContract.View, View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.my_invitation)
    TextView myInvitation;
    @BindView(R.id.today_integral)
    TextView todayIntegral;
    @BindView(R.id.tabPatient)
    SlidingTabLayout tabPatientSub;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;

    /**
     * Filled in the same order as mTitles; getPageTitle indexes mTitles with pager positions, so
     * both must keep the same length.
     */
    private List<Fragment> mFragmentList=new ArrayList<>();
    private final String[] mTitles = {
            "全部", "收入", "支出"
    };

    @Override
    protected void initInjector() {
        // Sets mPresenter, which initView uses, so it must run before initView.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar,mTitleTv,mRegiste, R.string.integral_details,false,0);
        // The title text itself is not used; the loop only makes one fragment per title, three in
        // all.
        for (String string : mTitles) {
            mFragmentList.add(new IntegralDetailsFragment());
        }
        MPagerAdapter mAdapter=new MPagerAdapter(getSupportFragmentManager(),mFragmentList,mTitles);
        vpPatientSubPage.setAdapter(mAdapter);
        tabPatientSub.setViewPager(vpPatientSubPage);
        mAdapter.notifyDataSetChanged();
        // An empty filter fetches the whole history; this screen uses only the summary numbers,
        // while the lists come from the fragments.
        mPresenter.transactionHistory("");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void transactionHistorySuccess(TransactionHistoryBean.DataBean dataBean, int loadType) {
        // Any other message leaves both fields unchanged; ResultData2 goes to my_invitation and
        // ResultData3 to today_integral after a label.
        if(TextUtils.equals("success",dataBean.getMessage())){
            myInvitation.setText(String.valueOf(dataBean.getResultData2()));
            todayIntegral.setText("今日积分:  "+dataBean.getResultData3());
        }
    }

    @OnClick({R.id.gain_integral})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.gain_integral:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_details;
    }


    /**
     * 适配器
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

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList[position];
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment is attached for the position;
         * writing position into new arguments tells the fragment which filter to request.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Does not call super, so pages that leave the offscreen range stay attached instead of
         * being detached and keep their loaded lists.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
