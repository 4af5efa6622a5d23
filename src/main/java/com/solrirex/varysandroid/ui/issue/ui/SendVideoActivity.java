/*
 * Hosts a one-page ViewPager holding a NewVideoFragment built from the intent's taskID and
 * checkType, under a toolbar whose title and draft button depend on the consult_type extra. The
 * draft button forwards clicks to whichever SaveVideoInterFace was last passed to the static
 * onSaveVideoBean, and onDestroy resets it to null. initView registers with EventBus and onDestroy
 * unregisters, so CloseActivityEvent and RejectEvent can finish the screen. Back navigation
 * finishes at once for COMPILE and otherwise shows a confirm dialog.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.CloseActivityEvent;
import com.solrirex.varysandroid.bean.RejectEvent;
import com.solrirex.varysandroid.ui.issue.presenter.NewVideoPresenter;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.dialog.AuditDiaLog;
import com.solrirex.varysandroid.view.toast.BamToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendVideoActivity extends BaseActivity<NewVideoPresenter> implements  OnTabSelectListener, ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_next)
    Button saveDrafts;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;
    /**
     * Both ids default to 0 when the extra is absent and are passed unchanged to the fragment.
     */
    private int taskID;
    private String consult_type;
    private int checkType = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};
    private int[] mIconUnselectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};

    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Only tv_next is handled, and with no callback registered the click does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                if(interFace != null){
                    interFace.save();
                }
                break;
        }
    }

    /**
     * Static, so every instance of this activity shares one callback.
     */
    private static SaveVideoInterFace interFace;

    public interface SaveVideoInterFace{
        void save();
    }

    public static void onSaveVideoBean(SaveVideoInterFace inter){
        interFace = inter;
    }

    @Override
    protected void initView() {
        // Without this registration the two @Subscribe methods never receive events.
        EventBus.getDefault().register(this);

        initToolbar(mToolbar, mTitleTv, saveDrafts, R.string.send_video, true, R.string.save_draft);

        // A missing extra gives null, and TextUtils.equals returns false for null against COMPILE
        // or CHECK, so the draft button and the title set by initToolbar stay as they are.
        consult_type = getIntent().getStringExtra("consult_type");
        taskID = getIntent().getIntExtra("taskID",0);
        checkType = getIntent().getIntExtra("checkType", 0);

        //刷新ViewPager
        mFragmentList.clear();
        mFragmentList.add(NewVideoFragment.newInstance(0,0,taskID,checkType));
        // The adapter reads mFragmentList directly, so the list must be filled before setAdapter.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());//获得FragmentPagerAdapter
        vpPatientSubPage.setAdapter(adapter);
        vpPatientSubPage.addOnPageChangeListener(this);
        saveDrafts.setOnClickListener(this);

        initToolbarWidget();

        // For example, COMPILE hides the draft button and sets one title, CHECK hides it and sets
        // another, and any other value leaves the toolbar as initToolbar set it.
        if (TextUtils.equals("COMPILE",consult_type)){
            saveDrafts.setVisibility(View.GONE);
            mTitleTv.setText("发视频");
        }else if (TextUtils.equals("CHECK",consult_type)){
            saveDrafts.setVisibility(View.GONE);
            mTitleTv.setText("审核");
        }
    }


    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_video;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Tab positions map one-to-one to pager positions.
     */
    @Override
    public void onTabSelect(int position) {
        vpPatientSubPage.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Finishes only when isClose is true; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityEvent closeActivityEvent){
        if (closeActivityEvent != null && closeActivityEvent.isClose()){
            finish();
        }
    }

    /**
     * Same rule as onBackPressed: COMPILE exits directly, and every other consult_type asks for
     * confirmation first.
     */
    private void initToolbarWidget() {
        mToolbar.setNavigationOnClickListener(view -> {
            if(TextUtils.equals("COMPILE",consult_type)){
                finish();
            }else {
                AuditDiaLog.INSTANCE.auditDiaLog(this,"返回后当前编辑将不会被保存,\n是否退出当前页面","否","是");
            }
        });
    }

    @Override
    public void onBackPressed() {
        if(TextUtils.equals("COMPILE",consult_type)){
            finish();
        }else {
            AuditDiaLog.INSTANCE.auditDiaLog(this,"返回后当前编辑将不会被保存,\n是否退出当前页面","否","是");
        }
    }

    /**
     * A rejection closes the screen after a one-second delay on a separate thread; if that thread
     * is interrupted, the stack trace is printed and the activity stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectState(RejectEvent rejectEvent) {
        if (rejectEvent.isReject()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Pages come straight from mFragmentList, so getCount and getItem always agree with its
     * current contents.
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
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }

    /**
     * Dropping the static callback here stops it from outliving the screen that registered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BamToast.cancel();
        interFace = null;
    }
}
