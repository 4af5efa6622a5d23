/*
 * Lets the user choose which publishing platforms an article goes to under the article's first MCN
 * entry, then reports the choice back through EventBus. initView reads the serialized article
 * detail and the article type from the launching intent. It keeps only platforms that pass the
 * open, enable and bind checks, dropping two ids for image-text articles. It then seeds the
 * selected ids from entries already marked with valueStatus 1 and wires a three-column grid
 * adapter. The id list platformID and the flag mcnSelect are shared state kept in step by the
 * adapter callback, the MCN row toggle and setImageSelect; the confirm button posts the ids as an
 * array and finishes.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.CheckPlatEvent;
import com.solrirex.varysandroid.ui.mine.adapter.CheckPlatAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckAccountActivity extends BaseActivity {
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
    @BindView(R.id.iv_mcn)
    ImageView mIVMcn;
    @BindView(R.id.tv_mcn)
    TextView mTVMcn;
    /**
     * Detail passed in under the "detail" extra; its MCN list must hold at least one entry, since
     * initView reads index 0 without a check.
     */
    private ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailBean;
    private CheckPlatAdapter platAdapter;
    /**
     * Filtered platforms shown in the grid; the same list objects go to the adapter, so
     * valueStatus changes made here appear after setData.
     */
    private List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.PlatPushFormListBean> datas = new ArrayList<>();
    private String mcnID;
    private String mcnName;
    /**
     * One-slot array posted with the event; the slot is filled only when confirming with at least
     * one platform selected, otherwise it stays null.
     */
    private String[] mcnId;
    private int[] platIDs;
    /**
     * Ids of the currently selected platforms; the toggle code removes an id before adding it so
     * each id is held once.
     */
    private List<Integer> platformID;
    /**
     * mcn列表全选状态
     */
    private boolean mcnSelect;
    /**
     * 图文传1
     */
    private int articleType;

    /**
     * articleType starts at -1 but initView overwrites it, falling back to 0 when the intent has
     * no "articleType" extra.
     */
    public CheckAccountActivity() {
        mcnID = "";
        mcnName = "";
        mcnId = new String[1];
        platformID = new ArrayList<>();
        mcnSelect = false;
        articleType = -1;
    }


    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, "选择分发", true, R.string.empty);
        articleDetailBean = (ArticleDetailsBean.DataBean.ArticleDetailFormBean) getIntent().getSerializableExtra("detail");
        articleType = getIntent().getIntExtra("articleType", 0);
        mcnID = articleDetailBean.getMcnList().get(0).getMcnId();
        mcnName = articleDetailBean.getMcnList().get(0).getName();
        mTVMcn.setText(mcnName);
//        获取openStatus为0开启的平台，有三个校验，openStatus == 0 && enableStatus == 1 && bindStatus == 2
        for (int i = 0; i < articleDetailBean.getPlatPushFormList().size(); i++) {
            ArticleDetailsBean.DataBean.ArticleDetailFormBean.PlatPushFormListBean bean = articleDetailBean.getPlatPushFormList().get(i);
            if (bean.getOpenStatus() == 0 && bean.getEnableStatus() == 1 && bean.getBindStatus() == 2) {
                if (articleType == 1) {
//                    如果是图文，不展示id为17和18的平台
                    if (bean.getId() != 17 && bean.getId() != 18) {
                        datas.add(articleDetailBean.getPlatPushFormList().get(i));
                    }
                } else {
//                    否则都加进去
                    datas.add(articleDetailBean.getPlatPushFormList().get(i));
                }
            }
        }
        // Must run after datas is filled, because it scans datas for preselected entries; e.g. two
        // kept platforms arriving with valueStatus 1 put both ids in platformID and set mcnSelect.
        setImageSelect();
        if (mcnSelect) {
            mIVMcn.setSelected(true);
        } else {
            mIVMcn.setSelected(false);
        }
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        platAdapter = new CheckPlatAdapter(this, datas);
        mRVPlatform.setLayoutManager(manager);
        mRVPlatform.setAdapter(platAdapter);
        initListener();
    }

    private void initListener() {
        platAdapter.setOnItemSelectListener(new CheckPlatAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int platID, int position, boolean isSelect) {
                // Drops any earlier copy of platID first and re-adds it only when selected, so a
                // deselect removes it and a repeated select does not duplicate it.
                for (int i = 0; i < platformID.size(); i++) {
                    if (platformID.get(i) == platID) {
                        platformID.remove(i);
                    }
                }
                if (isSelect) {
                    platformID.add(platID);
                }
                // The MCN icon mirrors whether any platform is selected, e.g. deselecting the only
                // selected platform empties the list and clears the icon.
                if (platformID.size() > 0) {
                    mIVMcn.setSelected(true);
                    mcnSelect = true;
                } else {
                    mIVMcn.setSelected(false);
                    mcnSelect = false;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_account;
    }

    @OnClick({R.id.ll_mcn, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
//            选择mcn数据
            case R.id.ll_mcn:
                // The MCN row works as a select-all toggle: when on, it resets every shown
                // platform to valueStatus 0 and empties the ids; when off, it marks all with 1 and
                // rebuilds the ids from scratch, so the earlier clear keeps them free of
                // duplicates.
                if (mcnSelect) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setValueStatus(0);
                    }
                    platformID.clear();
                    mcnSelect = false;
                    mIVMcn.setSelected(false);
                } else {
                    platformID.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setValueStatus(1);
                        platformID.add(datas.get(i).getId());
                    }
                    mcnSelect = true;
                    mIVMcn.setSelected(true);
                }
                platAdapter.setData(datas);
                break;
//            点击确定
            case R.id.tv_sure:
//                如果选择了平台，则将mcn传出去
                if (platformID.size() > 0) {
                    mcnId[0] = mcnID;
                }
                // Copies the boxed ids into a fresh int array for the event; with nothing selected
                // this is a zero-length array.
                platIDs = new int[platformID.size()];
                for (int i = 0; i < platformID.size(); i++) {
                    platIDs[i] = platformID.get(i);
                }
//                将数据传给上个页面
                EventBus.getDefault().post(new CheckPlatEvent(mcnId, platIDs, mcnName));
                finish();
                break;
        }
    }

    /**
     * Adds ids without clearing platformID first, so a second call would duplicate every
     * preselected id.
     */
    public void setImageSelect() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getValueStatus() == 1) {
//                如果status为1，则有平台被选中了
                mcnSelect = true;
                platformID.add(datas.get(i).getId());
            }
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
