/*
 * Screen for picking a destination folder to move a set of article items into. initView reads the
 * item ids and context from the intent, wires the list and asks the presenter for the root
 * categories under parent "0". Each tapped folder records its level, id and breadcrumb name, then
 * loads that folder's children into the same list. The move button triggers a template or category
 * update depending on consult_type. A success reply then opens the article library after one
 * second and closes this screen.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.MoveThreeEvent;
import com.solrirex.varysandroid.bean.MoveTwoEvent;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.content.adapter.ArticleMoveAdapter;
import com.solrirex.varysandroid.ui.content.contract.ArticleMoveContract;
import com.solrirex.varysandroid.ui.content.presenter.ArticleMovePresenter;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.toast.BamToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ArticleMoveActivity extends BaseActivity<ArticleMovePresenter>
        implements ArticleMoveContract.View,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ArticleMoveRecycleView)
    RecyclerView ArticleMoveRecycleView;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @Inject
    ArticleMoveAdapter articleMoveAdapter;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.article_move_cancel)
    TextView articleMoveCancel;
    @BindView(R.id.article_move)
    TextView articleMove;
    @BindView(R.id.headTitle)
    TextView headTitle;
    /**
     * Ids chosen at each folder level. They are set only by onItemClick and are reported as null
     * while empty.
     */
    private String firstCategoryId;
    private String secondCategoryId;
    private String threeCategoryId;
    private List<GetFirstOrSecondCategoryBean.DataBean.ResultDataBean> resultData;
    /**
     * Ids of the items being moved, read from the intent and returned by getIds.
     */
    private ArrayList<String> singList;
    /**
     * Marker of the last tapped folder's level. Parent uses it to choose between folderId and "0".
     */
    private String folderType;
    private String folderId;
    private String name;
    private String childrenId;
    private String parentId;
    /**
     * Real ids of the loaded folders, grouped by the marker in each item's id. Items are only
     * appended on each load and are never cleared here, and onItemClick reads them by list
     * position.
     */
    private List<String> oneList = new ArrayList<>();
    private List<String> twoList = new ArrayList<>();
    private List<String> threeList = new ArrayList<>();
    /**
     * Source level taken from the intent. onResume, onItemClick and grade all compare against it.
     */
    private String mFlag;
    private String consult_type;
    /**
     * Names saved from earlier taps, used to build the breadcrumb shown in headTitle.
     */
    private String secondName;
    private String threedName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_move;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the flags "B" and "VideoFirstFrameUtils" post an event, each its own type. Any
        // other value, null included, posts nothing.
        if (TextUtils.equals("B", mFlag)) {
            EventBus.getDefault().post(new MoveTwoEvent(true));
        } else if (TextUtils.equals("VideoFirstFrameUtils", mFlag)) {
            EventBus.getDefault().post(new MoveThreeEvent(true));
        }

    }

    @Override
    protected void initView() {

        singList = getIntent().getStringArrayListExtra("singList");
        name = getIntent().getStringExtra("name");
        childrenId = getIntent().getStringExtra("childrenId");
        consult_type = getIntent().getStringExtra("consult_type");
        mFlag = getIntent().getStringExtra("mFlag");
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.select_move_location, false, R.string.photo_manage);
        ArticleMoveRecycleView.setLayoutManager(new LinearLayoutManager(this));
        ArticleMoveRecycleView.setAdapter(articleMoveAdapter);
        articleMoveAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        articleMoveAdapter.setOnLoadMoreListener(this);
        articleMoveCancel.setOnClickListener(this);
        articleMove.setOnClickListener(this);
        // Pull-to-refresh is disabled, so onRefresh runs only if something enables it again.
        mSwipeRefreshLayout.setEnabled(false);
        // "0" is the parent id for the top-level list, so the picker opens at the root.
        mPresenter.getFirstOrSecondCategory("0");
    }

    /**
     * 多条目点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.article_move_cancel:
                // Empties the selection list before closing without moving anything.
                singList.clear();
                finish();
                break;
            case R.id.article_move:
                // ARTICLE content goes through the template update. Any other consult_type, null
                // included, goes through the category update.
                if (TextUtils.equals("ARTICLE", consult_type)) {
                    mPresenter.modifyTemplateCategory();
                } else {
                    mPresenter.updateCategory();
                }
                break;

        }
    }


    @Override
    public void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean getFirstOrSecondCategoryBean, int loadType) {
        // A null reply is ignored and the list stays as it was.
        if (getFirstOrSecondCategoryBean != null) {
            // Only a non-empty primary list replaces resultData. An empty or null one keeps the
            // previous list.
            if (getFirstOrSecondCategoryBean.getResultData() != null && getFirstOrSecondCategoryBean.getResultData().size() > 0)
                resultData = getFirstOrSecondCategoryBean.getResultData();
            List<GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean> resultData2 = getFirstOrSecondCategoryBean.getResultData2();
            if (resultData2 != null && resultData2.size() > 0) {
                // Each secondary entry is copied into a primary-type bean and appended, so both
                // kinds show in one list. The entry's id goes in through setIdr.
                for (GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean getFirstOrSecondCategoryBean2 : resultData2) {
                    GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultDataBean = new GetFirstOrSecondCategoryBean.DataBean.ResultDataBean();
                    resultDataBean.setCoverList(getFirstOrSecondCategoryBean2.getCoverList());
                    resultDataBean.setCreateTime(getFirstOrSecondCategoryBean2.getCreateTime());
                    resultDataBean.setTitle(getFirstOrSecondCategoryBean2.getTitle());
                    resultDataBean.setIdr(getFirstOrSecondCategoryBean2.getId());
                    resultData.add(resultDataBean);
                }
            }
            // Sorts each item's real id into a bucket by the first marker its id contains, checked
            // in this order. For example, an id containing only "B" goes to twoList. An id with
            // none of the markers is skipped.
            for (int i = 0; i < resultData.size(); i++) {
                if (resultData.get(i).getId().contains("VideoInfoTest")) {
                    oneList.add(String.valueOf(resultData.get(i).getRealId()));
                } else if (resultData.get(i).getId().contains("B")) {
                    twoList.add(String.valueOf(resultData.get(i).getRealId()));
                } else if (resultData.get(i).getId().contains("VideoFirstFrameUtils")) {
                    threeList.add(String.valueOf(resultData.get(i).getRealId()));
                }
            }
            // When there is no primary list, an empty list is shown. Otherwise the merged list is
            // shown.
            if (getFirstOrSecondCategoryBean.getResultData() == null) {
                resultData = new ArrayList<>();
                setLoadDataResult(articleMoveAdapter, mSwipeRefreshLayout, resultData, loadType);
            } else {
                setLoadDataResult(articleMoveAdapter, mSwipeRefreshLayout, resultData, loadType);
            }
            // An empty result also installs the empty-state view.
            if (resultData.size() == 0)
                initEmptyView(articleMoveAdapter, ArticleMoveRecycleView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GetFirstOrSecondCategoryBean.DataBean.ResultDataBean dataBean = (GetFirstOrSecondCategoryBean.DataBean.ResultDataBean) adapter.getItem(position);
        // Compares only the id's first character with mFlag. A match ignores the tap and loads
        // nothing.
        if (TextUtils.equals(mFlag, dataBean.getId().substring(0, 1))) {
            return;
        } else if (dataBean.getId().contains("VideoInfoTest")) {
            folderType = "VideoInfoTest";
            folderId = String.valueOf(dataBean.getRealId());
            parentId = oneList.get(position);
            firstCategoryId = String.valueOf(dataBean.getRealId());
            secondName = dataBean.getName();
            headTitle.setText("文章库" + "|" + dataBean.getName());
        } else if (dataBean.getId().contains("B")) {
            folderType = "B";
            folderId = String.valueOf(dataBean.getRealId());
            parentId = twoList.get(position);
            secondCategoryId = String.valueOf(dataBean.getRealId());
            threedName = dataBean.getName();
            headTitle.setText("文章库" + "|" + secondName + "|" + dataBean.getName());
        } else if (dataBean.getId().contains("VideoFirstFrameUtils")) {
            folderType = "VideoFirstFrameUtils";
            folderId = String.valueOf(dataBean.getRealId());
            threeCategoryId = String.valueOf(dataBean.getRealId());
            headTitle.setText("文章库" + "|" + secondName + "|" + threedName + "|" + dataBean.getName());
        }
        // Loads the tapped folder's children keyed by its full id, not its real id, then redraws
        // the list.
        mPresenter.getFirstOrSecondCategory(String.valueOf(dataBean.getId()));
        articleMoveAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateCategorySuccess(OperateMessageBean.DataBean operateMessageBean) {
        // Success needs both message "success" and status "ok". Any other reply hides the progress
        // and shows the server message in a toast.
        if ("success".equals(operateMessageBean.getMessage()) && "ok".equals(operateMessageBean.getStatus())) {
            ProgressUtil.dis();
            BamToast.showText(GWApplication.getAppContext(), R.string.move_success, false);
            // After 1000 ms, move opens the library screen and finishes this one.
            RxTimer rxTimer = new RxTimer();
            rxTimer.timer(1000L, this::move);
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(operateMessageBean.getMessage());
        }
    }

    @Override
    public void modifyTemplateCategorySuccess(OperateMessageBean.DataBean operateMessageBean) {
        if ("success".equals(operateMessageBean.getMessage()) && "ok".equals(operateMessageBean.getStatus())) {
            ProgressUtil.dis();
            BamToast.showText(GWApplication.getAppContext(), R.string.move_success, false);
            RxTimer rxTimer = new RxTimer();
            rxTimer.timer(1000L, this::move);
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(operateMessageBean.getMessage());
        }
    }

    @Override
    public List<String> getIds() {
        return singList;
    }


    /**
     * Returns the last tapped folder's id at any of the three levels, or "0" (the root) when no
     * folder has been tapped.
     */
    @Override
    public String Parent() {
        if (TextUtils.equals("VideoInfoTest", folderType)) {
            return folderId;
        } else if (TextUtils.equals("B", folderType)) {
            return folderId;
        } else if (TextUtils.equals("VideoFirstFrameUtils", folderType)) {
            return folderId;
        } else return "0";
    }

    @Override
    public String getFirstCategoryId() {
        // Null and empty strings both come back as null, so an untouched level reads as null.
        if (StringUtils.isEmpty(firstCategoryId)) {
            return null;
        } else {
            return firstCategoryId;
        }
    }

    @Override
    public String getSecondCategoryId() {
        if (StringUtils.isEmpty(secondCategoryId)) {
            return null;
        } else {
            return secondCategoryId;
        }
    }

    @Override
    public String getThreeCategoryId() {
        if (StringUtils.isEmpty(threeCategoryId)) {
            return null;
        } else {
            return threeCategoryId;
        }
    }

    /**
     * The timer value is not used. The method opens the library list and then closes this screen.
     */
    private void move(long aLong) {
        IntentUtil.get().goActivity(this, ArticleLibraryActivity.class);
        finish();

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getParentId() {
        return parentId;
    }

    @Override
    public String getChildrenId() {
        return childrenId;
    }

    @Override
    public String grade() {
        // Returns the source flag for the two known levels. Any other flag gives null.
        if (TextUtils.equals("B", mFlag)) {
            return "B";
        } else if (TextUtils.equals("VideoFirstFrameUtils", mFlag)) {
            return "VideoFirstFrameUtils";
        } else {
            return null;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void showLoading() {
        // Also starts the swipe spinner, which showFaild stops again.
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String tip) {
        super.showFaild(tip);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any BamToast still showing when the screen is destroyed.
        BamToast.cancel();
    }
}
