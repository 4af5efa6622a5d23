/*
 * Shows a list of top-level category folders and lets the user open, create, rename and delete
 * them through the injected presenter. initView attaches the adapter and listeners, then asks the
 * presenter for categories. Results come back through the contract callbacks, which rebuild
 * resultData, hand it to the adapter, and call onRefresh after every successful change. A
 * selection mode, entered with the toolbar button and left through cancelImage, flips isAddImage
 * so that a row tap marks the row in map instead of opening it. The presenter reads those marks
 * through map() when deleting, and the static SlidingButtonView.sliding flag is switched off while
 * selecting.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.AddCategoryRequest;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.UpdateCategoryBean;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter;
import com.solrirex.varysandroid.ui.content.contract.ArticleLibraryContract;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryPresenter;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.SlidingButtonView;
import com.solrirex.varysandroid.view.dialog.NewAlbumDiaLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleLibraryActivity extends BaseActivity<ArticleLibraryPresenter> implements View.OnClickListener, ArticleLibraryContract.View, ArticleLibraryAdapter.SlideItemListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ArticleRecycleView)
    RecyclerView ArticleRecycleView;
    @BindView(R.id.mainBar)
    AppBarLayout mainBar;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_no)
    TextView tvCancel;
    @BindView(R.id.iv_checked)
    TextView ivChecked;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.listTop)
    ImageView listTop;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    @BindView(R.id.article_plus)
    View articlePlus;
    @BindView(R.id.new_folder)
    LinearLayout newFolder;
    @BindView(R.id.article_delete)
    LinearLayout articleDelete;
    @BindView(R.id.article_export)
    LinearLayout articleExport;
    @Inject
    ArticleLibraryAdapter articleLibraryAdapter;
    private List<String> singList = new ArrayList<>();
    /**
     * Maps row position to category id for each row marked for deletion, and the presenter reads
     * it through map(). Because keys are positions, marking the same row twice replaces its entry
     * instead of adding a second one.
     */
    private Map<Integer, String> map = new LinkedHashMap<>();
    /**
     * Holds the real id of the row whose swipe "accept" action was tapped; the rename dialog
     * callback in updateCategory reads it later, when the request is built.
     */
    private String realId;
    //初始化状态
    private Boolean isAddImage = true;
    /**
     * Flips on every listTop tap: false shows the bottom action bar, true hides it.
     */
    private Boolean clickImg = false;
    /**
     * Rows shown by the adapter. After each load it is reassigned to the adapter's own list, so
     * from then on clearing or adding to it changes the adapter's data directly.
     */
    private List<GetFirstOrSecondCategoryBean.DataBean.ResultDataBean> resultData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_library;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.content_common_library, true, R.string.photo_manage);
        ArticleRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Delete stays disabled until at least one row is marked, in itemClick or by select-all.
        articleDelete.setEnabled(false);
        ArticleRecycleView.setAdapter(articleLibraryAdapter);
        articleLibraryAdapter.setOnSlideItemListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        articleLibraryAdapter.setOnLoadMoreListener(this);
        listTop.setOnClickListener(this);
        newFolder.setOnClickListener(this);
        mRegiste.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivChecked.setOnClickListener(this);
        articleDelete.setOnClickListener(this);
        ProgressUtil.show(getSupportFragmentManager());
        mPresenter.getFirstOrSecondCategory();
    }

    @SuppressLint({"RestrictedApi", "ResourceAsColor", "NewApi"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.listTop:
                // First tap (clickImg false) shows the bar in normal mode with New Folder
                // highlighted; the second tap hides it, and so on alternately.
                if (!clickImg) {
                    isAddImage = true;
                    articlePlus.setVisibility(View.VISIBLE);
                    articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                    newFolder.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                } else {
                    articlePlus.setVisibility(View.GONE);
                }
                clickImg = !clickImg;
                break;
            case R.id.Iv_plus:
                startActivity(new Intent(this, SelectionWritingActivity.class).putExtra("type", 1).putExtra("consult_type", "IMG"));
                break;
            case R.id.iv_checked:
                //全选
                articleLibraryAdapter.setPhotoCheckedAll(true);
                // Select-all maps every loaded position to its id, overwriting any earlier marks.
                // Delete is enabled inside the loop, so with zero rows it stays disabled; with 3
                // rows, map becomes {0,1,2}.
                for (int i = 0; i < resultData.size(); i++) {
                    map.put(i, resultData.get(i).getId());
                    articleDelete.setEnabled(true);
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                }
                break;
            case R.id.tv_no:
                cancelImage();
                break;
            case R.id.bt_sub:
                if (resultData.size() >= 0) {
                    // Enters selection mode: the back arrow is hidden, Cancel and Select-all
                    // replace the manage button, and row checkboxes appear.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    tvCancel.setVisibility(View.VISIBLE);
                    ivChecked.setVisibility(View.VISIBLE);
                    mRegiste.setVisibility(View.GONE);
                    articleLibraryAdapter.setPhotoVisible(true);
                    // Swipe menus are disabled while selecting, so a swipe can't start a
                    // single-row delete mid-selection.
                    SlidingButtonView.sliding = false;
                    isAddImage = false;
                    articlePlus.setVisibility(View.VISIBLE);
                    articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                    newFolder.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                } else {
                    articlePlus.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.new_folder:
                // Only asks whether a folder may be created; the name dialog opens later, from
                // isCanCreateCategorySuccess, and only when the answer is success.
                mPresenter.isCanCreateCategory("VideoInfoTest");
                break;
            case R.id.article_delete:
                // Confirmation dialog for the marked rows; confirming shows progress and lets the
                // presenter delete the ids it reads from map().
                NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
                newAlbumDiaLog.initData(this, "DELETED");
                newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                    @Override
                    public void onButtonOtherClick(String path) {
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.deleteCategory();
                    }

                    @Override
                    public void onButtonLoginClick() {
                        newAlbumDiaLog.dismiss();
                    }
                });
                newAlbumDiaLog.show();
                break;
        }
    }

    /**
     * 取消操作
     */
    private void cancelImage() {
        // Returns to normal mode and clears all marks. Positions can point at different rows after
        // a reload, so stale entries must not survive into a later delete.
        isAddImage = true;
        SlidingButtonView.sliding = true;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvCancel.setVisibility(View.GONE);
        ivChecked.setVisibility(View.GONE);
        articlePlus.setVisibility(View.GONE);
        mRegiste.setVisibility(View.VISIBLE);
        articleLibraryAdapter.setPhotoVisible(false);
        articleLibraryAdapter.setPhotoCheckedAll(false);
        map.clear();
    }

    @Override
    public String getParentId() {
        return "0";
    }

    //获取一级分类
    @Override
    public void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean bean, int loadType) {
        // Dismisses the progress shown by initView or by a delete, add or rename request.
        ProgressUtil.dis();
        if (bean != null) {
            if (bean.getResultData() != null) {
                if (bean.getResultData().size() >= 0) {
                    if (resultData.size() >= 0) {
                        // Clears before adding so a refresh replaces the rows instead of appending
                        // them; after the first load, this clears the adapter's list itself.
                        resultData.clear();
                    }
                    resultData.addAll(bean.getResultData());
                    articleLibraryAdapter.notifyDataSetChanged();
                }
            }
            if (bean.getResultData() == null) {
                // With no first-level rows, a fresh list is used so the second-level rows below
                // don't land in the adapter's current list.
                resultData = new ArrayList<>();
            }
            List<GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean> resultData2 = bean.getResultData2();
            if (resultData2 != null) {
                if (resultData2.size() > 0) {
                    for (GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean resultData2Bean : resultData2) {
                        // Each second-level item is wrapped as a ResultDataBean with beanType 1
                        // and its id stored through setIdr, so both kinds share one list in the
                        // adapter.
                        GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultDataBean = new GetFirstOrSecondCategoryBean.DataBean.ResultDataBean();
                        resultDataBean.setCoverList(resultData2Bean.getCoverList());
                        resultDataBean.setCreateTime(resultData2Bean.getCreateTime());
                        resultDataBean.setTitle(resultData2Bean.getTitle());
                        resultDataBean.setIdr(resultData2Bean.getId());
                        resultDataBean.setBeanType(1);
                        resultData.add(resultDataBean);
                    }
                }
            }
            if (bean.getResultData() == null) {
                setLoadDataResult(articleLibraryAdapter, mSwipeRefreshLayout, resultData, loadType);
                // When only second-level rows came back, checkboxes are shown again if the adapter
                // still reports its icons as visible.
                if (articleLibraryAdapter.getIconVisible()) {
                    articleLibraryAdapter.setPhotoVisible(true);
                }
            } else {
                setLoadDataResult(articleLibraryAdapter, mSwipeRefreshLayout, resultData, loadType);
            }
            // A later page's rows were added to the adapter's list; the field follows that list.
            resultData = articleLibraryAdapter.getData();
            // An empty result shows the empty view instead of a blank list.
            if (resultData.size() == 0) {
                initEmptyView(articleLibraryAdapter, ArticleRecycleView);
            }
        }
    }

    @Override
    public void itemClick(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean bean) {
        // In selection mode a tap toggles the mark. For example, marking rows 0 and 2 gives {0,2};
        // unmarking 2 leaves delete on; unmarking 0 empties the map and disables delete. In normal
        // mode the tap opens the second level with the row's id, name and realId.
        if (!isAddImage) {
            if (!bean.getChecked()) {
                articleLibraryAdapter.setPhotoChecked(position);
                map.put(position, bean.getId());
                articleDelete.setEnabled(true);
                articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
            } else {
                articleLibraryAdapter.setPhotoChecked(position);
                map.remove(position);
                if (map.size() == 0) {
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                    articleDelete.setEnabled(false);
                }
            }
        } else {
            startActivity(new Intent(this, ArticleLibrarySecondActivity.class).putExtra("id", bean.getId()).putExtra("name", bean.getName()).putExtra("realId", bean.getRealId()));
        }
    }

    /**
     * 编辑分类
     *
     * @param view
     * @param position
     */
    @Override
    public void accept(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean bean) {
        // Stores the id before the dialog opens, because the dialog's confirm callback runs later
        // and reads the field.
        realId = String.valueOf(bean.getRealId());
        updateCategory();
        articleLibraryAdapter.closeMenu(view);
    }

    @Override
    public void deleteClick(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean bean) {
        // Swipe delete marks just this row before asking, so the presenter's delete finds it in
        // map. Cancel removes it again so it isn't deleted later by accident.
        map.put(position, bean.getId());
        NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
        newAlbumDiaLog.initData(this, "DELETED");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick(String path) {
                articleLibraryAdapter.closeMenu(view);
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.deleteCategory();
            }

            @Override
            public void onButtonLoginClick() {
                articleLibraryAdapter.closeMenu(view);
                map.remove(position);
                newAlbumDiaLog.dismiss();
            }
        });
        newAlbumDiaLog.show();
    }

    @Override
    public void getArticleDeleteSuccess(OperateMessageBean.DataBean bean) {

    }

    @Override
    public void getAddCategorySuccess(OperateMessageBean.DataBean bean) {
        // Success needs both message "success" and status "ok"; otherwise the server message is
        // shown. Progress is dismissed either way.
        if ("success".equals(bean.getMessage()) && "ok".equals(bean.getStatus())) {
            ProgressUtil.dis();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(bean.getMessage());
        }
    }

    @Override
    public void deleteCategorySuccess(OperateMessageBean.DataBean bean) {
        // Same success rule as adding a category.
        if ("success".equals(bean.getMessage()) && "ok".equals(bean.getStatus())) {
            ProgressUtil.dis();
            // Leaves selection mode so rows open their second level again after the list reloads.
            cancelImage();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(bean.getMessage());
        }
    }

    @Override
    public void updateCategorySuccess(OperateMessageBean.DataBean bean) {
        // Same success rule; on success the list is reloaded to show the new name.
        if ("success".equals(bean.getMessage()) && "ok".equals(bean.getStatus())) {
            ProgressUtil.dis();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(bean.getMessage());
        }
    }

    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean bean) {

    }

    @Override
    public void isCanCreateCategorySuccess(OperateMessageBean.DataBean bean) {
        if ("success".equals(bean.getMessage()) && "ok".equals(bean.getStatus())) {
            ProgressUtil.dis();
            newFolder();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(bean.getMessage());
        }
    }

    @Override
    public String getFirstCategoryId() {
        return null;
    }

    @Override
    public String getSecondCategoryId() {
        return null;
    }

    @Override
    public String getThreeCategoryId() {
        return null;
    }

    @Override
    public Map<Integer, String> map() {
        return map;
    }

    /**
     * 新建文件夹
     */
    public void newFolder() {
        NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
        newAlbumDiaLog.initData(this, "FOLDER");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick(String path) {
                AddCategoryRequest addCategoryRequest = new AddCategoryRequest();
                addCategoryRequest.parentId = "0";
                addCategoryRequest.name = path;
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showShort(R.string.input_folder_name);
                } else {
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addCategory(addCategoryRequest);
                    newAlbumDiaLog.dismiss();
                }
            }

            @Override
            public void onButtonLoginClick() {
                newAlbumDiaLog.dismiss();
            }
        });
        newAlbumDiaLog.show();
    }

    /**
     * 修改分类名称
     */
    public void updateCategory() {
        NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
        newAlbumDiaLog.initData(this, "RECHRISTEN");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick(String path) {
                UpdateCategoryBean updateCategoryBean = new UpdateCategoryBean();
                updateCategoryBean.parentId = "0";
                updateCategoryBean.childrenId = realId;
                updateCategoryBean.name = path;
                updateCategoryBean.grade = "VideoInfoTest";
                mPresenter.updateCategory(updateCategoryBean);
                ProgressUtil.show(getSupportFragmentManager());
                newAlbumDiaLog.dismiss();
            }

            @Override
            public void onButtonLoginClick() {
                newAlbumDiaLog.dismiss();
            }
        });
        newAlbumDiaLog.show();
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Reloads through the presenter; it is also called after each successful add, delete or
        // rename, and on onRestart.
        mPresenter.refresh();
    }

    //上啦加加载更多
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void showLoading() {
        // Also starts the pull-to-refresh spinner, and showFaild stops it again.
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void OnError() {
        // Swaps the list for the no-network view.
        ArticleRecycleView.setVisibility(View.GONE);
        listTop.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is static, so it is restored here; otherwise, if the screen closes in selection
        // mode, swipes would stay disabled for other views that read it.
        SlidingButtonView.sliding = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back into view, so changes made in the second-level
        // screen show up.
        onRefresh();
    }
}
