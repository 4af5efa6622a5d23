/*
 * Shows one category's articles in a swipe-to-refresh RecyclerView and lets the user either open
 * an article or switch into a multi-select manage mode to delete or move several at once. initView
 * reads the category ids from the intent and starts the first load; the presenter reads them back
 * through the getter methods and answers through getFirstOrSecondCategorySuccess,
 * getArticleDeleteSuccess and articleDetailsSuccess. The map field is the shared selection state:
 * itemClick, deleteClick and select-all fill it, the presenter reads it through map() when
 * deleting, and the export button turns it into a list. isAddImage and the static
 * SlidingButtonView.sliding flag record which mode is active, and cancelImage resets both
 * together.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter;
import com.solrirex.varysandroid.ui.content.contract.ArticleLibraryFourContract;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryFourPresenter;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.SlidingButtonView;
import com.solrirex.varysandroid.view.dialog.NewAlbumDiaLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleLibraryFourActivity extends BaseActivity<ArticleLibraryFourPresenter>
        implements ArticleLibraryFourContract.View, ArticleLibraryAdapter.SlideItemListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    ArticleLibraryAdapter fourAdapter;
    @BindView(R.id.ArticleFourRecycleView)
    RecyclerView ArticleFourRecycleView;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.listTop)
    ImageView listTop;
    @BindView(R.id.tv_no)
    TextView tvCancel;
    @BindView(R.id.iv_checked)
    TextView ivChecked;
    @BindView(R.id.article_plus)
    View articlePlus;

    @BindView(R.id.new_folder)
    LinearLayout newFolder;
    @BindView(R.id.article_delete)
    LinearLayout articleDelete;
    @BindView(R.id.article_export)
    LinearLayout articleExport;
    /**
     * Rebuilt from the map's values on each export tap and sent as an ArrayList extra; the cast
     * there works only because this field is created as an ArrayList.
     */
    private List<String> singList = new ArrayList<>();
    /**
     * Selected adapter positions mapped to the item's idr as a string. Keying by position means
     * selecting the same row twice overwrites rather than duplicates, and the LinkedHashMap keeps
     * the export list in the order rows were picked.
     */
    private Map<Integer, String> map = new LinkedHashMap<>();
    /**
     * True in browse mode, where a tap opens the article; false in manage mode, where a tap
     * toggles the row's check.
     */
    private Boolean isAddImage = true;
    /**
     * After each load this points at the adapter's full data, so select-all and the manage-mode
     * check cover every loaded page, not just the last response.
     */
    private List<GetFirstOrSecondCategoryBean.DataBean.ResultDataBean> resultData = new ArrayList<>();
    private String id;
    /**
     * These three ints default to -1 when the extra is absent and are then passed on as the string
     * "-1".
     */
    private int realId;
    private int secondId;
    private int articleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_library_four;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Null if the extra is missing; getParentId returns it unchanged.
        this.id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        this.realId = getIntent().getIntExtra("realId", -1);
        this.secondId = getIntent().getIntExtra("second", -1);
        this.articleId = getIntent().getIntExtra("article", -1);
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.content_common_library, true, R.string.photo_manage);
        if (name != null) {
            mTitleTv.setText(name);
        } else {
            mTitleTv.setText(R.string.content_common_library);
        }
        ArticleFourRecycleView.setLayoutManager(new LinearLayoutManager(this));
        ArticleFourRecycleView.setAdapter(fourAdapter);
        fourAdapter.setOnSlideItemListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        fourAdapter.setOnLoadMoreListener(this);
        listTop.setOnClickListener(this);
        mRegiste.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivChecked.setOnClickListener(this);
        articleDelete.setOnClickListener(this);
        articleExport.setOnClickListener(this);
        // Delete and export stay disabled until at least one row is selected.
        articleExport.setEnabled(false);
        articleDelete.setEnabled(false);
        // This progress dialog is dismissed when the category result arrives in
        // getFirstOrSecondCategorySuccess.
        ProgressUtil.show(getSupportFragmentManager());
        mPresenter.getFirstOrSecondCategory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from SendByActivity or
        // ArticleMoveActivity; on first launch it runs in addition to the request made in
        // initView.
        onRefresh();
    }

    @Override
    public void accept(View view, int pos, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultBean) {

    }

    @Override
    public void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean data, int loadType) {
        ProgressUtil.dis();
        if (data != null) {
            // Both server lists end up in one list: resultData items first, then each ResultData2
            // item copied into a ResultDataBean marked with beanType 1. For example, 3 plain items
            // and 2 ResultData2 items give 5 rows, the last two with beanType 1.
            resultData = data.getResultData() == null ? new ArrayList<>() : data.getResultData();
            List<GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean> resultData2 = data.getResultData2();
            if (resultData2 != null) {
                for (GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean bean : resultData2) {
                    GetFirstOrSecondCategoryBean.DataBean.ResultDataBean bean1 = new GetFirstOrSecondCategoryBean.DataBean.ResultDataBean();
                    bean1.setCoverList(bean.getCoverList());
                    bean1.setCreateTime(bean.getCreateTime());
                    bean1.setTitle(bean.getTitle());
                    bean1.setIdr(bean.getId());
                    bean1.setBeanType(1);
                    resultData.add(bean1);
                }
            }
            setLoadDataResult(fourAdapter, mSwipeRefreshLayout, resultData, loadType);
            // Re-pointed at the adapter's data so later code sees every row on screen, not only
            // this response.
            resultData = fourAdapter.getData();
            // With nothing loaded, the toolbar is forced back to browse state so no manage
            // controls stay visible; both branches set up the empty view.
            if (resultData.size() == 0) {
                tvCancel.setVisibility(View.GONE);
                ivChecked.setVisibility(View.GONE);
                mRegiste.setVisibility(View.VISIBLE);
                articlePlus.setVisibility(View.GONE);
                fourAdapter.setPhotoVisible(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                initEmptyView(fourAdapter,ArticleFourRecycleView);
            }else {
                initEmptyView(fourAdapter,ArticleFourRecycleView);
            }
        }

    }

    @Override
    public void getArticleDeleteSuccess(OperateMessageBean.DataBean data) {
        // Deletion counts as done only when the message is "success" and the status is "ok";
        // otherwise the server message is shown. On success the selection is cleared before
        // reloading, so old positions in the map are not reused against the new list.
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            cancelImage();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }
    }

    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean data) {
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            // Opens the editor with the three category ids and the fetched detail, tagged "USY",
            // unlike the "LIB" entry from listTop, which sends ids only.
            startActivity(new Intent(this, SendByActivity.class)
                    .putExtra("firstId", String.valueOf(articleId))
                    .putExtra("secondId", String.valueOf(secondId))
                    .putExtra("threeId", String.valueOf(realId))
                    .putExtra("title", data.getArticleDetailForm().getTitle())
                    .putExtra("content",data.getArticleDetailForm().getContent())
                    .putExtra("data", data)
                    .putExtra("consult_type", "USY"));
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        int i;
        switch (view.getId()) {
            case R.id.listTop:
                startActivity(new Intent(this, SendByActivity.class)
                        .putExtra("consult_type", "LIB")
                        .putExtra("firstId", String.valueOf(articleId))
                        .putExtra("secondId", String.valueOf(secondId))
                        .putExtra("threeId", String.valueOf(realId)));
                break;
            case R.id.bt_sub:
                // Manage mode is entered only when at least one row exists; otherwise a toast
                // explains why.
                if (resultData.size()>0){
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    tvCancel.setVisibility(View.VISIBLE);
                    ivChecked.setVisibility(View.VISIBLE);
                    mRegiste.setVisibility(View.GONE);
                    fourAdapter.setPhotoVisible(true);
                    // This flag is static and so shared with every other screen using
                    // SlidingButtonView; cancelImage and onDestroy set it back to true.
                    SlidingButtonView.sliding = false;
                    isAddImage = false;
                    articlePlus.setVisibility(View.VISIBLE);
                    articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                    newFolder.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                } else {
                    ToastUtils.showLong(R.string.article_manage);
                }
                break;
            case R.id.tv_no:
                cancelImage();
                break;
            case R.id.iv_checked:
                fourAdapter.setPhotoCheckedAll(true);
                SlidingButtonView.sliding = false;
                // Select-all maps keys 0 to size-1 to each row's idr; the buttons are enabled
                // inside the loop, so an empty list leaves them as they were.
                for (i = 0; i < resultData.size(); i++) {
                    map.put(i, String.valueOf(resultData.get(i).getIdr()));
                    articleDelete.setEnabled(true);
                    articleExport.setEnabled(true);
                    articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                }
                break;
            case R.id.article_delete:
                // Confirming shows progress and asks the presenter to delete, which takes the ids
                // from map(); cancelling only dismisses the dialog and keeps the selection.
                NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
                newAlbumDiaLog.initData(this, "DELETE");
                newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                    @Override
                    public void onButtonLoginClick() {
                        newAlbumDiaLog.dismiss();
                    }

                    @Override
                    public void onButtonOtherClick(String title) {
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.getArticleDelete();
                    }
                });
                newAlbumDiaLog.show();
                break;
            case R.id.article_export:
                // Cleared first so repeated export taps do not accumulate ids from earlier
                // selections.
                singList.clear();
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    singList.add(entry.getValue());
                }
                startActivity(new Intent(this, ArticleMoveActivity.class)
                        .putExtra("consult_type", "ARTICLE")
                        .putStringArrayListExtra("singList", (ArrayList<String>) singList));
                break;
            default:
                break;
        }
    }

    /**
     * Leaves manage mode: empties the selection, restores browse-mode tap handling and row
     * sliding, and unchecks and hides the adapter's check boxes.
     */
    private void cancelImage() {
        map.clear();
        isAddImage = true;
        SlidingButtonView.sliding = true;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvCancel.setVisibility(View.GONE);
        ivChecked.setVisibility(View.GONE);
        articlePlus.setVisibility(View.GONE);
        mRegiste.setVisibility(View.VISIBLE);
        fourAdapter.setPhotoVisible(false);
        fourAdapter.setPhotoCheckedAll(false);
    }

    @Override
    public void itemClick(View view, int pos, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean
            resultBean) {
        // In manage mode a tap toggles the row and keeps the map in step; in browse mode it
        // requests the article details, which arrive in articleDetailsSuccess.
        if (!isAddImage) {
            if (!resultBean.getChecked()) {
                fourAdapter.setPhotoChecked(pos);
                map.put(pos, String.valueOf(resultBean.getIdr()));
                articleDelete.setEnabled(true);
                articleExport.setEnabled(true);
                articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
            } else {
                fourAdapter.setPhotoChecked(pos);
                // pos is boxed to an Integer, so this removes the entry by key. Once the last
                // selection is removed, delete and export are disabled and greyed again.
                map.remove(pos);
                if (map.size() == 0) {
                    articleExport.setEnabled(false);
                    articleDelete.setEnabled(false);
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                    articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                }
            }
        } else {
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.articleDetails(resultBean.getIdr(), 4, 1);
        }
    }

    @Override
    public void deleteClick(View view, int pos, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean
            resultBean) {
        // The swiped row is put into the map before the dialog opens because the presenter's
        // delete reads its ids from map(); cancelling removes it again so it does not linger in
        // the selection.
        map.put(pos, String.valueOf(resultBean.getIdr()));
        NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
        newAlbumDiaLog.initData(this, "DELETE");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonLoginClick() {
                fourAdapter.closeMenu(view);
                map.remove(pos);
                newAlbumDiaLog.dismiss();
            }

            @Override
            public void onButtonOtherClick(String title) {
                fourAdapter.closeMenu(view);
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.getArticleDelete();
            }
        });
        newAlbumDiaLog.show();
    }

    @Override
    public String getParentId() {
        return id;
    }

    @Override
    public String getFirstCategoryId() {
        return String.valueOf(articleId);
    }

    @Override
    public String getSecondCategoryId() {
        return String.valueOf(secondId);
    }

    @Override
    public String getThreeCategoryId() {
        return String.valueOf(realId);
    }

    /**
     * Returns the live map, so the presenter sees selections made up to the moment it reads it.
     */
    @Override
    public Map<Integer, String> map() {
        return map;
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
        super.showLoading();
        // Keeps the pull-to-refresh spinner in step with the base loading state; showFaild below
        // stops it again.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the shared static flag so screens opened later are not left with row sliding
        // turned off.
        SlidingButtonView.sliding = true;
    }

}
