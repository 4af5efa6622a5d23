/*
 * Shows a wallet screen with the frozen, withdrawable and withdrawn amounts, plus one tab per
 * trade type, each holding a MineWalletFragment page. initView asks the presenter for account
 * info. The MineWalletContract callback getAccountInfoSuccess then fills the three amount views
 * and builds the titles and fragments in matching order, before attaching them to the ViewPager
 * and SlidingTabLayout. The toolbar button opens a dialog with the "withdraw" tag. Each page
 * learns its filter through the "tradeType" argument in its Bundle.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.MineWalletBean;
import com.solrirex.varysandroid.ui.mine.contract.MineWalletContract;
import com.solrirex.varysandroid.ui.mine.presenter.MineWalletPresenter;
import com.solrirex.varysandroid.view.dialog.DataAnaylsisDiaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包
 */
public class MineWalletActivity extends BaseActivity<MineWalletPresenter> implements MineWalletContract.View, View.OnClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;//标题
    @BindView(R.id.tabPatient)
    SlidingTabLayout tabPatientSub;//tab
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;//ViewPger
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;//冻结
    @BindView(R.id.tv_withdrawal_income)
    TextView tvWithdrawalIncome;//可提现收益
    @BindView(R.id.tv_withdrawal_proceeds)
    TextView tvWithdrawalProceeds;//提现到账部分
    /**
     * Pages in tab order; entry i is shown under mTitles[i].
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Trade types from the last successful response; each one becomes one tab after the leading
     * all tab.
     */
    private List<MineWalletBean.DataBean.ResultData2Bean> resultData2 = new ArrayList<>();
    private String[] mTitles;
    /**
     * Last trade-type id handed to a fragment. Tab 0 is built before any id is assigned in a call,
     * so on the first call it gets this starting value.
     */
    private String remainingId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        // Sets the toolbar title and a right-hand bt_sub button labelled with the withdraw string;
        // the account data is handled later in getAccountInfoSuccess.
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.mine_wallet, true, R.string.withdraw);
        mPresenter.getAccountInfo();
    }


    /**
     * Only bt_sub is handled; it passes the string "withdraw" to the shared dialog helper.
     */
    @OnClick(R.id.bt_sub)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sub:
                DataAnaylsisDiaLog.INSTANCE.dataAnaylsisDiaLog(this, "withdraw");
                break;
        }
    }

    /**
     * SetTextI18n is suppressed because the frozen label is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getAccountInfoSuccess(MineWalletBean.DataBean bean) {
        // A null bean leaves the screen unchanged and builds no tabs.
        if (bean != null) {
            MineWalletBean.DataBean.ResultDataBean resultData = bean.getResultData();
            resultData2 = bean.getResultData2();
            tvFreeze.setText("冻结"+resultData.getIncomeLock());
            tvWithdrawalIncome.setText(resultData.getWithdrawEnable()+"");
            tvWithdrawalProceeds.setText(resultData.getWithdrawGone()+"");
            // One extra slot for the leading "全部" (all) tab. With two trade types named A and B,
            // mTitles becomes ["全部", "A", "B"].
            mTitles = new String[resultData2.size() + 1];
            for (int i = 0; i < mTitles.length; i++) {
                if (i == 0) {
                    mTitles[i] = "全部";
                } else {
                    // Offset by one because index 0 is taken by the all tab.
                    mTitles[i] = resultData2.get(i - 1).getName();
                }

            }
            for (int i = 0; i < mTitles.length; i++) {
                MineWalletFragment mineWalletFragment = new MineWalletFragment();
                Bundle bundle = new Bundle();
                // Continuing the example, pages 1 and 2 get the ids of A and B as tradeType
                // strings. Page 0 gets remainingId as it stood before this loop.
                if (i > 0) {
                    remainingId = String.valueOf(resultData2.get(i - 1).getId());
                    bundle.putString("tradeType", remainingId);//fragment用bundle传值
                } else {
                    bundle.putString("tradeType", remainingId);//fragment用bundle传值
                }
                mineWalletFragment.setArguments(bundle);
                mFragmentList.add(mineWalletFragment);
            }
            // The adapter holds mFragmentList and mTitles by reference rather than copying them.
            MPagerAdapter mPagerAdapter = new MPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
            vpPatientSubPage.setAdapter(mPagerAdapter);
            // The tab layout takes its titles from the pager's adapter, so it is linked only after
            // setAdapter.
            tabPatientSub.setViewPager(vpPatientSubPage);
            //刷新adapter
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pager adapter over a fixed list. The count comes from the fragment list and the titles from
     * the array, so both must be the same length.
     */
    private class MPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;
        private String[] mTitleList;

        //构造方法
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

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        /**
         * Overrides without calling super, so FragmentPagerAdapter's detach step is skipped and a
         * page scrolled out of range keeps its fragment view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不销毁页面
        }
    }

}
