/*
 * Lets the user tick or untick accounts from a list passed in the launching intent, then returns
 * that list. The list arrives as the "mcnSimpleFormList" extra, is copied into mcnSimpleFormList,
 * and that same list is given to SelectAccountAdapter. Item taps go to the adapter's
 * setPhotoChecked. The footer's confirm button puts the list back on the launching intent with
 * RESULT_OK. Leaving by back or by toolbar navigation calls setCheckedAllTrue first, and this
 * class calls setResult only from the confirm button.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.ui.issue.adapter.SelectAccountAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择账号
 */
public class SelectAccountActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.selectAccountRecycler)
    RecyclerView selectAccountRecycler;
    @BindView(R.id.tv_next)
    Button tvNext;

    private SelectAccountAdapter selectAccountAdapter;

    /**
     * Starts empty, so when the extra is missing the screen shows the empty view and confirming
     * returns an empty list.
     */
    private List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean> mcnSimpleFormList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_account;
    }

    /**
     * Left empty because this class declares no injected fields and uses no presenter.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

        initToolbar(mToolbar, mTitleTv, tvNext, R.string.choose_to_distribute, false, 0);

        selectAccountRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectAccountAdapter = new SelectAccountAdapter();
        selectAccountRecycler.setAdapter(selectAccountAdapter);
        selectAccountAdapter.setOnItemClickListener(this);

        // Navigation resets checks through setCheckedAllTrue and then finishes, matching
        // onBackPressed below.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAccountAdapter.setCheckedAllTrue();
                finish();
            }
        });

        // getSerializableExtra returns null when the extra is absent, which the check below
        // handles.
        List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean> mcn = (List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean>) getIntent().getSerializableExtra("mcnSimpleFormList");
        if(mcn != null){
            // Cleared before addAll so the list holds only the intent's entries.
            mcnSimpleFormList.clear();
            mcnSimpleFormList.addAll(mcn);
        }

        if(mcnSimpleFormList != null && mcnSimpleFormList.size() > 0){
            selectAccountAdapter.setNewData(mcnSimpleFormList);
        }else {
            initEmptyView(selectAccountAdapter,selectAccountRecycler);
        }

        // The confirm button lives in this footer, and the footer is added whether or not the list
        // had entries.
        View inflate = LayoutInflater.from(this).inflate(R.layout.selected_account_foot, null);
        Button selectConfirm = inflate.findViewById(R.id.select_confirm);
        selectConfirm.setOnClickListener(this);
        selectAccountAdapter.addFooterView(inflate);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_confirm:
                // putExtra returns the launching intent itself, so the result carries its original
                // extras plus the current list under the same key.
                setResult(Activity.RESULT_OK,getIntent().putExtra("mcnSimpleFormList", (Serializable) mcnSimpleFormList));
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the adapter position straight to the adapter, which keeps the checked state.
        selectAccountAdapter.setPhotoChecked(position);
    }

    /**
     * Resets checks before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        selectAccountAdapter.setCheckedAllTrue();
        super.onBackPressed();
    }
}
