/*
 * Lists draft rows for picking one, with title, time, cover, a video marker and a select button.
 * The checked flag lives on each draft item: setWritingChecked toggles the tapped row and clears
 * the others, leaving at most one row checked after each call, and convert restyles the button
 * from that flag. getVisible reports whether no row is checked. Clicks on the title, select button
 * and cover are registered as child clicks for the base adapter's listener.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   精选草稿
 */

public class SelectionWritingAdapter extends BaseQuickAdapter<DraftsList.DataBean.DraftSimpleFormListBean, BaseViewHolder> {

    /**
     * Cover address for the row being bound; reset to null before each parse.
     */
    private String getDes_url;

    @Inject
    SelectionWritingAdapter() {
        super(R.layout.selection_writing_item, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, DraftsList.DataBean.DraftSimpleFormListBean item) {
        helper.setText(R.id.selectTitle, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());//标题
        helper.setText(R.id.selectTime, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());//时间

        getDes_url = null;
        try {
            // Reads des_url from the first cover object; an empty array, a missing key or
            // malformed text leaves the address null.
            JSONArray jsonArray = new JSONArray(item.getCoverList());
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (jsonObject.has("des_url")) {
                    getDes_url = jsonObject.getString("des_url");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.selectImg), getDes_url);//图片
        ImageView selectIcon;
        int type = item.getType();
        selectIcon = helper.getView(R.id.selectIcon);
        helper.addOnClickListener(R.id.selectTitle).addOnClickListener(R.id.tvSelect).addOnClickListener(R.id.selectImg);
        // Type 1 hides the video marker and type 2 shows it.
        if (type == 1) {
            selectIcon.setVisibility(View.GONE);
        } else if (type == 2) {
            selectIcon.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.tvSelect);
        TextView textView = helper.getView(R.id.tvSelect);

        // The button background must be a GradientDrawable; it is mutated before recoloring so the
        // change does not spread to other views sharing that drawable. Checked rows get a filled
        // button reading selected, others an outlined one reading pick.
        if (item.getChecked()) {
            GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
            myGrad.setColor(mContext.getResources().getColor(R.color.main_tab_title_select));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setText("已选");
        } else {
            GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
            myGrad.setColor(mContext.getResources().getColor(R.color.white));
            textView.setTextColor(mContext.getResources().getColor(R.color.main_tab_title_select));
            textView.setText("选文");
        }
    }


    /**
     * Toggles the row at position and unchecks every other row, then redraws the whole list.
     * Example: with rows 0 and 2 checked, calling with 2 leaves none checked, and calling with 1
     * leaves only row 1 checked. A position outside the list unchecks every row.
     */
    public void setWritingChecked(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i != position) {
                mData.get(i).setChecked(false);
            } else {
                mData.get(position).setChecked(!mData.get(position).getChecked());
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns false as soon as a checked row is found and true when none is; an empty list gives
     * true.
     */
    public Boolean getVisible() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getChecked()) {
                return false;
            }
        }
        return true;
    }

}
