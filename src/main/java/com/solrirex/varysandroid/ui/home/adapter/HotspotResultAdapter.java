/*
 * Fills forecast result rows with each item's order number, title and entry time. The title and
 * time fall back to empty text when they are null or empty.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.HotspotResultBean;

import javax.inject.Inject;

public class HotspotResultAdapter extends BaseQuickAdapter<HotspotResultBean.DataBean.ResultDataBean.ForecastListBean, BaseViewHolder> {
    @Inject
    HotspotResultAdapter() {
        super(R.layout.hots_pot_result_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, HotspotResultBean.DataBean.ResultDataBean.ForecastListBean item) {
        // The order number is always shown, including 0, because it is never blanked the way zero
        // counts are.
        helper.setText(R.id.hotPostNum, item.getOrderNum() + "");
        helper.setText(R.id.hotsTitle, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.hotsTime, TextUtils.isEmpty(item.getEntryTime()) ? "" : item.getEntryTime());
    }
}
