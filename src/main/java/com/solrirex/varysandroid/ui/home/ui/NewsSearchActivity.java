/*
 * A news search screen. initView builds tappable labels from a locally stored history string and
 * asks the presenter for hot search terms. The answer arrives in
 * getPlatHotArticleSearchTopSuccess, which appends one label per term. Typing toggles a delete
 * icon, and the keyboard's action key records the trimmed query through AppUtil and starts a
 * search. Every search path goes through searchLabel, which opens NewsSearchResultActivity with
 * the label.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.PlatHotArticleSearchTopBean;
import com.solrirex.varysandroid.ui.home.contract.NewsSearchContract;
import com.solrirex.varysandroid.ui.home.presenter.NewsSearchPresenter;
import com.solrirex.varysandroid.utils.AppUtil;
import com.solrirex.varysandroid.view.AutoNextView;

import java.util.List;

public class NewsSearchActivity extends BaseActivity<NewsSearchPresenter> implements
        NewsSearchContract.View, TextWatcher {

    @BindView(R.id.et_search)
    EditText mETSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.anv_old)
    AutoNextView mANVOld;
    @BindView(R.id.anv_support)
    AutoNextView mANVSupport;
    /**
     * Raw history string from the "save_old_news" preference key; it is emptied by the clear
     * button.
     */
    private String old_data;
    /**
     * History entries split out of old_data; the array is emptied, not nulled, when history is
     * cleared.
     */
    private String[] old_record;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_search;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        mETSearch.setHint(R.string.search_news);
        mETSearch.addTextChangedListener(this);
        mETSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A TextView holds a single editor-action listener, so the one that initListener sets
        // later in initView is the one that takes effect.
        mETSearch.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                return true;
            }
            return false;
        });
        // An empty or missing preference hides the history row and builds no labels.
        old_data = SPUtils.getInstance().getString("save_old_news", "");
        if (TextUtils.isEmpty(old_data)) {
            mANVOld.setVisibility(View.GONE);
        } else {
            mANVOld.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(old_data)) {
                // Splits on the literal ";-;" separator, so for example "a;-;b" yields the labels
                // "a" and "b".
                old_record = old_data.split(";-;");
            } else {
                old_record = new String[]{};
            }
            for (String search_record : old_record) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_search_get, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(search_record);
                // Tapping a history label searches its own text and passes nothing to AppUtil.
                tvTitle.setOnClickListener(view1 -> {
                    searchLabel(tvTitle.getText().toString());
                });
                mANVOld.addView(view);
            }
        }
        // Must run after the listener set above, because it replaces that listener.
        initListener();
        mPresenter.getPlatHotArticleSearchTop();

    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // Any editor action triggers a search; for a hardware key only the key down does. Empty
        // input shows a toast and opens nothing. Returning true consumes the action either way.
        mETSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            // Input of spaces only trims to empty and ends in the toast.
            String s = mETSearch.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入您要搜索的文章");
            } else {
                AppUtil.addNews(s);
                searchLabel(s);
            }
            return true;
        });
    }

    @OnClick({R.id.ivDelete, R.id.tvCancel, R.id.iv_back, R.id.iv_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                // Clearing the text fires afterTextChanged, which hides the delete icon again.
                mETSearch.setText(getString(R.string.empty));
                break;
            case R.id.tvCancel:
            case R.id.iv_back:
                finish();
                break;
            // Hides the row and clears both the preference and the in-memory copies, but the label
            // views already added to mANVOld stay in it.
            case R.id.iv_clear:
                mANVOld.setVisibility(View.GONE);
                old_data = "";
                old_record = new String[]{};
                SPUtils.getInstance().put("save_old_news", "");
                break;
        }
    }

    /**
     * 跳转搜索结果界面
     *
     * @param label 搜索标签
     */
    public void searchLabel(String label) {
        // Only the "label" extra is passed, so the result screen receives nothing but the search
        // text.
        Intent intent = new Intent(this, NewsSearchResultActivity.class);
        intent.putExtra("label", label);
        startActivity(intent);
    }

    @Override
    public void getPlatHotArticleSearchTopSuccess(PlatHotArticleSearchTopBean.DataBean data) {
        if (data != null) {
            List<String> resultData = data.getResultData();
            // A null or empty term list adds nothing, and mANVSupport keeps whatever it already
            // held.
            if (resultData != null && resultData.size() > 0) {
                for (int i = 0; i < resultData.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_search_get, null);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    tvTitle.setText(resultData.get(i));
                    tvTitle.setOnClickListener(v -> {
                        String sTitle = tvTitle.getText().toString();
                        // A tapped hot term is recorded through AppUtil.addAllianceRecord before
                        // the search opens; typed queries go through addNews instead.
                        AppUtil.addAllianceRecord(sTitle);
                        searchLabel(sTitle);
                    });
                    mANVSupport.addView(view);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Whitespace-only text counts as empty. INVISIBLE rather than GONE keeps the icon's space,
        // so the field does not shift when it toggles.
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }
}
