/*
 * Lets the user pick which platform accounts a short video goes to, then broadcasts the picks.
 * initView reads the type extra, wires the list adapter and its change listener, shows a progress
 * indicator and asks the presenter for accounts. getPlatformData fills the list, and the listener
 * keeps videoPlat in step with the adapter's selection changes. Tapping the confirm text posts
 * videoPlat on the default EventBus and closes the screen.
 */
package com.solrirex.varysandroid.ui.shortvideo.ui.sendShort;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.base.PlatAccountBean;
import com.solrirex.varysandroid.bean.McnPlatEvent;
import com.solrirex.varysandroid.bean.McnVideoBean;
import com.solrirex.varysandroid.ui.shortvideo.adapter.PlatformAdapter;
import com.solrirex.varysandroid.ui.shortvideo.contract.PublishContract;
import com.solrirex.varysandroid.ui.shortvideo.presenter.PublishPresenter;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishAccountActivity extends BaseActivity<PublishPresenter> implements PublishContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_platform)
    RecyclerView mRVPlatform;
    @BindView(R.id.tv_sure)
    TextView mTVSure;
    private PlatformAdapter platformAdapter;
    private List<PlatAccountBean.DataBean.ResultDataBean> datas = new ArrayList<>();
    /**
     * Current selection, changed only through the adapter's listener and sent as the event payload
     * on confirm.
     */
    private List<McnVideoBean.DataBean.McnBean> videoPlat = new ArrayList<>();
    /**
     * Stays 0 when the launching intent has no type extra; the same value drives both the adapter
     * and the presenter query.
     */
    private int type=0;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_account;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.select_platform, true, R.string.empty);
        type = getIntent().getIntExtra("type",0);
        mRVPlatform.setLayoutManager(new LinearLayoutManager(this));
        platformAdapter = new PlatformAdapter(this, datas,type);
        mRVPlatform.setAdapter(platformAdapter);
        initListener();
        // Progress is shown before the request and dismissed either by getPlatformData or by the
        // presenter's error handler.
        ProgressUtil.show(getSupportFragmentManager());
        mPresenter.getMcnList(type);
    }


    private void initListener() {
        platformAdapter.setOnDataChangeListener(new PlatformAdapter.OnDataChangeListener() {
            @Override
            public void onMcnChanged(boolean isRemove, int position, McnVideoBean.DataBean.McnBean plat) {
                // Removes an earlier entry with the same mcnId first, so re-selecting a platform
                // replaces its stored entry instead of adding a duplicate.
                for(int i=0;i<videoPlat.size();i++){
                    if(videoPlat.get(i).getMcnId()==plat.getMcnId()){
                        videoPlat.remove(i);
                    }
                }
                if (!isRemove) {
                    videoPlat.add(plat);
                }
            }
        });
    }


    @OnClick({R.id.tv_sure})
    public void onViewClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                EventBus.getDefault().post(new McnPlatEvent(videoPlat));
                finish();
                break;
        }
    }

    @Override
    public void getPlatformData(List<PlatAccountBean.DataBean.ResultDataBean> resultDataBeans) {
        ProgressUtil.dis();
        // Refills the list object handed to the adapter in initView instead of replacing it, then
        // notifies the adapter to redraw.
        datas.clear();
        datas.addAll(resultDataBeans);
        platformAdapter.notifyDataSetChanged();
    }
}
