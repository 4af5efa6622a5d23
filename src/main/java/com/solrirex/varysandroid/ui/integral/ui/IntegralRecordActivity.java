/*
 * Shows a list of invite records with three summary figures, all taken from the Intent that
 * started the screen; nothing is loaded here. The list is filled when the serializable extra holds
 * at least one entry. Otherwise the adapter's empty view is set up.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.integral.adapter.InviteRecordAdapter;

import java.util.List;

public class IntegralRecordActivity extends BaseActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.IntegralRecordRecycler)
    RecyclerView IntegralRecordRecycler;

    @BindView(R.id.inviterCount)
    TextView inviterCount;
    @BindView(R.id.totalIncome)
    TextView totalIncome;
    @BindView(R.id.lastDayIncome)
    TextView lastDayIncome;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_record;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * Left empty because this screen needs no injected presenter.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste,
                R.string.integral_record,false,0);
        IntegralRecordRecycler.setLayoutManager(new LinearLayoutManager(this));

        InviteRecordAdapter adapter = new InviteRecordAdapter();
        IntegralRecordRecycler.setAdapter(adapter);

        // Read as a raw List, so element types are not checked here. A missing extra gives null.
        List inviterList = (List) getIntent().getSerializableExtra("inviterList");
        String inviterCountText = getIntent().getStringExtra("inviterCount");
        String totalIncomeText = getIntent().getStringExtra("totalIncome");
        String lastDayIncomeText = getIntent().getStringExtra("lastDayIncome");

        // A missing string extra yields null, which the TextView shows as empty text.
        inviterCount.setText(inviterCountText);
        totalIncome.setText(totalIncomeText);
        lastDayIncome.setText(lastDayIncomeText);

        // Both a null list and an empty list fall through to the empty view.
        if(inviterList != null && inviterList.size()>0){
            adapter.setNewData(inviterList);
        }else {
            initEmptyView(adapter,IntegralRecordRecycler);
        }
    }
}
