/*
 * Wires a tab bar and a ViewPager to the same six fragments, built in one loop so that page index,
 * tab index and status number line up. Tab taps move the pager and pager swipes move the tab, so
 * either control can drive the other. The static mSelectPosition is reset in initView and flipped
 * by the toolbar button. Each flip reaches the pages only through the default EventBus, not
 * through direct calls.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.model.ContentEvent;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 内容管理：按状态分页的稿件列表（状态 0 全部、1 已发布、2 待审核、3 未通过、4 已删除）和短视频；
 * 右上按钮在图文和视频间切换，各列表收到 ContentEvent 后按新类型重新加载。
 */
public class ContentManageActivity extends BaseActivity implements OnTabSelectListener {
    /**
     * 当前文章类型：0 图文，1 视频。ContentManageFragment.Status 据此发 "1" 或 "2"
     */
    public static int mSelectPosition;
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
     * Index i doubles as the status argument to ContentManageFragment.newInstance, so the order of
     * these titles is the status order; the loop treats the last title as the short-video page.
     */
    private final String[] mTitles = {"全部", "已发布", "待审核", "未通过", "已删除", "短视频"};
    private final String[] mTypes = {"图文", "视频"};
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_manage;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // 静态字段会留着上次的选择，每次进来从图文开始
        mSelectPosition = 0;
        initToolbar(mToolbar, mTitleTv, mRegiste, "内容管理", true, 0);
        mRegiste.setText(mTypes[mSelectPosition]);
        mRegiste.setOnClickListener(v -> {
            // 1 - x maps 0 to 1 and 1 to 0, which keeps the value a valid index into mTypes.
            mSelectPosition = 1 - mSelectPosition;
            mRegiste.setText(mTypes[mSelectPosition]);
            // Posting does not wait for any reply; only subscribers registered on the default bus
            // at that moment receive the event.
            EventBus.getDefault().post(new ContentEvent(mSelectPosition == 0 ? "text" : "video"));
        });
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Selected and unselected icons are the same drawable, so tabs differ only by their
            // title text.
            tabEntities.add(new TabEntity(mTitles[i], R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp));
            // 页序号就是状态；最后一页是短视频
            mFragmentList.add(i < mTitles.length - 1 ? ContentManageFragment.newInstance(i, 0, mTitles[i]) : ShortVideoFragment.newInstance(i, 0));
        }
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
        // 所有页都留在内存里，切换类型时都能收到事件
        vpPatientSubPage.setOffscreenPageLimit(mTitles.length - 1);
        tabPatientSub.setTabData(tabEntities);
        tabPatientSub.setOnTabSelectListener(this);
        // Without this listener a swipe would change the page but leave the previous tab
        // highlighted.
        vpPatientSubPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPatientSub.setCurrentTab(position);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // setCurrentItem fires onPageSelected when the page actually changes, which then sets the
        // same tab on the tab bar again.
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
