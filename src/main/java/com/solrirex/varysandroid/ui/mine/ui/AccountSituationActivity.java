/*
 * Shows one account's platform entries in a four-column grid. It reads the account id from the
 * "id" extra that AccountManageActivity puts in, asks the presenter for that account's data, and
 * receives it in AccountSituationSuccess. That method fills the injected adapter, or shows an
 * empty view when the list is null or empty.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.AccountSituationBean;
import com.solrirex.varysandroid.ui.mine.adapter.AccountSituationAdapter;
import com.solrirex.varysandroid.ui.mine.contract.AccountSituationContract;
import com.solrirex.varysandroid.ui.mine.presenter.AccountSituationPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * <d> 帐户处境
 */
public class AccountSituationActivity extends BaseActivity<AccountSituationPresenter> implements AccountSituationContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tvAccountIsRecyclerView)
    RecyclerView tvAccountIsRecyclerView;
    /**
     * Injected in initInjector before initView attaches it to the grid.
     */
    @Inject
    AccountSituationAdapter aSituationAdapter;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.account_situation, false, 0);
        // If the extra is missing, id is -1 and is still passed to the presenter unchanged.
        int id = getIntent().getIntExtra("id",-1);
        // Four columns: with ten entries, for example, the grid shows rows of 4, 4 and 2.
        tvAccountIsRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        tvAccountIsRecyclerView.setAdapter(aSituationAdapter);
        mPresenter.AccountSituation(id);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void AccountSituationSuccess(AccountSituationBean.DataBean dataBean) {
         // A null body leaves the grid as it was, with no empty view shown.
         if (dataBean!=null){
            List<AccountSituationBean.DataBean.SimplePlatInfoListBean> simplePlatInfoList = dataBean.getSimplePlatInfoList();
            // Both a null list and an empty list show the empty view; any non-empty list replaces
            // the adapter's data.
            if(simplePlatInfoList !=null && simplePlatInfoList.size()>0){
                aSituationAdapter.setNewData(simplePlatInfoList);
            }else {
                initEmptyView(aSituationAdapter,tvAccountIsRecyclerView);
            }
         }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_situation;
    }
}
