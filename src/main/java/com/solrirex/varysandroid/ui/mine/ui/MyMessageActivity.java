/*
 * Hosts the message centre: a ViewPager of notification tabs, whose set depends on the stored
 * "position" preference, and an unread badge taken from the intent. An edit mode is toggled from
 * the title bar. Edit, cancel and select-all clicks change which title controls are visible and
 * broadcast EventBus events for the pages to act on. Pages report back through VanishEvent to
 * leave edit mode. The EventBus registration made in initView is undone in onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.model.CancelEvent;
import com.solrirex.varysandroid.model.Inform_121MessageEvent;
import com.solrirex.varysandroid.model.PlatformGone;
import com.solrirex.varysandroid.model.RedactEvent;
import com.solrirex.varysandroid.model.VanishEvent;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.tabMessageSub)
    SlidingTabLayout tabMessageSub;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvRedact)
    TextView tvRedact;
    @BindView(R.id.checkAll)
    TextView checkAll;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.icBack)
    ImageView icBack;
    /**
     * Parallel to titleArray: entry i is the page shown under title i.
     */
    private ArrayList<Fragment> mFragmentList;
    private List<String> titleArray = new ArrayList<>();
    /**
     * Current page index, changed only by onPageSelected. It starts at 0, so select-all does
     * nothing until the user pages to tab 1.
     */
    private int tabPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mFragmentList = new ArrayList<>();
        // A missing extra yields -1, which is non-zero, so only an explicit 0 skips the badge
        // below.
        int unreadCount = getIntent().getIntExtra("unreadCount", -1);
        String noticeType = getIntent().getStringExtra("noticeType");
        // When the stored position is "3", a third tab is added, built with the intent's
        // noticeType. Otherwise only the platform and 121 tabs appear.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
            titleArray.add("平台通知");
            titleArray.add("121通知");
            titleArray.add("微资讯通知");
            mFragmentList.add(new PlatformInformFragment());
            mFragmentList.add(new Inform_121Fragment());
            mFragmentList.add(BurnPointMessageFragment.getInstance(noticeType));
        } else {
            titleArray.add("平台通知");
            titleArray.add("121通知");
            mFragmentList.add(new PlatformInformFragment());
            mFragmentList.add(new Inform_121Fragment());
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabMessageSub.setViewPager(viewPager);
        // "unread" selects index 2, the third tab. Any other value, including null, opens on the
        // first tab.
        if (TextUtils.equals("unread", noticeType)) {
            tabMessageSub.setCurrentTab(2);
        } else {
            tabMessageSub.setCurrentTab(0);
        }
        if (unreadCount != 0) {
            // The badge goes on index 1, the 121 tab, with a margin set for that tab.
            tabMessageSub.showMsg(1, unreadCount);
            tabMessageSub.setMsgMargin(1, 10, 10f);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabPosition = position;
                tabMessageSub.setCurrentTab(position);
                // Landing on tab 1 or later hides the badge; paging back does not bring it back.
                if (tabMessageSub.getCurrentTab() >= 1) {
                    tabMessageSub.hideMsg(1);
                }
                // Edit is offered only on tab 1. Moving to any other page forces normal mode and
                // posts PlatformGone so pages can drop their edit state.
                if (position == 1) {
                    tvRedact.setVisibility(View.VISIBLE);
                } else {
                    tvRedact.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    checkAll.setVisibility(View.GONE);
                    icBack.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new PlatformGone("隐藏"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One handler for the four title controls, bound through ButterKnife and switched by view id.
     */
    @OnClick({R.id.tvRedact, R.id.tvCancel, R.id.icBack,R.id.checkAll})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Enters edit mode: back and edit hide, select-all and cancel show, then RedactEvent
            // tells the pages.
            case R.id.tvRedact:
                tvRedact.setVisibility(View.GONE);
                icBack.setVisibility(View.GONE);
                checkAll.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RedactEvent("编辑"));
                break;
            // Exact reverse of entering edit mode, announced with CancelEvent.
            case R.id.tvCancel:
                icBack.setVisibility(View.VISIBLE);
                tvRedact.setVisibility(View.VISIBLE);
                checkAll.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                EventBus.getDefault().post(new CancelEvent("取消"));
                break;
            case R.id.icBack:
                finish();
                break;
            case R.id.checkAll:
                // Select-all is sent only while the 121 tab is current.
                if (tabPosition == 1) {
                    EventBus.getDefault().post(new Inform_121MessageEvent("121通知"));
                }
                break;
        }
    }

    /**
     * Delivered on the main thread so views can be changed directly. On "消失" it restores the
     * normal title bar as cancel does, but posts no event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VanishEvent(VanishEvent vanish) {
        if (TextUtils.equals("消失", vanish.getVanish())) {
            tvCancel.setVisibility(View.GONE);
            checkAll.setVisibility(View.GONE);
            tvRedact.setVisibility(View.VISIBLE);
            icBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * Reads the outer lists directly, so they must be filled before setAdapter.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleArray.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so EventBus holds no reference after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
