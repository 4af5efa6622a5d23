/*
 * Shows folder names in a plain list for a move action, binding only each item's name into the
 * article_move_item layout.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;

import javax.inject.Inject;

public class ArticleMoveAdapter extends BaseQuickAdapter<GetFirstOrSecondCategoryBean.DataBean.ResultDataBean, BaseViewHolder> {


    @Inject
    public ArticleMoveAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.article_move_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean item) {
        // A null or empty name shows as an empty string instead of leaving stale text in a
        // recycled view.
        helper.setText(R.id.folder_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
    }
}
