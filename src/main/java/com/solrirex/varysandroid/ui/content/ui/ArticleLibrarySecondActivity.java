/*
 * Shows one level of the content library as a single list that mixes category entries and article
 * entries, and lets the user browse, select, move, rename, delete and create entries in it. The
 * presenter loads data into getFirstOrSecondCategorySuccess, which merges two server lists into
 * resultData and hands it to the injected adapter. A toolbar button switches between browse mode
 * and edit mode. In edit mode, taps build the position-to-id selection map, which the presenter
 * reads back through map() when it deletes. Server results arrive in the *Success callbacks, and
 * most of them refresh the list on success. Several fields are shared state across these paths:
 * isAddImage, map, moveType, moveName, childrenId and the static SlidingButtonView.sliding flag.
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.AddCategoryRequest;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.MoveTwoEvent;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.UpdateCategoryBean;
import com.solrirex.varysandroid.ui.content.adapter.ArticleLibraryAdapter;
import com.solrirex.varysandroid.ui.content.contract.ArticleLibraryContract;
import com.solrirex.varysandroid.ui.content.presenter.ArticleLibraryPresenter;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.SlidingButtonView;
import com.solrirex.varysandroid.view.dialog.NewAlbumDiaLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章库二级页面
 */
public class ArticleLibrarySecondActivity extends BaseActivity<ArticleLibraryPresenter> implements View.OnClickListener, ArticleLibraryContract.View, ArticleLibraryAdapter.SlideItemListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Toolbar button that enters edit mode. It is hidden while editing, and cancelImage shows it
     * again.
     */
    @BindView(R.id.bt_sub)
    Button mRegiste;
    /**
     * Shown only in edit mode. Tapping it leaves edit mode through cancelImage.
     */
    @BindView(R.id.tv_no)
    TextView tvCancel;
    /**
     * Select-all control, visible only in edit mode.
     */
    @BindView(R.id.iv_checked)
    TextView ivChecked;
    @BindView(R.id.ArticleSecondRecycleView)
    RecyclerView ArticleSecondRecycleView;
    @BindView(R.id.article_export)
    LinearLayout articleExport;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.article_delete)
    LinearLayout articleDelete;
    /**
     * Shown when edit mode starts and hidden again by cancelImage.
     */
    @BindView(R.id.article_plus)
    View articlePlus;
    /**
     * True means browse mode, where taps open items. False means edit mode, where taps toggle
     * selection. bt_sub sets it to false, and cancelImage sets it back to true.
     */
    private Boolean isAddImage = true;
    /**
     * Ids handed to the move screen. Export empties it and appends every map value here, and a
     * browse-mode article tap adds one too. The list is also emptied in onStop.
     */
    private List<String> singList = new ArrayList<>();
    /**
     * Selected adapter positions mapped to ids. Type-1 items store getIdr() as a string, and other
     * items store getId(). Keying by position means selecting the same row twice overwrites its
     * entry instead of duplicating it. LinkedHashMap keeps insertion order, which becomes the
     * order of singList on export. The presenter reads this live map through map().
     */
    private Map<Integer, String> map = new LinkedHashMap();
    @BindView(R.id.listTop)
    ImageView listTop;
    @BindView(R.id.new_folder)
    LinearLayout newFolder;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    //标题
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    /**
     * id is the parent id from the intent, returned by getParentId and used as the parent of new
     * folders. name becomes the toolbar title.
     */
    private String id, name;
    /**
     * Falls back to -1 when the intent has no "realId". It is sent as firstId and as the parentId
     * when renaming.
     */
    private int realId;
    @Inject
    ArticleLibraryAdapter libraryAdapter;
    /**
     * The load sets this when any item has bean type 1, and sets article when any item has type 0.
     * Select-all is refused while both are true. Only a successful delete resets them to false.
     */
    private boolean folder = false;
    private boolean article = false;
    /**
     * realId of the row whose slide-menu rename was tapped. updateCategory's dialog callback reads
     * it later.
     */
    private String sign;
    /**
     * Backing list for the screen. After each load it is replaced by the adapter's own data list,
     * so flag changes made through this field act on the adapter's items.
     */
    private List<GetFirstOrSecondCategoryBean.DataBean.ResultDataBean> resultData = new ArrayList<>();
    /**
     * Bean type of the most recently selected item. The value 1 routes export and delete to the
     * article endpoints; any other value routes them to the category endpoints.
     */
    private int moveType;
    public int secondId;
    /**
     * moveName and childrenId hold the name and realId of the tapped non-type-1 item. They are set
     * only in itemClick and passed to the move screen.
     */
    private String moveName;
    private String childrenId;
    @Override
    protected void initInjector() {
        // Fills libraryAdapter and mPresenter from the activity component.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // EventBus throws if a subscriber registers twice, so registration is done only when the
        // activity is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        realId = getIntent().getIntExtra("realId", -1);
        //初始化title
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.content_common_library, true, R.string.photo_manage);
        // Without a "name" extra, the title falls back to the library string resource.
        if (name != null) {
            mTitleTv.setText(name);
        } else {
            mTitleTv.setText(R.string.content_common_library);
        }
        //初始化recycleView
        ArticleSecondRecycleView.setLayoutManager(new LinearLayoutManager(this));
        ArticleSecondRecycleView.setAdapter(libraryAdapter);
        libraryAdapter.setOnSlideItemListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        libraryAdapter.setOnLoadMoreListener(this);
        mRegiste.setVisibility(View.VISIBLE);
        mRegiste.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivChecked.setOnClickListener(this);
        articleDelete.setOnClickListener(this);
        articleExport.setOnClickListener(this);
        listTop.setOnClickListener(this);
        newFolder.setOnClickListener(this);
        // Export and delete stay disabled until a selection enables them.
        articleExport.setEnabled(false);
        articleDelete.setEnabled(false);
        //初始化数据
        mPresenter.getFirstOrSecondCategory();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes whenever the screen returns to the foreground. onRestart also refreshes, so
        // coming back from another screen triggers two refresh calls.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sub:
                //如果有数据可操作
                if (resultData.size() >= 0) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    tvCancel.setVisibility(View.VISIBLE);
                    ivChecked.setVisibility(View.VISIBLE);
                    mRegiste.setVisibility(View.GONE);
                    libraryAdapter.setPhotoVisible(true);
                    SlidingButtonView.sliding = false;
                    articlePlus.setVisibility(View.VISIBLE);
                    isAddImage = false;
                    newFolder.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                    articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                    articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                } else {
                    articlePlus.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_no:
                cancelImage();
                break;
            case R.id.iv_checked:
                // Select-all is refused when the list holds both item types.
                if (folder && article) {
                    ToastUtils.showShort(R.string.forbid);
                } else {
                    //全选
                    libraryAdapter.setPhotoCheckedAll(true);
                    //借助hashMap，达到添加不重复数据
                    for (int i = 0; i < resultData.size(); i++) {
                        if (resultData.get(i).getBeanType() == 1) {
                            map.put(i, String.valueOf(resultData.get(i).getIdr()));
                            articleDelete.setEnabled(true);
                            articleExport.setEnabled(true);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            // After the loop, moveType holds the type of the last row.
                            moveType = resultData.get(i).getBeanType();
                        } else {
                            map.put(i, resultData.get(i).getId());
                            articleDelete.setEnabled(true);
                            articleExport.setEnabled(true);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            // More than one non-type-1 entry disables export but leaves delete
                            // enabled. For example, with two categories selected the map has size
                            // 2, so only delete remains available.
                            if (map.size() > 1) {
                                articleExport.setEnabled(false);
                                articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                            }
                            moveType = resultData.get(i).getBeanType();
                        }
                    }
                }
                break;
            case R.id.article_export:
                // Rebuilds singList from the map values in insertion order. The cast works because
                // the field was created as an ArrayList.
                singList.clear();
                Iterator<Map.Entry<Integer, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, String> entry = iterator.next();
                    singList.add(entry.getValue());
                }
                // Type 1 means the selection is moved as articles with consult_type ARTICLE.
                // Otherwise it is moved as a category, with flag B plus the moveName and
                // childrenId from the last tap.
                if (moveType == 1) {
                    startActivity(new Intent(ArticleLibrarySecondActivity.this, ArticleMoveActivity.class)
                            .putExtra("consult_type", "ARTICLE")
                            .putStringArrayListExtra("singList", (ArrayList<String>) singList));
                } else {
                    startActivity(new Intent(ArticleLibrarySecondActivity.this, ArticleMoveActivity.class)
                            .putExtra("name", moveName)
                            .putStringArrayListExtra("singList", (ArrayList<String>) singList)
                            .putExtra("mFlag", "B")
                            .putExtra("childrenId",childrenId));
                }
                break;
            case R.id.article_delete:
                // Asks for confirmation first. The presenter's delete call then reads the current
                // map through map(). Cancelling only dismisses the dialog and keeps the selection.
                if (moveType == 1) {
                    NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(ArticleLibrarySecondActivity.this);
                    newAlbumDiaLog.initData(ArticleLibrarySecondActivity.this, "DELETE");
                    newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                        @Override
                        public void onButtonOtherClick(String username) {
                            // The progress dialog is closed in the matching *Success callback.
                            ProgressUtil.show(getSupportFragmentManager());
                            mPresenter.getArticleDelete();
                        }

                        @Override
                        public void onButtonLoginClick() {
                            newAlbumDiaLog.dismiss();
                        }
                    });
                    newAlbumDiaLog.show();
                } else {
                    NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(ArticleLibrarySecondActivity.this);
                    newAlbumDiaLog.initData(ArticleLibrarySecondActivity.this, "DELETED");
                    newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                        @Override
                        public void onButtonOtherClick(String username) {
                            ProgressUtil.show(getSupportFragmentManager());
                            mPresenter.deleteCategory();
                        }

                        @Override
                        public void onButtonLoginClick() {
                            newAlbumDiaLog.dismiss();
                        }
                    });
                    newAlbumDiaLog.show();
                }

                break;
            // Opens SendByActivity in LIB mode for this level, identified by realId.
            case R.id.listTop:
                startActivity(new Intent(ArticleLibrarySecondActivity.this, SendByActivity.class)
                        .putExtra("consult_type", "LIB").putExtra("firstId", String.valueOf(realId)));
                break;
            case R.id.new_folder:
                // Asks the server whether a grade-B category may be created here. If it may,
                // isCanCreateCategorySuccess opens the new-folder dialog.
                mPresenter.isCanCreateCategory("B");
                break;
            default:
                break;
        }
    }

    /**
     * Leaves edit mode and resets the selection state. Clearing map stops later presenter calls
     * from seeing old selections. Clearing each item's folder and article select flags lets
     * itemClick's mixed-type check start fresh.
     */
    private void cancelImage() {
        isAddImage = true;
        map.clear();
        SlidingButtonView.sliding = true;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvCancel.setVisibility(View.GONE);
        ivChecked.setVisibility(View.GONE);
        mRegiste.setVisibility(View.VISIBLE);
        articlePlus.setVisibility(View.GONE);
        libraryAdapter.setPhotoVisible(false);
        libraryAdapter.setPhotoCheckedAll(false);
        for (int i = 0; i < resultData.size(); i++) {
            resultData.get(i).setFolderSelect(false);
            resultData.get(i).setArticleSelect(false);
        }
    }

    /**
     * Merges the two server lists. Entries from getResultData keep the type they carry. Each
     * getResultData2 entry is copied into a new ResultDataBean with type 1 and its id stored as
     * idr. For example, 2 entries in the first list and 3 in the second give 5 rows, and the last
     * three have type 1.
     */
    @Override
    public void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean dataBean, int loadType) {
        ProgressUtil.dis();
        if (dataBean != null) {
            GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultDataBean;
            if (dataBean.getResultData() != null && dataBean.getResultData().size() >= 0) {
                if (resultData.size() >= 0) {
                    // Clearing before adding makes a refresh replace the rows instead of appending
                    // to them.
                    resultData.clear();
                }
                resultData.addAll(dataBean.getResultData());
                libraryAdapter.notifyDataSetChanged();
            }
            if (dataBean.getResultData() == null) {
                // With no first list, a fresh empty list is started, dropping the previous rows.
                resultData = new ArrayList<>();
            }
            if (dataBean.getResultData2() != null) {
                List<GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean> resultData2Bean = dataBean.getResultData2();
                for (GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean data : resultData2Bean) {
                    resultDataBean = new GetFirstOrSecondCategoryBean.DataBean.ResultDataBean();
                    resultDataBean.setCoverList(data.getCoverList());
                    resultDataBean.setCreateTime(data.getCreateTime());
                    resultDataBean.setTitle(data.getTitle());
                    resultDataBean.setIdr(data.getId());
                    resultDataBean.setBeanType(1);
                    resultData.add(resultDataBean);
                    // Sets secondId from the first row on every iteration, so it ends as the
                    // realId of row 0.
                    secondId = resultData.get(0).getRealId();
                }
            }

            // Records which item types are present, for the select-all check.
            for (int i = 0; i < resultData.size(); i++) {
                if (resultData.get(i).getBeanType() == 1) {
                    folder = true;
                } else if (resultData.get(i).getBeanType() == 0) {
                    article = true;
                }
            }
            //状态显示
            if (dataBean.getResultData() == null && dataBean.getResultData2().size() == 0) {
                //空数据
                resultData = new ArrayList<>();
                // No rows from either list. An empty list goes to the base-class loader, and the
                // check boxes are restored if the adapter is still showing icons.
                setLoadDataResult(libraryAdapter, mSwipeRefreshLayout, resultData, loadType);
                if (libraryAdapter.getIconVisible()) {
                    libraryAdapter.setPhotoVisible(true);
                }
            } else {
                setLoadDataResult(libraryAdapter, mSwipeRefreshLayout, resultData, loadType);
            }
            // Takes back the adapter's list so the field and the adapter share the same item
            // objects. An empty result then shows the empty view.
            resultData = libraryAdapter.getData();
            if (resultData.size() == 0) {
                initEmptyView(libraryAdapter, ArticleSecondRecycleView);
            }
        }
    }

    /**
     * The resultData parameter is the tapped row and shadows the field; this.resultData refers to
     * the whole list. In edit mode a tap toggles that row's selection. In browse mode it opens the
     * row.
     */
    @Override
    public void itemClick(View v, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultData) {
        if (!isAddImage) {
            if (resultData.getBeanType() == 1) {
                // The local flag shadows the field. It is set when any row already has
                // folderSelect, which blocks selecting a type-1 row alongside other types.
                boolean folder = false;
                for (int i = 0; i < this.resultData.size(); i++) {
                    if (this.resultData.get(i).isFolderSelect()) {
                        folder = true;
                    }
                }
                if (folder) {
                    ToastUtils.showShort(R.string.forbid);
                } else {
                    moveType = resultData.getBeanType();
                    // The item's checked state decides the action: an unchecked row is checked and
                    // added to map, and a checked row is unchecked and removed from it.
                    if (!resultData.getChecked()) {
                        libraryAdapter.setPhotoChecked(position);
                        map.put(position, String.valueOf(resultData.getIdr()));
                        resultData.setArticleSelect(true);
                        articleDelete.setEnabled(true);
                        articleExport.setEnabled(true);
                        articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                        articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));

                    } else {
                        libraryAdapter.setPhotoChecked(position);
                        map.remove(position);
                        resultData.setArticleSelect(false);
                        // Removing the last selection disables both export and delete again.
                        if (map.size() == 0) {
                            articleExport.setEnabled(false);
                            articleDelete.setEnabled(false);
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                        }
                    }

                }

            } else {
                // The mirror check: a non-type-1 row cannot be selected while any row has
                // articleSelect.
                boolean article = false;
                for (int i = 0; i < this.resultData.size(); i++) {
                    if (this.resultData.get(i).isArticleSelect()) {
                        article = true;
                    }
                }
                if (article) {
                    ToastUtils.showShort(R.string.forbid);
                } else {
                    moveType = resultData.getBeanType();
                    // The move target is recorded before toggling and corrected on uncheck.
                    // Example: select A at position 1, then B at position 3. The map becomes
                    // {1,3}, export is disabled and childrenId is B's. Unchecking B leaves {1},
                    // which re-enables export and reloads childrenId and moveName from the item at
                    // position 1, which is A.
                    childrenId = String.valueOf(resultData.getRealId());
                    moveName = resultData.getName();
                    if (!resultData.getChecked()) {
                        libraryAdapter.setPhotoChecked(position);
                        map.put(position, resultData.getId());
                        resultData.setFolderSelect(true);
                        articleDelete.setEnabled(true);
                        articleExport.setEnabled(true);
                        articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                        articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                        if (map.size() > 1) {
                            articleExport.setEnabled(false);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                        }
                    } else {
                        libraryAdapter.setPhotoChecked(position);
                        map.remove(position);
                        resultData.setFolderSelect(false);
                        if (map.size() == 0) {
                            articleExport.setEnabled(false);
                            articleDelete.setEnabled(false);
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                        } else if (map.size() == 1) {
                            articleExport.setEnabled(true);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            GetFirstOrSecondCategoryBean.DataBean.ResultDataBean remaining = libraryAdapter.getItem(map.keySet().iterator().next());
                            childrenId = String.valueOf(remaining.getRealId());
                            moveName = remaining.getName();
                        }

                    }
                }
            }

        } else {
            // Browse mode. A type-1 row records its idr in singList and requests its details, and
            // articleDetailsSuccess then opens the editor. Any other row opens the next level,
            // passing this level's realId as articleId.
            if (resultData.getBeanType() == 1) {
                singList.add(String.valueOf(resultData.getIdr()));
                secondId = resultData.getRealId();
                //文章详情
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.articleDetails(resultData.getIdr(), 4, 1);
            } else {
                //如果为文件夹的话，跳转
                startActivity(new Intent(ArticleLibrarySecondActivity.this, ArticleLibraryThreeActivity.class)
                        .putExtra("id", resultData.getId())
                        .putExtra("name", resultData.getName())
                        .putExtra("realId", resultData.getRealId())
                        .putExtra("articleId", realId));
            }
        }
    }

    /**
     * Slide-menu rename. It stores the row's realId in sign for the rename dialog, then closes the
     * menu.
     */
    @Override
    public void accept(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultData) {
        sign = String.valueOf(resultData.getRealId());
        updateCategory();
        libraryAdapter.closeMenu(view);
    }

    /**
     * Slide-menu delete of a single row. The row is put into map so the presenter's delete call
     * targets it. Cancelling removes it again. After a confirmed delete, the entry stays until the
     * success callback's cancelImage clears the map.
     */
    @Override
    public void deleteClick(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultData) {
        if (resultData.getBeanType() == 1) {
            map.put(position, String.valueOf(resultData.getIdr()));
            NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(ArticleLibrarySecondActivity.this);
            newAlbumDiaLog.initData(ArticleLibrarySecondActivity.this, "DELETE");
            newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                @Override
                public void onButtonOtherClick(String username) {
                    libraryAdapter.closeMenu(view);
                    mPresenter.getArticleDelete();
                }

                @Override
                public void onButtonLoginClick() {
                    libraryAdapter.closeMenu(view);
                    map.remove(position);
                    newAlbumDiaLog.dismiss();
                }
            });
            newAlbumDiaLog.show();
        } else {
            map.put(position, resultData.getId());
            NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(ArticleLibrarySecondActivity.this);
            newAlbumDiaLog.initData(ArticleLibrarySecondActivity.this, "DELETED");
            newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                @Override
                public void onButtonOtherClick(String username) {
                    libraryAdapter.closeMenu(view);
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.deleteCategory();
                }

                @Override
                public void onButtonLoginClick() {
                    libraryAdapter.closeMenu(view);
                    map.remove(position);
                    newAlbumDiaLog.dismiss();
                }
            });
            newAlbumDiaLog.show();
        }

    }

    /**
     * An operation counts as successful only when the message is "success" and the status is "ok".
     * Otherwise the server's message is shown as a toast.
     */
    @Override
    public void getAddCategorySuccess(OperateMessageBean.DataBean dataBean) {
        if ("success".equals(dataBean.getMessage()) && "ok".equals(dataBean.getStatus())) {
            ProgressUtil.dis();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(dataBean.getMessage());
        }
    }

    /**
     * After a category delete, it leaves edit mode, which clears map, reloads the list and resets
     * both type flags.
     */
    @Override
    public void deleteCategorySuccess(OperateMessageBean.DataBean dataBean) {
        if ("success".equals(dataBean.getMessage()) && "ok".equals(dataBean.getStatus())) {
            ProgressUtil.dis();
            isAddImage = true;
            cancelImage();
            onRefresh();
            article = false;
            folder = false;
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(dataBean.getMessage());
        }
    }

    @Override
    public void updateCategorySuccess(OperateMessageBean.DataBean dataBean) {
        if ("success".equals(dataBean.getMessage()) && "ok".equals(dataBean.getStatus())) {
            ProgressUtil.dis();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(dataBean.getMessage());
        }
    }

    /**
     * When the server allows a new category, the name dialog opens.
     */
    @Override
    public void isCanCreateCategorySuccess(OperateMessageBean.DataBean dataBean) {
        if ("success".equals(dataBean.getMessage()) && "ok".equals(dataBean.getStatus())) {
            ProgressUtil.dis();
            newFolder();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(dataBean.getMessage());
        }
    }

    /**
     * Opens SendByActivity in USY mode, passing the article's title, content and the whole details
     * bean, along with this level's realId.
     */
    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean dataBean) {
        if ("success".equals(dataBean.getMessage()) && "ok".equals(dataBean.getStatus())) {
            ProgressUtil.dis();
            if ("success".equals(dataBean.getMessage()) && "ok".equals(dataBean.getStatus())) {
                ProgressUtil.dis();
                startActivity(new Intent(ArticleLibrarySecondActivity.this, SendByActivity.class)
                        .putExtra("firstId", String.valueOf(realId))
                        .putExtra("title", dataBean.getArticleDetailForm().getTitle())
                        .putExtra("content", dataBean.getArticleDetailForm().getContent())
                        .putExtra("data", dataBean)
                        .putExtra("consult_type", "USY"));
            } else {
                ProgressUtil.dis();
                ToastUtils.showLong(dataBean.getMessage());
            }
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(dataBean.getMessage());
        }
    }

    @Override
    public void getArticleDeleteSuccess(OperateMessageBean.DataBean dataBean) {
        if ("success".equals(dataBean.getMessage()) && "ok".equals(dataBean.getStatus())) {
            ProgressUtil.dis();
            cancelImage();
            onRefresh();
            article = false;
            folder = false;
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(dataBean.getMessage());
        }
    }

    /**
     * Returns the live map, not a copy, so the presenter sees the current selection.
     */
    @Override
    public Map<Integer, String> map() {
        return map;
    }

    @Override
    public String getParentId() {
        return id;
    }

    /**
     * Becomes "-1" when the intent carried no realId.
     */
    @Override
    public String getFirstCategoryId() {
        return String.valueOf(realId);
    }

    /**
     * No second-level or third-level id applies on this screen, so both getters return null.
     */
    @Override
    public String getSecondCategoryId() {
        return null;
    }

    @Override
    public String getThreeCategoryId() {
        return null;
    }

    /**
     * Asks for a folder name. An empty name shows a toast and keeps the dialog open. Otherwise it
     * adds a category under id, and getAddCategorySuccess refreshes the list.
     */
    public void newFolder() {
        final NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(ArticleLibrarySecondActivity.this);
        newAlbumDiaLog.initData(ArticleLibrarySecondActivity.this, "FOLDER");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick(String name) {
                AddCategoryRequest addCategory = new AddCategoryRequest();
                addCategory.parentId = id;
                addCategory.name = name;
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.input_folder_name);
                } else {
                    mPresenter.addCategory(addCategory);
                    ProgressUtil.show(getSupportFragmentManager());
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
     * Rename dialog for the row stored in sign. It sends grade B with realId as the parent, and
     * updateCategorySuccess refreshes the list.
     */
    public void updateCategory() {
        final NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(ArticleLibrarySecondActivity.this);
        newAlbumDiaLog.initData(ArticleLibrarySecondActivity.this, "RECHRISTEN");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick(String name) {
                UpdateCategoryBean updateCategoryBean = new UpdateCategoryBean();
                updateCategoryBean.parentId = String.valueOf(realId);
                updateCategoryBean.childrenId = sign;
                updateCategoryBean.grade = "B";
                updateCategoryBean.name = name;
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

    /**
     * Called by pull-to-refresh, by the lifecycle methods and after successful operations. The
     * reloaded data comes back through getFirstOrSecondCategorySuccess.
     */
    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    /**
     * Paging request from the adapter. The data arrives through the same success callback, with
     * its own loadType.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    /**
     * Also shows the pull-to-refresh spinner. showFaild stops it.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String errorMsg) {
        super.showFaild(errorMsg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs on the main thread. An event with its flush flag set makes the screen leave edit mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void twoEvent(MoveTwoEvent twoEvent) {
        if (twoEvent != null) {
            if (twoEvent.isFlush()) {
                cancelImage();
            }
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_library_second;
    }


    /**
     * SlidingButtonView.sliding is static, so it is set back to true here to keep slide menus
     * working on other screens after this one closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SlidingButtonView.sliding = true;
        map.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the article ids collected while this screen was visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        singList.clear();
    }

    /**
     * Runs before onStart and onResume, so this refresh is followed by the one in onResume.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRefresh();
    }

}
