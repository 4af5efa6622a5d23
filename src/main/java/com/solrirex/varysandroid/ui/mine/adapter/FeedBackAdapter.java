/*
 * Shows feedback categories as chips where at most one is checked. convert styles each chip from
 * its checked flag and registers it as a child click target. setWritingChecked toggles one
 * position, clears the others and rebinds every chip.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.FeedbackTypeListBean;

import javax.inject.Inject;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackTypeListBean.ResultDataBean, BaseViewHolder> {

    @Inject
    FeedBackAdapter() {
        super(R.layout.feed_back_item, null);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeListBean.ResultDataBean item) {
        helper.setText(R.id.feedBackModule, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        TextView textView = helper.getView(R.id.feedBackModule);
        // Sends taps on the chip to BaseQuickAdapter's item-child click listener rather than its
        // row click listener.
        helper.addOnClickListener(R.id.feedBackModule);
        if (item.getChecked()) {
            textView.setBackgroundResource(R.drawable.fee_back_check);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_tab_title_select));
        } else {
            textView.setBackgroundResource(R.drawable.feed_back_shape);
            textView.setTextColor(mContext.getResources().getColor(R.color.title_fans));
        }
    }

    /**
     * With items [on, off, off], setWritingChecked(1) gives [off, on, off], and calling it again
     * with 1 turns all off. A position outside the list clears every item.
     */
    public void setWritingChecked(int pos) {
        for (int i = 0; i < mData.size(); i++) {
            if (i != pos) {
                mData.get(i).setChecked(false);
            } else {
                mData.get(pos).setChecked(!mData.get(pos).getChecked());
            }
        }
        notifyDataSetChanged();
    }
}
