/*
 * Fills each my_issue_item row from a draft entry: its title, creation date, cover image, a type
 * icon, and a select button drawn from the entry's checked flag. The cover URL is the "des_url" of
 * the first object in the JSON array held by getCoverList; if that string is empty, a placeholder
 * is shown. Taps on the title, image and select button go to BaseQuickAdapter's child-click
 * listeners. setWritingChecked flips an entry's selection, posts it on EventBus and redraws all
 * rows.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.SearchDraftBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxDraftsAdapter extends BaseQuickAdapter<SearchDraftBean.DataBean.DraftSimpleFormListBean, BaseViewHolder> {

    @Inject
    WxDraftsAdapter() {
        super(R.layout.my_issue_item, null);
    }

    /**
     * Shared across binds, which is why each bind resets it to null before parsing.
     */
    private String getDes_url;

    @Override
    protected void convert(BaseViewHolder helper, SearchDraftBean.DataBean.DraftSimpleFormListBean item) {
        helper.setText(R.id.myIssueTitle, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        helper.setText(R.id.myIssueTime, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());
        if (StringUtils.isEmpty(item.getCoverList())) {

            ImageLoaderUtils.display(mContext, helper.getView(R.id.myIssueImg), R.mipmap.image_icon);
        } else {
            // 不沿用上一条目的封面地址
            getDes_url = null;
            try {


                // For example, [{"des_url":"a"}] gives "a", while an empty array or a missing key
                // leaves null. Malformed JSON is logged, and null is still passed to display.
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
            ImageLoaderUtils.display(mContext, helper.getView(R.id.myIssueImg), getDes_url);
        }

        // 获取Adapter中每个Item View
        View view = helper.getView(R.id.myIssueSelect);
        ImageView icon = helper.getView(R.id.myIssueIcon);

        // The icon shows only for type 2; for any other type it takes no space.
        if (item.getType() == 2) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);

        }
        // mutate() lets this row's background be recolored without changing other views that share
        // the same drawable state.
        if (item.getChecked()) {

            ((GradientDrawable) view.getBackground().mutate()).setColor(mContext.getResources().getColor(R.color.main_tab_title_select));
            ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) view).setText("已选");
        } else {

            ((GradientDrawable) view.getBackground().mutate()).setColor(mContext.getResources().getColor(R.color.wx_select));
            ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.main_tab_title_select));
            ((TextView) view).setText("选文");
        }
        // Registers these child views so that their clicks reach the child-click listener with
        // this row's position.
        helper.addOnClickListener(R.id.myIssueTitle)
                .addOnClickListener(R.id.myIssueImg)
                .addOnClickListener(R.id.myIssueSelect);
    }

    /**
     * p must be a valid index into mData.
     */
    public void setWritingChecked(int p) {

        SearchDraftBean.DataBean.DraftSimpleFormListBean writing = mData.get(p);
        mData.get(p).setChecked(!mData.get(p).getChecked());

        // Posts the same object that was just toggled, so subscribers see its new checked state.
        EventBus.getDefault().post(writing);
        // Rebinds every row so the select button shows the new state.
        notifyDataSetChanged();
    }
}
