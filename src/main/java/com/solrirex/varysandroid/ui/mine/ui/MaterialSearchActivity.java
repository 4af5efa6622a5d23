/*
 * Search entry for materials. It shows saved past searches and server-recommended labels as
 * tappable chips, and runs a search from the text box. The "from" extra set by launcher decides
 * where a search goes: "buy" posts a SearchEvent and opens BuyMaterialActivity, "common" opens
 * SearchResultActivity and closes this screen, and any other value does nothing. initView reads
 * the history from SPUtils, builds the chips, installs the editor listener and asks the presenter
 * for recommendations, which arrive in remindHotLabel. Text changes only toggle the clear icon.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.Activity;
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
import com.solrirex.varysandroid.bean.HotLabelBean;
import com.solrirex.varysandroid.bean.SearchEvent;
import com.solrirex.varysandroid.ui.mine.contract.MaterialSearchContract;
import com.solrirex.varysandroid.ui.mine.presenter.MaterialSearchPresenter;
import com.solrirex.varysandroid.utils.AppUtil;
import com.solrirex.varysandroid.view.AutoNextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialSearchActivity extends BaseActivity<MaterialSearchPresenter> implements TextWatcher, View.OnClickListener, MaterialSearchContract.View {


    @BindView(R.id.iv_back)
    ImageView mIVBack;
    @BindView(R.id.et_search)
    EditText mETSearch;
    @BindView(R.id.anv_old)
    AutoNextView mANVOld;
    @BindView(R.id.iv_clear)
    ImageView mIVClear;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.anv_support)
    AutoNextView mANVSupport;
    /**
     * Raw history string stored under the SPUtils key save_old_record_material, with entries
     * separated by ";-;".
     */
    private String old_data;
    private String[] old_record;
    private String fromActivity;


    /**
     * The form value is stored under "from" and read back in initView.
     */
    public static void launcher(Activity activity, String form) {
        Intent intent = new Intent(activity, MaterialSearchActivity.class);
        intent.putExtra("from", form);
        activity.startActivity(intent);
    }





    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Requests the search action key; the listener set next is replaced by initListener before
        // this method returns, so only the later listener runs.
        mETSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mETSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                return true;
            }
            return false;
        });
        mETSearch.addTextChangedListener(this);
        fromActivity = getIntent().getStringExtra("from");
        // A missing key gives the empty default, which hides the history row.
        old_data = SPUtils.getInstance().getString("save_old_record_material","");
        if (TextUtils.isEmpty(old_data)) {
            mANVOld.setVisibility(View.GONE);
        } else {
            mANVOld.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(old_data)) {
                // For example, "cat;-;dog" gives two chips, "cat" and "dog".
                old_record = old_data.split(";-;");
            } else {
                old_record = new String[]{};
            }
            for (String search : old_record) {
                View inflate = LayoutInflater.from(MaterialSearchActivity.this).inflate(R.layout.item_search_get, null);
                TextView tv = inflate.findViewById(R.id.tv_title);
                tv.setText(search);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a history chip searches its text without recording it again,
                        // unlike the typed and recommended paths, which call
                        // AppUtil.addAllianceRecord.
                        if (TextUtils.equals("buy", fromActivity)) {
                            EventBus.getDefault().post(new SearchEvent(tv.getText().toString()));
                            // 进入搜索购买页面
                            BuyMaterialActivity.newInstance(MaterialSearchActivity.this, "back_search");
                        } else if (TextUtils.equals("common", fromActivity)) {
                            searchLabel(tv.getText().toString());
                        }

                    }
                });
                mANVOld.addView(inflate);
            }
        }
        initListener();
        getDefaultMaterial();
    }

    private void initListener() {
        // Replaces the listener set in initView. Every editor action key lands here, not just
        // search (for a hardware key only the key down), and the action is always reported as
        // handled.
        mETSearch.setOnEditorActionListener((v, actionId, event) -> {
            // For key events only ACTION_DOWN passes, so the key-up of the same Enter press does
            // not search a second time.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            String trim = mETSearch.getText().toString().trim();
            // The text is trimmed, so input of only spaces counts as empty and is not
            // searched.
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showShort("请输入您要搜索的素材");
            } else {
                //更新本地缓存
                AppUtil.addAllianceRecord(trim);
                if (TextUtils.equals("buy", fromActivity)) {
                    EventBus.getDefault().post(new SearchEvent(trim));
                    // 进入搜索购买页面
                    BuyMaterialActivity.newInstance(this, "back_search");
                } else if (TextUtils.equals("common", fromActivity)) {
                    searchLabel(trim);
                }
            }
            return true;
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @OnClick({R.id.iv_back, R.id.ivDelete, R.id.iv_clear,R.id.tvCancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                // Clears the saved history and the in-memory copies. The chips already added to
                // mANVOld stay as children, and only the row is hidden.
                mANVOld.setVisibility(View.GONE);
                old_data = "";
                old_record = new String[]{};
                SPUtils.getInstance().put("save_old_record_material","");
                break;
            case R.id.iv_back:
            case R.id.tvCancel:
                finish();
                break;

            case R.id.ivDelete:
                // Uses the empty string resource, after which afterTextChanged hides this icon.
                mETSearch.setText(getString(R.string.empty));
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Visibility depends on the trimmed text, so text of only spaces keeps the icon INVISIBLE,
        // which still holds its layout space, unlike GONE.
        String str = s.toString().trim();
        if (!TextUtils.isEmpty(str)) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }



    // 获取推荐的素材列表
    public void getDefaultMaterial() {
        // When no presenter is present, no recommendations are requested and the recommendation
        // row stays empty.
        if (mPresenter != null) {
            mPresenter.remindMaterial();
        }
    }


    public void searchLabel(String label) {
        Intent intent = new Intent(MaterialSearchActivity.this, SearchResultActivity.class);
        intent.putExtra("label", label);
        startActivity(intent);
        // finish removes this screen, so pressing Back on the results returns past the search
        // page.
        finish();
    }


    @Override
    public void remindHotLabel(HotLabelBean hotLabelBean) {
        List<String> resultData = hotLabelBean.getResultData();
        // Each call appends one chip per label to mANVSupport without clearing chips added
        // earlier.
        for (int i = 0; i < resultData.size(); i++) {
            View inflate = LayoutInflater.from(MaterialSearchActivity.this).inflate(R.layout.item_search_get, null);
            TextView textView = inflate.findViewById(R.id.tv_title);
            textView.setText(resultData.get(i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the typed path, the label text is recorded and searched without
                    // trimming.
                    String trim = textView.getText().toString();
                    //更新本地缓存
                    AppUtil.addAllianceRecord(trim);
                    if (TextUtils.equals("buy", fromActivity)) {
                        EventBus.getDefault().post(new SearchEvent(trim));
                        // 进入搜索购买页面
                        BuyMaterialActivity.newInstance(MaterialSearchActivity.this, "back_search");
                    } else if (TextUtils.equals("common", fromActivity)) {
                        searchLabel(trim);
                    }

                }
            });
            mANVSupport.addView(inflate);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_search;
    }
}
