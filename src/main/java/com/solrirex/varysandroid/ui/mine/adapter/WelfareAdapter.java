/*
 * Shows one image per result by loading each item's URL into the row's iv_Img view. Instances are
 * built by injection with a null initial data list.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.WelfareBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class WelfareAdapter  extends BaseQuickAdapter<WelfareBean.ResultsBean, BaseViewHolder> {
    @Inject
    WelfareAdapter(){
        super(R.layout.welfare_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.ResultsBean item) {
        // The image loads on every bind, so a recycled row is redrawn with the current item's URL.
        ImageView imageView = (ImageView)helper.getView(R.id.iv_Img);
        ImageLoaderUtils.display(mContext,imageView,item.getUrl());
    }
}
