/*
 * Draws hot-search ranking rows from HotspotListBean items: topic, heat, a 72-hour time text, best
 * past rank and current rank, plus a rank badge and a status badge. convert first sets each text,
 * then shows or hides the labels that depend on those values. The first four positions show a rank
 * image instead of the rank number. The status text picks one of four badge images.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.HotspotResultBean;

import javax.inject.Inject;

public class HotSearchAdapter extends BaseQuickAdapter<HotspotResultBean.DataBean.ResultDataBean.HotspotListBean, BaseViewHolder> {
    @Inject
    HotSearchAdapter() {
        super(R.layout.hot_search_item, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, HotspotResultBean.DataBean.ResultDataBean.HotspotListBean item) {
        helper.setText(R.id.tops_title, TextUtils.isEmpty(item.getTopic()) ? "" : item.getTopic());
        // A zero count is shown as empty text, and the same value also decides below whether the
        // view is visible at all.
        helper.setText(R.id.tops_title_num, item.getHotNum() == 0 ? "" : item.getHotNum() + "");
        helper.setText(R.id.tops_time, TextUtils.isEmpty(item.getIn72Hour()) ? "" : item.getIn72Hour());
        helper.setText(R.id.tops_history_num, item.getMaxOrder() == 0 ? "" : item.getMaxOrder() + "");
        // The current-rank text is visible only from position 4 on, where no rank image replaces
        // it.
        helper.setText(R.id.hots_top_text, item.getNowOrder() == 0 ? "" : item.getNowOrder() + "");
        ImageView mSelect = helper.getView(R.id.hot_select);
        TextView mTopText = helper.getView(R.id.hots_top_text);
        ImageView mTopImg = helper.getView(R.id.hots_top_image);
        String mStatus = item.getStatus();
        // These blocks switch visibility on or off. A positive hotNum, a non-null in72Hour (an empty
        // string still counts) or a positive maxOrder reveals the matching labels.
        if (item.getHotNum() > 0) {
            TextView mTitleNum = helper.getView(R.id.tops_title_num);
            mTitleNum.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tops_title_num).setVisibility(View.GONE);
        }
        if (item.getIn72Hour() != null) {
            TextView mList = helper.getView(R.id.tops_list);
            TextView mTimes = helper.getView(R.id.tops_time);
            mList.setVisibility(View.VISIBLE);
            mTimes.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tops_list).setVisibility(View.GONE);
            helper.getView(R.id.tops_time).setVisibility(View.GONE);
        }
        if (item.getMaxOrder() > 0) {
            TextView mHigh = helper.getView(R.id.tops_high);
            TextView mNum = helper.getView(R.id.tops_history_num);
            mHigh.setVisibility(View.VISIBLE);
            mNum.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tops_high).setVisibility(View.GONE);
            helper.getView(R.id.tops_history_num).setVisibility(View.GONE);
        }

        // The rank badge follows adapter position, not nowOrder. Position 0 gets hots_top and
        // positions 1 to 3 get one, two and three. From position 4 on, the nowOrder text shows
        // instead; position 5, for example, shows its nowOrder number.
        if (helper.getPosition() == 0) {
            mTopImg.setVisibility(View.VISIBLE);
            mTopText.setVisibility(View.GONE);
            mTopImg.setImageResource(R.mipmap.hots_top);
        } else if (helper.getPosition() == 1) {
            mTopImg.setVisibility(View.VISIBLE);
            mTopText.setVisibility(View.GONE);
            mTopImg.setImageResource(R.mipmap.one);
        } else if (helper.getPosition() == 2) {
            mTopImg.setVisibility(View.VISIBLE);
            mTopText.setVisibility(View.GONE);
            mTopImg.setImageResource(R.mipmap.two);
        } else if (helper.getPosition() == 3) {
            mTopImg.setVisibility(View.VISIBLE);
            mTopText.setVisibility(View.GONE);
            mTopImg.setImageResource(R.mipmap.three);
        } else {
            mTopImg.setVisibility(View.GONE);
            mTopText.setVisibility(View.VISIBLE);
        }
        // Every branch sets the visibility, so a recycled row never keeps a badge from an item
        // with another status; a null or unknown status hides it.
        if (TextUtils.equals("新", mStatus)) {
            mSelect.setVisibility(View.VISIBLE);
            mSelect.setBackgroundResource(R.mipmap.news);
        } else if (TextUtils.equals("热", mStatus)) {
            mSelect.setVisibility(View.VISIBLE);
            mSelect.setBackgroundResource(R.mipmap.hots);
        } else if (TextUtils.equals("沸", mStatus)) {
            mSelect.setVisibility(View.VISIBLE);
            mSelect.setBackgroundResource(R.mipmap.boiling);
        } else if (TextUtils.equals("荐", mStatus)) {
            mSelect.setVisibility(View.VISIBLE);
            mSelect.setBackgroundResource(R.mipmap.victor);
        } else {
            mSelect.setVisibility(View.GONE);
        }


    }
}
