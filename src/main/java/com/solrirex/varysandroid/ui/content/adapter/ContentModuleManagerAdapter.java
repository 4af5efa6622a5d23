package com.solrirex.varysandroid.ui.content.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ContentModuleManage;

import java.util.List;

/**
 * Layout and data are supplied by the caller. Each item's iconResId is passed as a drawable resource
 * id, not loaded as a URL.
 */
public class ContentModuleManagerAdapter extends BaseQuickAdapter<ContentModuleManage , BaseViewHolder> {
    public ContentModuleManagerAdapter(int layoutResId, List<ContentModuleManage > data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentModuleManage item) {
        helper.setText(R.id.tvContentMoudle, item.title);
        helper.setImageResource(R.id.ivContentMoudle, item.iconResId);
    }
}
