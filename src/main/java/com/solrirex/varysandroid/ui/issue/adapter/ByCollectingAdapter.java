package com.solrirex.varysandroid.ui.issue.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ArtCollectListBean;

import javax.inject.Inject;

/**
 *通过采集发文章
 */

public class ByCollectingAdapter extends BaseQuickAdapter<ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean, BaseViewHolder> {

    @Inject
    public ByCollectingAdapter() {
        // Passing null data lets BaseQuickAdapter start with an empty list; each row uses the
        // by_collecting_item layout.
        super(R.layout.by_collecting_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean item) {

        // A null or empty URL or time is shown as blank text.
        helper.setText(R.id.gather_url,TextUtils.isEmpty(item.getUrl())?"":item.getUrl());
        helper.setText(R.id.gather_time,TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime());

        TextView gather = helper.getView(R.id.gather_manage);
        int status = item.getStatus();

        // Status 1 gets the success style and 2 the failure style; any other value changes nothing
        // on the label here.
        if (status == 1){
            gather.setBackgroundResource(R.drawable.gather_success);
            gather.setTextColor(mContext.getResources().getColor(R.color.green_100));
            gather.setText("采集成功");
        }
        if (status == 2){
            gather.setBackgroundResource(R.drawable.gather_failed);
            gather.setTextColor(mContext.getResources().getColor(R.color.sao_powder));
            gather.setText("采集失败");
        }
        // Delete and URL taps go to the adapter's child-click listener, not the item-click one.
        helper.addOnClickListener(R.id.gather_delete)
                .addOnClickListener(R.id.gather_url);
    }


}
