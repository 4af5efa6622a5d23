/*
 * Shows one level of a content library: the category rows and article rows under the parent id
 * passed in the Intent, with swipe refresh, load-more and a selection mode for deleting or moving
 * several rows at once. getFirstOrSecondCategorySuccess merges the server's resultData rows and
 * its resultData2 rows into one list for the adapter. Each resultData2 row is converted into a row
 * with beanType 1. Selection state is shared between itemClick, the select-all branch of onClick
 * and the delete and move actions: map, moveType, moveName, childrenId and each row's folder and
 * article select flags. cancelImage resets that state. Presenter results come back through the
 * ...Success callbacks, which close the progress dialog and mostly call onRefresh. EventBus is
 * registered in initView and unregistered in onDestroy.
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
import com.solrirex.varysandroid.bean.MoveThreeEvent;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleLibraryThreeActivity extends BaseActivity<ArticleLibraryPresenter> implements View.OnClickListener, ArticleLibraryContract.View, ArticleLibraryAdapter.SlideItemListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.listTop)
    ImageView listTop;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_no)
    TextView tvCancel;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ArticleThreeRecycleView)
    RecyclerView ArticleThreeRecycleView;
    @BindView(R.id.new_folder)
    LinearLayout newFolder;
    @BindView(R.id.article_delete)
    LinearLayout articleDelete;
    @BindView(R.id.article_export)
    LinearLayout articleExport;
    @BindView(R.id.iv_checked)
    TextView ivChecked;
    @BindView(R.id.article_plus)
    View articlePlus;
    @Inject
    ArticleLibraryAdapter adapter;
    /**
     * True while browsing, where a row tap opens the row. False in selection mode, where a row tap
     * toggles the row. The bt_sub click sets it to false and cancelImage sets it back to true.
     */
    private Boolean isAddImage = true;
    /**
     * Holds the beanType of the last row selected. It decides whether delete and export treat the
     * selection as articles (1) or categories.
     */
    private int moveType;
    /**
     * Name of the category row chosen for a move. It is sent as the "name" extra to
     * ArticleMoveActivity.
     */
    private String moveName;
    /**
     * realId of the chosen category row, as a String. It is sent as the "childrenId" extra when
     * moving a category.
     */
    private String childrenId;
    /**
     * Ids sent to ArticleMoveActivity. The export branch fills it from map, the browse-mode
     * article tap adds to it, and onStop empties it.
     */
    private List<String> singList = new ArrayList<>();
    /**
     * Selected rows, keyed by adapter position. LinkedHashMap keeps selection order for export.
     * Values are getIdr() for beanType 1 rows and getId() for other rows; for example, tapping
     * category row 3 and then article row 0 is refused, but tapping category rows 3 and 1 gives
     * {3=id3, 1=id1}.
     */
    private Map<Integer, String> map = new LinkedHashMap<>();
    private List<String> articleList = new ArrayList<>();
    /**
     * Set to true by a reload that finds any beanType 1 row. It is cleared only by the two delete
     * success callbacks.
     */
    private boolean folder = false;
    /**
     * Set to true by a reload that finds any beanType 0 row. When folder and article are both
     * true, select-all is refused.
     */
    private boolean article = false;
    /**
     * Parent id from the Intent. It becomes parentId of new folders and is returned by
     * getParentId.
     */
    private String id;
    /**
     * realId of the row whose rename was started from the slide menu. updateCategory reads it as
     * childrenId.
     */
    private String sign;
    /**
     * Second-level id from the Intent, -1 when the extra is absent. The getters turn it into a
     * String, so a missing extra reaches the presenter as "-1".
     */
    private int realId;
    private int articleId;
    /**
     * Rows shown by the adapter. Position-based lookups in itemClick and select-all index into
     * this list.
     */
    private List<GetFirstOrSecondCategoryBean.DataBean.ResultDataBean> resultData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_library_three;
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
        // The check avoids a second registration; EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        realId = getIntent().getIntExtra("realId", -1);
        articleId = getIntent().getIntExtra("articleId", -1);
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.content_common_library, true, R.string.photo_manage);
        // The toolbar title comes from the "name" extra when present, otherwise from the library
        // string.
        if (name != null) {
            mTitleTv.setText(String.valueOf(name));
        } else {
            mTitleTv.setText(R.string.content_common_library);
        }
        ArticleThreeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        ArticleThreeRecycleView.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnSlideItemListener(this);
        listTop.setOnClickListener(this);
        newFolder.setOnClickListener(this);
        articleDelete.setOnClickListener(this);
        articleExport.setOnClickListener(this);
        mRegiste.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivChecked.setOnClickListener(this);
        // Delete and export stay disabled until at least one row is selected.
        articleExport.setEnabled(false);
        articleDelete.setEnabled(false);
        // Starts the first fetch. onResume also calls onRefresh right after, so first display goes
        // through the presenter twice.
        mPresenter.getFirstOrSecondCategory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the foreground. onRestart also refreshes, so
        // returning from another activity runs onRestart and then onResume, which is two
        // refreshes.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens SendByActivity in "LIB" mode with the first-level and second-level ids passed
            // as String extras.
            case R.id.listTop:
                startActivity(new Intent(this, SendByActivity.class)
                        .putExtra("consult_type", "LIB")
                        .putExtra("firstId", String.valueOf(articleId))
                        .putExtra("secondId", String.valueOf(realId)));
                break;
            case R.id.new_folder:
                // Only asks whether a category may be created. The name dialog opens later, in
                // isCanCreateCategorySuccess, and only on a positive answer.
                mPresenter.isCanCreateCategory("VideoFirstFrameUtils");
                break;
            // Enters selection mode: hides the up arrow, shows cancel and select-all, shows
            // article plus and greys out export and delete.
            case R.id.bt_sub:
                if (resultData.size() >= 0) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    tvCancel.setVisibility(View.VISIBLE);
                    ivChecked.setVisibility(View.VISIBLE);
                    mRegiste.setVisibility(View.GONE);
                    adapter.setPhotoVisible(true);
                    // sliding is a static flag, so it affects every SlidingButtonView. cancelImage
                    // and onDestroy set it back to true.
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
            // moveType decides the delete kind. Value 1 uses the "DELETE" dialog and
            // getArticleDelete; any other value uses "DELETED" and deleteCategory. Neither call
            // receives ids directly; the selection is reachable through map().
            case R.id.article_delete:
                if (moveType == 1) {
                    NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
                    newAlbumDiaLog.initData(this, "DELETE");
                    newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                        @Override
                        public void onButtonOtherClick(String content) {
                            // Shows progress, which the matching success callback closes with
                            // ProgressUtil.dis().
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
                    NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
                    newAlbumDiaLog.initData(this, "DELETED");
                    newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                        @Override
                        public void onButtonOtherClick(String content) {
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
            case R.id.article_export:
                // Copies the selected ids into singList in selection order, without the ids added
                // earlier (an article that was opened).
                singList.clear();
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    singList.add(entry.getValue());
                }
                // moveType 1 moves articles, with only the ids and the "ARTICLE" type. Any other
                // value moves a category and also sends name, mFlag and childrenId.
                if (moveType == 1) {
                    startActivity(new Intent(this, ArticleMoveActivity.class)
                            .putExtra("consult_type", "ARTICLE")
                            .putStringArrayListExtra("singList", (ArrayList<String>) singList));
                } else {
                    // The category move carries moveName and childrenId from the last category row
                    // selected, or from the one left after a deselect.
                    startActivity(new Intent(this, ArticleMoveActivity.class)
                            .putExtra("name", moveName)
                            .putStringArrayListExtra("singList", (ArrayList<String>) singList)
                            .putExtra("mFlag", "VideoFirstFrameUtils")
                            .putExtra("childrenId", childrenId));
                }
                break;
            // Select-all is refused when the last reload held both beanType 1 and beanType 0 rows.
            // Otherwise every row goes into map and delete and export are enabled.
            case R.id.iv_checked:
                if (folder && article) {
                    ToastUtils.showLong(R.string.forbid);
                } else {
                    adapter.setPhotoCheckedAll(true);
                    for (int i = 0; i < resultData.size(); i++) {
                        // beanType 1 rows are keyed by getIdr(), other rows by getId(). moveType
                        // ends up as the beanType of the last row in the list. moveName and
                        // childrenId are not updated here.
                        if (resultData.get(i).getBeanType() == 1) {
                            map.put(i, String.valueOf(resultData.get(i).getIdr()));
                            articleDelete.setEnabled(true);
                            articleExport.setEnabled(true);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            moveType = resultData.get(i).getBeanType();
                        } else {
                            map.put(i, resultData.get(i).getId());
                            articleDelete.setEnabled(true);
                            articleExport.setEnabled(true);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            // map.size() counts every entry added so far. For example, with three
                            // category rows export is turned off when i is 1, because map then
                            // holds 2 entries, and it stays off.
                            if (map.size() > 1) {
                                articleExport.setEnabled(false);
                                articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                            }
                            moveType = resultData.get(i).getBeanType();
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Leaves selection mode: empties map, restores sliding and the toolbar, hides the selection
     * controls and clears both select flags on every row. moveType and the enabled state of delete
     * and export are left as they are.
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
        adapter.setPhotoVisible(false);
        adapter.setPhotoCheckedAll(false);
        for (int i = 0; i < resultData.size(); i++) {
            resultData.get(i).setFolderSelect(false);
            resultData.get(i).setArticleSelect(false);
        }
    }

    /**
     * In selection mode a tap toggles the row. Article and category rows can't be mixed: a tap on
     * one kind while any row of the other kind is selected only shows the forbid toast. In browse
     * mode a tap opens the row.
     */
    @Override
    public void itemClick(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean data) {
        int isBean = 0;
        if (!isAddImage) {
            // The check scans every row's folderSelect flag. A single category row already
            // selected makes isBean 1 and refuses this article row.
            if (data.getBeanType() == 1) {
                // 文章
                for (int i = 0; i < resultData.size(); i++) {
                    if (resultData.get(i).isFolderSelect()) {
                        isBean = 1;
                    }
                }
                if (isBean != 0) {
                    ToastUtils.showShort(R.string.forbid);
                } else {
                    moveType = data.getBeanType();
                    // getChecked() decides the direction of the toggle.
                    // adapter.setPhotoChecked(position) is called in both branches, and map and
                    // articleSelect follow the direction chosen.
                    if (!data.getChecked()) {
                        adapter.setPhotoChecked(position);
                        map.put(position, String.valueOf(data.getIdr()));
                        data.setArticleSelect(true);
                        articleDelete.setEnabled(true);
                        articleExport.setEnabled(true);
                        articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                        articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                    } else {
                        adapter.setPhotoChecked(position);
                        map.remove(Integer.valueOf(position));
                        data.setArticleSelect(false);
                        // Delete and export are disabled only when the last selected row is
                        // removed.
                        if (map.size() == 0) {
                            articleExport.setEnabled(false);
                            articleDelete.setEnabled(false);
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                        }
                    }
                }
            } else {
                for (int i = 0; i < resultData.size(); i++) {
                    if (resultData.get(i).isArticleSelect()) {
                        isBean = 1;
                    }
                }
                if (isBean != 0) {
                    ToastUtils.showShort(R.string.forbid);
                } else {
                    moveType = data.getBeanType();
                    moveName = data.getName();
                    childrenId = String.valueOf(data.getRealId());
                    if (!data.getChecked()) {
                        adapter.setPhotoChecked(position);
                        map.put(position, data.getId());
                        data.setFolderSelect(true);
                        articleDelete.setEnabled(true);
                        articleExport.setEnabled(true);
                        articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                        articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                        // Moving works on one category only, so export turns off once two are
                        // selected; delete stays on. For example, select row 2 and then row 5:
                        // size 2, export off. Deselect row 5: size 1, export on again.
                        if (map.size() > 1) {
                            articleExport.setEnabled(false);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                        }
                    } else {
                        adapter.setPhotoChecked(position);
                        map.remove(Integer.valueOf(position));
                        data.setFolderSelect(false);
                        if (map.size() == 0) {
                            articleExport.setEnabled(false);
                            articleDelete.setEnabled(false);
                            articleDelete.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select_san));
                        } else if (map.size() == 1) {
                            articleExport.setEnabled(true);
                            articleExport.setBackgroundColor(getResources().getColor(R.color.main_tab_title_select));
                            // The only key left in map is the position of the remaining selected
                            // category. Its row supplies the childrenId and moveName used by
                            // export.
                            GetFirstOrSecondCategoryBean.DataBean.ResultDataBean remaining = adapter.getItem(map.keySet().iterator().next());
                            childrenId = String.valueOf(remaining.getRealId());
                            moveName = remaining.getName();
                        }
                    }
                }
            }
        } else {
            // Browse mode: an article row fetches its details, a category row opens the next
            // library level.
            if (data.getBeanType() == 1) {
                // This id is also added to singList, which onStop and the next export empty.
                singList.add(String.valueOf(data.getIdr()));
                ProgressUtil.show(getSupportFragmentManager());
                // SendByActivity opens only when articleDetailsSuccess reports success.
                // ProgressUtil.dis() is called in every branch of that callback.
                mPresenter.articleDetails(data.getIdr(), 4, 1);
            } else {
                // The next level receives this screen's realId as "second" and articleId as
                // "article", alongside the tapped row's id and realId.
                startActivity(new Intent(this, ArticleLibraryFourActivity.class)
                        .putExtra("id", data.getId())
                        .putExtra("realId", data.getRealId())
                        .putExtra("second", realId)
                        .putExtra("name", data.getName())
                        .putExtra("article", articleId));
            }

        }

    }

    /**
     * Rename started from the slide menu. It stores the row's realId in sign before updateCategory
     * builds its request from it.
     */
    @Override
    public void accept(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean data) {
        this.sign = String.valueOf(data.getRealId());
        updateCategory();
        adapter.closeMenu(view);
    }

    /**
     * Single-row delete from the slide menu. The row is put into map so the delete request can see
     * it. The cancel path removes it again, leaving any other entries in place.
     */
    @Override
    public void deleteClick(View view, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean data) {
        if (data.getBeanType() == 1) {
            map.put(position, String.valueOf(data.getIdr()));
            NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
            newAlbumDiaLog.initData(this, "DELETE");
            newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                @Override
                public void onButtonOtherClick(String content) {
                    adapter.closeMenu(view);
                    // Unlike the category branch, this path shows no progress before the request.
                    mPresenter.getArticleDelete();
                }

                @Override
                public void onButtonLoginClick() {
                    adapter.closeMenu(view);
                    map.remove(position);
                    newAlbumDiaLog.dismiss();
                }
            });
            newAlbumDiaLog.show();
        } else {
            map.put(position, data.getId());
            NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
            newAlbumDiaLog.initData(this, "DELETED");
            newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
                @Override
                public void onButtonOtherClick(String content) {
                    adapter.closeMenu(view);
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.deleteCategory();
                }

                @Override
                public void onButtonLoginClick() {
                    adapter.closeMenu(view);
                    map.remove(position);
                    newAlbumDiaLog.dismiss();
                }
            });
            newAlbumDiaLog.show();
        }
    }

    /**
     * Rebuilds the list on each load: copies the resultData rows, then appends each resultData2
     * row as a beanType 1 row with getIdr() taken from its id. It then sets the kind flags, hands
     * the list to setLoadDataResult with the loadType and re-reads the adapter's list.
     */
    @Override
    public void getFirstOrSecondCategorySuccess(GetFirstOrSecondCategoryBean.DataBean data, int loadType) {
        ProgressUtil.dis();
        if (data != null) {
            if (data.getResultData() != null && data.getResultData().size() >= 0) {
                if (data.getResultData() != null && data.getResultData().size() >= 0) {
                    if (resultData.size() >= 0) {
                        // The field is emptied on every call before the new rows are added.
                        resultData.clear();
                    }
                    resultData.addAll(data.getResultData());
                    adapter.notifyDataSetChanged();
                }
            }
            if (data.getResultData() == null) {
                resultData = new ArrayList<>();
            }
            if (data.getResultData2() != null) {
                for (GetFirstOrSecondCategoryBean.DataBean.ResultData2Bean resultData2Bean : data.getResultData2()) {
                    GetFirstOrSecondCategoryBean.DataBean.ResultDataBean resultData = new GetFirstOrSecondCategoryBean.DataBean.ResultDataBean();
                    resultData.setCoverList(resultData2Bean.getCoverList());
                    resultData.setCreateTime(resultData2Bean.getCreateTime());
                    resultData.setTitle(resultData2Bean.getTitle());
                    resultData.setIdr(resultData2Bean.getId());
                    resultData.setBeanType(1);
                    this.resultData.add(resultData);
                }
            }
            // Each pass can only set these flags to true.
            for (int i = 0; i < resultData.size(); i++) {
                if (resultData.get(i).getBeanType() == 1) {
                    folder = true;
                } else if (resultData.get(i).getBeanType() == 0) {
                    article = true;
                }
            }
            // When neither part has rows an empty list is passed on. If the adapter's check icons
            // are showing, they are shown again with setPhotoVisible(true).
            if (data.getResultData() == null && (data.getResultData2() == null || data.getResultData2().size() == 0)) {
                resultData = new ArrayList<>();
                setLoadDataResult(adapter, mSwipeRefreshLayout, resultData, loadType);
                if (adapter.getIconVisible()) {
                    adapter.setPhotoVisible(true);
                }
            } else {
                setLoadDataResult(adapter, mSwipeRefreshLayout, resultData, loadType);
            }
            // resultData now refers to the adapter's own data list, so later position lookups
            // match what is displayed.
            resultData = adapter.getData();
            if (resultData.size() == 0) {
                // Shows the empty view only when no rows remain after the update.
                initEmptyView(adapter, ArticleThreeRecycleView);
            }
        }


    }

    @Override
    public void getAddCategorySuccess(OperateMessageBean.DataBean data) {
        // Success needs both message "success" and status "ok". Anything else shows the server's
        // message as a toast; progress closes either way.
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }
    }

    /**
     * Both delete callbacks clear the kind flags and leave selection mode. Here cancelImage runs
     * before onRefresh; getArticleDeleteSuccess uses the opposite order.
     */
    @Override
    public void deleteCategorySuccess(OperateMessageBean.DataBean data) {
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            // Leaves selection mode, clearing map and the row select flags, before the reload.
            cancelImage();
            onRefresh();
            folder = false;
            article = false;
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }

    }

    @Override
    public void updateCategorySuccess(OperateMessageBean.DataBean data) {
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            onRefresh();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }
    }

    /**
     * Opens the name dialog only after the server allows creation.
     */
    @Override
    public void isCanCreateCategorySuccess(OperateMessageBean.DataBean data) {
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            newFolder();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }
    }

    /**
     * On success opens SendByActivity in "USY" mode with the article's title, content and the
     * whole data object. firstId and secondId go as int extras here, whereas the listTop branch
     * sends them as Strings.
     */
    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean data) {
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
                ProgressUtil.dis();
                startActivity(new Intent(this, SendByActivity.class)
                        .putExtra("firstId", articleId)
                        .putExtra("secondId", realId)
                        .putExtra("title", data.getArticleDetailForm().getTitle())
                        .putExtra("content", data.getArticleDetailForm().getContent())
                        .putExtra("data", data)
                        .putExtra("consult_type", "USY")
                );
            } else {
                ProgressUtil.dis();
                ToastUtils.showLong(data.getMessage());
            }
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }


    }

    @Override
    public void getArticleDeleteSuccess(OperateMessageBean.DataBean data) {
        if ("success".equals(data.getMessage()) && "ok".equals(data.getStatus())) {
            ProgressUtil.dis();
            onRefresh();
            cancelImage();
            article = false;
            folder = false;
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }

    }

    /**
     * Name dialog for a new folder. An empty name only shows a toast and keeps the dialog open. A
     * non-empty name sends addCategory with parentId id, then shows progress and closes the
     * dialog.
     */
    public void newFolder() {
        NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
        newAlbumDiaLog.initData(this, "FOLDER");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick(String content) {
                AddCategoryRequest requestData = new AddCategoryRequest();
                requestData.parentId = id;
                requestData.name = content;
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.input_folder_name);
                } else {
                    mPresenter.addCategory(requestData);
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
     * Rename dialog. The request uses realId as parentId, sign as childrenId and the fixed grade
     * "VideoFirstFrameUtils". Unlike newFolder it sends the typed name without an emptiness check.
     */
    public void updateCategory() {
        NewAlbumDiaLog newAlbumDiaLog = new NewAlbumDiaLog(this);
        newAlbumDiaLog.initData(this, "RECHRISTEN");
        newAlbumDiaLog.setClickListener(new NewAlbumDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick(String content) {
                UpdateCategoryBean requestData = new UpdateCategoryBean();
                requestData.parentId = String.valueOf(realId);
                requestData.childrenId = sign;
                requestData.grade = "VideoFirstFrameUtils";
                requestData.name = content;
                mPresenter.updateCategory(requestData);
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
     * Returns the field itself, so the presenter sees the current selection, and any change made
     * through it changes this screen's selection too.
     */
    @Override
    public Map<Integer, String> map() {
        return map;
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
        return String.valueOf(realId);
    }

    /**
     * This getter returns null every time.
     */
    @Override
    public String getThreeCategoryId() {
        return null;
    }

    /**
     * Swipe-to-refresh, onResume, onRestart and the success callbacks all reload through
     * presenter.refresh.
     */
    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    /**
     * Keeps the swipe spinner in step with the base loading state; showFaild turns it off again.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Empties singList each time the screen stops, so ids collected before leaving are not reused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        singList.clear();
    }

    /**
     * Delivered on the main thread. A flush event leaves selection mode; it does not reload the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void threeEvent(MoveThreeEvent event) {
        if (event != null && event.isFlush()) {
            cancelImage();
        }
    }

    /**
     * Restores the static sliding flag, because it is shared with other screens, and removes this
     * subscriber from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SlidingButtonView.sliding = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRefresh();
    }
}
