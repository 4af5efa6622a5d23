/*
 * Shows collection records as by_collecting_item rows: the URL and creation time become text, and
 * the status integer picks the look of the gather_manage label. Rows are recycled, so the label's
 * layout background, text colors and text are saved once per view in a view tag before any status
 * styling runs. A later row with another status restores them from there. Taps on the delete view
 * and the URL view are routed to the adapter's child-click listener.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

    /**
     * Passing null starts the adapter with an empty list, and the caller supplies data later.
     */
    @Inject
    public ByCollectingAdapter() {
        super(R.layout.by_collecting_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean item) {

        // A null or empty URL or time is shown as an empty string.
        helper.setText(R.id.gather_url,TextUtils.isEmpty(item.getUrl())?"":item.getUrl());
        helper.setText(R.id.gather_time,TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime());

        TextView gather = helper.getView(R.id.gather_manage);
        int status = item.getStatus();
        // The tag is set only on a view's first bind, so it holds the layout's look rather than a
        // status style left by an earlier row.
        if (gather.getTag(R.id.gather_manage) == null) {
            gather.setTag(R.id.gather_manage, new Object[]{gather.getBackground(), gather.getTextColors(), gather.getText()});
        }
        Object[] defaults = (Object[]) gather.getTag(R.id.gather_manage);

        // Status 1 gets the success style and 2 the failure style; any other value gets the
        // label's look from the layout.
        if (status == 1){
            gather.setBackgroundResource(R.drawable.gather_success);
            gather.setTextColor(mContext.getResources().getColor(R.color.green_100));
            gather.setText("采集成功");
        }
        else if (status == 2){
            gather.setBackgroundResource(R.drawable.gather_failed);
            gather.setTextColor(mContext.getResources().getColor(R.color.sao_powder));
            gather.setText("采集失败");
        } else {
            // The three values are restored in the order they were stored in the tag array:
            // background, colors, text.
            gather.setBackgroundDrawable((Drawable) defaults[0]);
            gather.setTextColor((ColorStateList) defaults[1]);
            gather.setText((CharSequence) defaults[2]);
        }
        // Both views report taps through the child-click callback with the row position, so the
        // screen can tell a delete from a URL tap.
        helper.addOnClickListener(R.id.gather_delete)
                .addOnClickListener(R.id.gather_url);
    }


}
