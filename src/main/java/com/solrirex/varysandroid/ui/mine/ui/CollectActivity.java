/*
 * Hosts two collection fragments in a ViewPager tied to a tab bar, and uses the toolbar button to
 * clear the page on screen. Swiping and tab taps keep the pager and tabs in step. Each page
 * change, and each numeric count event from the bus, rechecks the current page's adapter to show
 * or hide the button. Clearing calls the presenter with the page index plus one. On success, an
 * EventBus string tells the pages to reload. Registration with EventBus in initView is undone in
 * onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.mine.contract.CollectContract;
import com.solrirex.varysandroid.ui.mine.presenter.CollectContractPresenter;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏：平台文章（articleType 1）和热点预测（articleType 2）两页；清空按钮清掉当前页的收藏。
 */
public class CollectActivity extends BaseActivity<CollectContractPresenter> implements CollectContract.View, OnTabSelectListener {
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
     * Indexes line up with mFragmentList and the tabs. Index 0 clears with argument 1, and index 1
     * with argument 2.
     */
    private final String[] mTitles = {"平台文章", "热点预测"};
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        initToolbar(mToolbar, mTitleTv, mRegiste, "我的收藏", true, R.string.clear);
        // The current page is read again when the user confirms, so the value sent matches the
        // page on screen at that moment.
        mRegiste.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("确定清空" + mTitles[vpPatientSubPage.getCurrentItem()] + "的收藏吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton(R.string.affirm, (dialog, which) -> mPresenter.cancelCollectList(vpPatientSubPage.getCurrentItem() + 1))
                .show());
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp));
        }
        // showClear looks up fragments by pager index, so this order must stay in line with
        // mTitles.
        mFragmentList.add(CollectTerraceArticleFragment.newInstance(0, 0));
        mFragmentList.add(CollectHotArticleFragment.newInstance(1, 0));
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
        // Swiping moves the tab highlight here, and onTabSelect moves the pager the other way.
        vpPatientSubPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPatientSub.setCurrentTab(position);
                showClear();
            }
        });
    }

    /**
     * 两页每次加载都发出自己的条数，但不说是哪一页的：等这一页的列表更新后再看当前页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectCount(String count) {
        // Only all-digit strings count. Other strings on the bus, such as the reload signal posted
        // after clearing, are skipped.
        if (TextUtils.isDigitsOnly(count)) {
            // Posting to the button's queue delays the check until the current main-thread work
            // has finished.
            mRegiste.post(this::showClear);
        }
    }

    /**
     * 当前页没有收藏时不显示清空
     */
    private void showClear() {
        Fragment page = mFragmentList.get(vpPatientSubPage.getCurrentItem());
        List<?> rows = page instanceof CollectHotArticleFragment ? ((CollectHotArticleFragment) page).collectHotArticleAdapter.getData()
                : ((CollectTerraceArticleFragment) page).collectTerraceArticleAdapter.getData();
        mRegiste.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void cancelCollectListSuccess(OperateMessageBean.DataBean bean) {
        // A null bean or a false result leaves both pages as they are, with no toast.
        if (bean != null && bean.isResultData()) {
            ToastUtils.showShort(R.string.delete_success);
            // 两页收到 "更新" 后重新加载
            EventBus.getDefault().post("更新");
        }
    }

    @Override
    public void onTabSelect(int position) {
        // When the page actually changes, the pager's onPageSelected then rechecks the clear
        // button.
        vpPatientSubPage.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no bus event reaches an activity being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
