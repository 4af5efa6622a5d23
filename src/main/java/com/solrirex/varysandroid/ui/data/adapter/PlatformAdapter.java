/*
 * Renders a list of selectable ResultData2Bean options, each showing its name and a tick icon when
 * its select flag is set. The layout id and the initial list come through an injectable
 * constructor, so PlatformAdapter_Factory can build the adapter from provided values.
 */
package com.solrirex.varysandroid.ui.data.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;

import java.util.List;

import javax.inject.Inject;

public class PlatformAdapter extends BaseQuickAdapter<GetInformationAccountBean.DataBean.ResultData2Bean, BaseViewHolder> {
    /**
     * layoutResId must name a layout that contains tv_item_type and iv_type_select, because
     * convert looks up both ids.
     */
    @Inject
    public PlatformAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetInformationAccountBean.DataBean.ResultData2Bean item) {
        // TextUtils.isEmpty is true for null as well as "", so a missing name shows as blank text.
        helper.setText(R.id.tv_item_type, TextUtils.isEmpty(item.getName()) ? "" : item.getName());

        // Both branches set the visibility because recycled holders keep their old state; GONE
        // removes the icon from layout instead of leaving an empty gap.
        if (item.isSelect()) {
            helper.getView(R.id.iv_type_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_type_select).setVisibility(View.GONE);
        }
    }
}
