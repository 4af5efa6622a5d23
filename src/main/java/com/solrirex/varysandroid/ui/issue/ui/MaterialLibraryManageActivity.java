/*
 * Activity that lists the image groups of a material library. Choosing a group, or either of two
 * fixed entries, opens MaterialSelectActivity with different extras. initView sets up the toolbar,
 * registers with DestroyActivityUtil, attaches the injected adapter, then asks the presenter for
 * the groups. The presenter answers through setGroupingSuccess. Each navigation first records an
 * event code through BuryPointUtil.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.ui.issue.adapter.MaterialLibraryManageAdapter;
import com.solrirex.varysandroid.ui.issue.contract.MaterialLibraryManageContract;
import com.solrirex.varysandroid.ui.issue.presenter.MaterialLibraryManagePresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;

import java.util.List;

import javax.inject.Inject;

public class MaterialLibraryManageActivity extends BaseActivity<MaterialLibraryManagePresenter> implements View.OnClickListener, MaterialLibraryManageContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.materialLibraryRecycler)
    RecyclerView materialLibraryRecycler;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @Inject
    MaterialLibraryManageAdapter materialLibraryManageAdapter;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {


        // Sets the toolbar views with material_library_manage as the title resource.
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.material_library_manage, false, 0);

        DestroyActivityUtil.addDestoryActivityToMap(this);
        materialLibraryRecycler.setLayoutManager(new LinearLayoutManager(this));
        materialLibraryRecycler.setAdapter(materialLibraryManageAdapter);
        materialLibraryManageAdapter.setOnItemClickListener(this);

        // Requested after the adapter is attached so the result has somewhere to go.
        mPresenter.getGrouping();

    }


    @Override
    public void setGroupingSuccess(GroupingBean.DataBean imageGroupFormList) {

        List<GroupingBean.DataBean.ImageGroupFormListBean> data = imageGroupFormList.getImageGroupFormList();
        // An empty group list shows the adapter's empty view instead of calling setNewData.
        if (data.size() > 0) {
            materialLibraryManageAdapter.setNewData(data);
        } else {
            initEmptyView(materialLibraryManageAdapter, materialLibraryRecycler);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // A group row passes its id as the "id" extra, while the two fixed entries pass
        // "consult_type" instead, so MaterialSelectActivity receives one kind of extra or the
        // other.
        GroupingBean.DataBean.ImageGroupFormListBean item = (GroupingBean.DataBean.ImageGroupFormListBean) adapter.getItem(i);
        BuryPointUtil.writeTextToFile("20007");
        startActivity(new Intent(this, MaterialSelectActivity.class).putExtra("id", item.getId()));

    }

    @OnClick({R.id.have_bought, R.id.have_share})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.have_bought:
                BuryPointUtil.writeTextToFile("20006");
                // "have_bought" and "have_share" select which list MaterialSelectActivity shows,
                // each after writing its own event code.
                startActivity(new Intent(this, MaterialSelectActivity.class).putExtra("consult_type", "have_bought"));

                break;
            case R.id.have_share:
                BuryPointUtil.writeTextToFile("20005");

                startActivity(new Intent(this, MaterialSelectActivity.class).putExtra("consult_type", "have_share"));

                break;

        }

    }


    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_library_manage;
    }

}
