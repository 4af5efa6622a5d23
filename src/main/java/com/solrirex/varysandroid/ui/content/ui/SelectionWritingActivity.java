/*
 * Lets the user pick one draft from a paged list and publish it. initView reads consult_type and
 * type from the intent, wires the adapter for refresh, load-more and item-child clicks, and asks
 * the presenter for the first page; results arrive in selectWritingSuccess. Tapping tvSelect marks
 * a row and fetches its details, which articleDetailsSuccess stores in articleDetailForm. The
 * toolbar button turns that form into an IssueArticleBean. It calls addArticle in mode 1 after a
 * confirmation dialog, or in mode 2 with a picked schedule time. addArticleSuccess then opens the
 * matching screen and finishes this one.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.ui.content.adapter.SelectionWritingAdapter;
import com.solrirex.varysandroid.ui.content.contract.SelectionWritingContract;
import com.solrirex.varysandroid.ui.content.presenter.SelectionWritingPresenter;
import com.solrirex.varysandroid.view.dialog.PublicDiaLog;
import com.solrirex.varysandroid.view.widget.views.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SelectionWritingActivity extends BaseActivity<SelectionWritingPresenter> implements SelectionWritingContract.View, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.selectWritingRecycler)
    RecyclerView selectWritingRecycler;
    /**
     * Dagger fills this field; initView uses it, so initInjector must have run first.
     */
    @Inject
    SelectionWritingAdapter WritingAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Read from the intent extra "type" (0 if missing) and returned as a string by getType.
     */
    private int type;

    /**
     * Details of the row last marked with tvSelect. It stays null until articleDetailsSuccess
     * receives data, and the confirm button sends nothing while it is null.
     */
    private ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailForm;
    /**
     * Only IMG, IMAGE and VIDEO set up the toolbar and the confirm listener; with any other value,
     * initToolbar is not called here.
     */
    private String consultType;
    /**
     * Public schedule string, null by default. The time-picker callback writes it, and the IMG
     * request copies whatever value it holds at that moment.
     */
    public String Timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selection_writing;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter and WritingAdapter before initView needs them.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        consultType = getIntent().getStringExtra("consult_type");
        // IMG and IMAGE produce the same toolbar; VIDEO differs only in its title string.
        if (TextUtils.equals("IMG", consultType)) {
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.selection_writing, true, R.string.confirm);
            mRegiste.setOnClickListener(this);
        } else if (TextUtils.equals("IMAGE", consultType)) {
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.selection_writing, true, R.string.confirm);
            mRegiste.setOnClickListener(this);
        } else if (TextUtils.equals("VIDEO", consultType)) {
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.selection_video, true, R.string.confirm);
            mRegiste.setOnClickListener(this);
        }
        type = getIntent().getIntExtra("type", 0);
        selectWritingRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectWritingRecycler.setAdapter(WritingAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        WritingAdapter.setOnLoadMoreListener(this);
        WritingAdapter.setOnItemChildClickListener(this);
        // The spinner is shown before the first request; showFaild turns it off on error.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.selectWriting();
    }

    @Override
    public void selectWritingSuccess(List<DraftsList.DataBean.DraftSimpleFormListBean> list, int loadType) {
        // A null list is ignored and leaves the spinner as it is. An empty list still goes through
        // setLoadDataResult, and then the empty view is installed.
        if (list != null) {
            setLoadDataResult(WritingAdapter, mSwipeRefreshLayout, list, loadType);
            if (list.size() == 0) {
                initEmptyView(WritingAdapter, selectWritingRecycler);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar button is handled. The IMG branch and the IMAGE/VIDEO branch never both
        // run, because consultType holds one value.
        if (view.getId() == R.id.bt_sub) {
            if (TextUtils.equals("IMG", consultType)) {
                // With no fetched detail form, a toast asks the user to pick a draft first and no
                // request is built.
                if (articleDetailForm == null) {
                    ToastUtils.showLong("请先选文");
                }
                if (articleDetailForm != null) {
                    IssueArticleBean issueArticle = new IssueArticleBean();
                    issueArticle.id = articleDetailForm.getId();
                    issueArticle.pushList = articleDetailForm.getPlatIds();
                    issueArticle.contentCategory = String.valueOf(articleDetailForm.getContentCategory());
                    issueArticle.contentSubCategory = String.valueOf(articleDetailForm.getContentSubCategory());
                    issueArticle.coverList = articleDetailForm.getCoverList();
                    issueArticle.coverCount = String.valueOf(articleDetailForm.getCoverCount());
                    // IMG requests fix libraryType to "3" and type to "1" instead of reading type
                    // from the form, and they also set scheduleTime and videoCover.
                    issueArticle.libraryType = "3";
                    issueArticle.type = "1";
                    issueArticle.title = String.valueOf(articleDetailForm.getTitle());
                    issueArticle.summary = String.valueOf(articleDetailForm.getSummary());
                    // String.valueOf turns a null field into the text "null" rather than leaving
                    // it null.
                    issueArticle.tagList = String.valueOf(articleDetailForm.getTagList());
                    issueArticle.libraryFromType = "5";
                    issueArticle.isInCommon = "0";
                    issueArticle.scheduleTime = Timer;
                    issueArticle.videoCover = articleDetailForm.getCoverList();
                    issueArticle.content = String.valueOf(articleDetailForm.getContent());

                    // Only onButtonLoginClick sends the request, in mode 1; the other two
                    // callbacks do nothing.
                    PublicDiaLog dialog = new PublicDiaLog(this);
                    dialog.initData(this, "USU");
                    dialog.setClickListener(new PublicDiaLog.OnItemClickListener() {
                        @Override
                        public void onButtonLoginClick() {
                            mPresenter.addArticle(issueArticle, 1);
                        }

                        @Override
                        public void onButtonOtherClick() {

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialog.show();
                }
            }
            if (TextUtils.equals("IMAGE", consultType) || TextUtils.equals("VIDEO", consultType)) {
                if (articleDetailForm == null) {
                    ToastUtils.showLong("请先选文");
                }
                if (articleDetailForm != null) {
                    IssueArticleBean issueArticle = new IssueArticleBean();
                    issueArticle.id = articleDetailForm.getId();
                    issueArticle.pushList = articleDetailForm.getPlatIds();
                    issueArticle.contentCategory = String.valueOf(articleDetailForm.getContentCategory());
                    issueArticle.contentSubCategory = String.valueOf(articleDetailForm.getContentSubCategory());
                    issueArticle.coverList = articleDetailForm.getCoverList();
                    issueArticle.coverCount = String.valueOf(articleDetailForm.getCoverCount());
                    // IMAGE and VIDEO use libraryType "1" and take type from the form.
                    issueArticle.libraryType = "1";
                    issueArticle.type = String.valueOf(articleDetailForm.getType());
                    issueArticle.title = String.valueOf(articleDetailForm.getTitle());
                    issueArticle.summary = String.valueOf(articleDetailForm.getSummary());
                    issueArticle.tagList = String.valueOf(articleDetailForm.getTagList());
                    issueArticle.libraryFromType = "5";
                    issueArticle.isInCommon = "0";
                    issueArticle.content = String.valueOf(articleDetailForm.getContent());

                    TimePickerDialog dialog = new TimePickerDialog(this);
                    dialog.setDialogMode(1);
                    dialog.show();
                    dialog.setTimePickListener(new TimePickerDialog.OnTimePickListener() {
                        @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
                        @Override
                        public void onClick(int year, int month, int day, String hour, String minute) {
                            // Joins the picked parts as year-month-day hour:minute:second. Year,
                            // month and day are concatenated as ints without zero-padding (month 1
                            // and day 9 appear as 1 and 9). The seconds are the current clock's
                            // seconds formatted with "ss".
                            Timer = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + TimeUtils.date2String(new Date(), new SimpleDateFormat("ss"));
                            issueArticle.scheduleTime = Timer;
                            // Mode 2 makes addArticleSuccess open the time-task screen.
                            mPresenter.addArticle(issueArticle, 2);
                            LogUtil.d("Timer"+Timer);
                        }
                    });

                }
            }
        }
    }

    @Override
    public String getType() {
        // The int from the intent as text, so 0 becomes "0".
        return String.valueOf(type);
    }

    @Override
    public void addArticleSuccess(boolean isSuccess, int type) {
        // On failure, or with a mode other than 1 or 2, the activity stays open.
        if (isSuccess) {
            if (type == 1) {
                startActivity(new Intent(this, ArticleLibraryActivity.class));
                finish();
            } else if (type == 2) {
                startActivity(new Intent(this, TimeTaskActivity.class));
                finish();
            }
        }
    }

    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean articleDetail) {
        // A null result keeps the previously stored form.
        if (articleDetail != null) {
            articleDetailForm = articleDetail.getArticleDetailForm();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at the clicked position, cast to the draft type the adapter lists.
        DraftsList.DataBean.DraftSimpleFormListBean articleBean = (DraftsList.DataBean.DraftSimpleFormListBean) adapter.getItem(position);
        switch (view.getId()) {
            // Tapping the title or the image opens the details screen in "Local" mode instead of
            // selecting the row.
            case R.id.selectTitle:
            case R.id.selectImg:
                startActivity(new Intent(this, ArticleDetailsActivity.class)
                        .putExtra("id", articleBean.getId())
                        .putExtra("title", articleBean.getTitle())
                        .putExtra("consult_type", "Local"));
                break;
            case R.id.tvSelect:
                // The row is marked before its details arrive, so until then articleDetailForm
                // still holds the previous row's form.
                WritingAdapter.setWritingChecked(position);
                mPresenter.articleDetails(articleBean.getId(), 5, 1);
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the swipe spinner in step with the base loading state.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        // Stops the spinner so a failed load doesn't leave it running.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more only forward to the presenter.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }
}
