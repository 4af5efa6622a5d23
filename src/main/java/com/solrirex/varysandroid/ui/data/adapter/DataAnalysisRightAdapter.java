/*
 * Binds each result record's date into the right-hand column layout, item_data_right_layout,
 * mirroring DataAnalysisLeftAdapter. It can keep a reference to that left adapter, which is only
 * stored and returned here.
 */
package com.solrirex.varysandroid.ui.data.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;

public class DataAnalysisRightAdapter extends BaseQuickAdapter<GetInformationAccountBean.DataBean.ResultDataBean, BaseViewHolder> {

    @Nullable
    private DataAnalysisLeftAdapter rvRvMainLeftAdapter;

    /**
     * Passing null supplies no initial list; rows appear once data is set through
     * BaseQuickAdapter.
     */
    public DataAnalysisRightAdapter() {
        super(R.layout.item_data_right_layout, null);
    }

    @Nullable
    public DataAnalysisLeftAdapter getRvRvMainLeftAdapter() {
        return this.rvRvMainLeftAdapter;
    }

    public void setRvRvMainLeftAdapter(DataAnalysisLeftAdapter rvRvMainLeftAdapter) {
        this.rvRvMainLeftAdapter = rvRvMainLeftAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetInformationAccountBean.DataBean.ResultDataBean item) {
        helper.getAdapterPosition();
        helper.setText(R.id.tv_data, item.getDate());
        LinearLayout view = helper.getView(R.id.layout);
    }

}
