/*
 * Binds each result record's date into the left-hand column layout, item_data_left_layout, while
 * BaseQuickAdapter handles list storage and holder creation. It can also keep a reference to the
 * paired DataAnalysisRightAdapter, which is only stored and returned here.
 */
package com.solrirex.varysandroid.ui.data.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;

public class DataAnalysisLeftAdapter extends BaseQuickAdapter<GetInformationAccountBean.DataBean.ResultDataBean, BaseViewHolder> {

    @Nullable
    private DataAnalysisRightAdapter rvMainRightAdapter;

    /**
     * Passing null supplies no initial list; records are added later through BaseQuickAdapter's
     * data methods.
     */
    public DataAnalysisLeftAdapter() {
        super(R.layout.item_data_left_layout, null);
    }

    @Nullable
    public DataAnalysisRightAdapter getRvMainRightAdapter() {
        return this.rvMainRightAdapter;
    }

    public final void setRvMainRightAdapter(@Nullable DataAnalysisRightAdapter rvMainRightAdapter) {
        this.rvMainRightAdapter = rvMainRightAdapter;
    }

    /**
     * Called for each bound row; writes the record's date into tv_data.
     */
    @Override
    protected void convert(BaseViewHolder helper, final GetInformationAccountBean.DataBean.ResultDataBean item) {
        helper.getAdapterPosition();
        helper.setText(R.id.tv_data, item.getDate());
        LinearLayout view = helper.getView(R.id.layout);
    }


}
