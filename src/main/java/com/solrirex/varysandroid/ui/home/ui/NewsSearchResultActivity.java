/*
 * Shows the results of a news search and lets the user search again from the same screen. initView
 * reads the "label" intent extra, puts it in the search box and sends it to the presenter. The
 * presenter answers through newsSearchResultSuccess, showLoading and showFaild, and the page goes
 * into HotArticleListAdapter. Swipe-to-refresh and load-more hand control back to the presenter.
 * The adapter and presenter must be injected before initView uses them. Tapping a row opens
 * HotArticleDetailsActivity.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;
import com.solrirex.varysandroid.ui.home.adapter.HotArticleListAdapter;
import com.solrirex.varysandroid.ui.home.contract.NewsSearchResultContract;
import com.solrirex.varysandroid.ui.home.presenter.NewsSearchResultPresenter;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsSearchResultActivity extends BaseActivity<NewsSearchResultPresenter>
        implements TextWatcher, NewsSearchResultContract.View, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @Inject
    HotArticleListAdapter articleListAdapter;
    @BindView(R.id.et_search)
    EditText mETSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.newSearchResultRcV)
    RecyclerView newSearchResultRcV;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the most recent page from newsSearchResultSuccess, which replaces the reference rather
     * than appending to it.
     */
    private List<PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean> articleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_search_result;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {

        mETSearch.setHint(R.string.search_news);
        mETSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mETSearch.setOnEditorActionListener((v, actionId, event) -> (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)));
        // The intent must carry a "label" extra, because its length is used for the cursor: for
        // "abc" the selection is set to 3, the end of the text.
        String label = getIntent().getStringExtra("label");
        mETSearch.setText(label);
        mETSearch.setSelection(label.length());
        // The watcher is added after setText, so the initial label does not go through
        // afterTextChanged and ivDelete keeps whatever visibility the layout gives it.
        mETSearch.addTextChangedListener(this);
        String consult_type = "FOT_COLOR";
        articleListAdapter.initData(this, consult_type);
        newSearchResultRcV.setLayoutManager(new LinearLayoutManager(this));
        newSearchResultRcV.setAdapter(articleListAdapter);
        articleListAdapter.setOnLoadMoreListener(this);
        articleListAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The progress dialog shown here is dismissed in newsSearchResultSuccess.
        ProgressUtil.show(getSupportFragmentManager());
        mPresenter.newsSearchResult(String.valueOf(label));
        // This runs last so that its listener replaces the one set above.
        initListener();
    }

    /**
     * This replaces the editor-action listener set in initView. Every editor action now runs a
     * search with the current text; for a hardware key only the key down does. Empty text shows a
     * toast and sends no request. Returning true marks the action as handled.
     */
    private void initListener() {
        mETSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            String key = mETSearch.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.showShort("请输入您要搜索的文章");
            } else {
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.newsSearchResult(key);
                if (articleList != null) {
                    // The list is cleared after the request is sent; the success callback then
                    // assigns the new page's list.
                    articleList.clear();
                }
            }
            return true;
        });
    }

    @OnClick({R.id.ivDelete, R.id.iv_back, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivDelete:
                // Setting empty text fires afterTextChanged, which hides ivDelete.
                mETSearch.setText(getString(R.string.empty));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean hotArticleList =
                (PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean) adapter.getItem(position);
        Intent intent = new Intent(this, HotArticleDetailsActivity.class);
        intent.putExtra("link", hotArticleList.getLink());
        intent.putExtra("title", hotArticleList.getTitle());
        // The detail screen always gets articleType 1 and consult_type "HOA", whatever type the
        // list adapter was set up with.
        intent.putExtra("articleType", 1);
        intent.putExtra("consult_type", "HOA");
        startActivity(intent);
    }

    /**
     * A null result returns right after dismissing progress, so the refresh indicator keeps its
     * state. getResultData() must be non-null. An empty or missing list shows the adapter's empty
     * view. Otherwise the page is handed to the base class with loadType, and the trimmed search
     * text goes to the adapter.
     */
    @Override
    public void newsSearchResultSuccess(PlatFromHotArticleBean.DataBean result, int loadType) {
        ProgressUtil.dis();
        if (result == null) {
            return;
        }
        // The refresh spinner is stopped only when a result arrives; a null result leaves it as it
        // was.
        mSwipeRefreshLayout.setRefreshing(false);
        articleList = result.getResultData().getListForms();
        if (articleList == null || articleList.size() <= 0) {
            initEmptyView(articleListAdapter, newSearchResultRcV);
            articleListAdapter.notifyDataSetChanged();
        } else {
            // loadType is passed on unchanged from the presenter to the base class's paging
            // helper.
            setLoadDataResult(articleListAdapter, mSwipeRefreshLayout, articleList, loadType);
            String title = mETSearch.getText().toString().trim();
            // The trimmed search text goes to the adapter only when the list has rows.
            articleListAdapter.getTitle(title);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed first, so text of only spaces, such as "  ", counts as empty and
        // hides the icon.
        if(!TextUtils.isEmpty(s.toString().trim())){
            ivDelete.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space, so the search box does not change
            // width.
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Both the base loading state and the swipe spinner are shown.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String error) {
        super.showFaild(error);
        // Stops the swipe spinner so that a failed request does not leave it running.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // No keyword is passed here; any query state needed for the refresh is kept in the
        // presenter.
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging is also left to the presenter, which reports each page through
        // newsSearchResultSuccess.
        mPresenter.loadMore();
    }
}
