/*
 * Binds PlatTotalBean rows to the platform_data_item layout, filling the views for platform name
 * and for play, like, comment, collect and share counts.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.PlatTotalBean;

import javax.inject.Inject;

public class platFormDataAdapter extends BaseQuickAdapter<PlatTotalBean, BaseViewHolder> {
    @Inject
    public platFormDataAdapter() {
        // Passes null as the initial list, so the adapter has no rows until data is set on it.
        super(R.layout.platform_data_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatTotalBean item) {
        // An empty or null platform name is shown as an empty string instead.
        helper.setText(R.id.platform_name, TextUtils.isEmpty(item.getPlatName())?"":item.getPlatName());
        // Every count follows the same rule: 0 shows "_", any other value is shown as its number,
        // e.g. 12 shows "12".
        helper.setText(R.id.play, item.getPlayNum()==0?"_":item.getPlayNum()+"");
        helper.setText(R.id.like, item.getLikeNum()==0?"_":item.getLikeNum()+"");
        helper.setText(R.id.comment, item.getCommentNum()==0?"_":item.getCommentNum()+"");
        helper.setText(R.id.collect, item.getCollectNum()==0?"_":item.getCollectNum()+"");
        // The forward view is filled from the share count.
        helper.setText(R.id.forward, item.getShareNum()==0?"_":item.getShareNum()+"");

    }
}
