/*
 * Binds short video entries with a title and a cover image. The cover comes from des_url in the
 * first object of the JSON cover list; an empty cover list, or one that yields no usable address,
 * falls back to the placeholder icon.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  短视频适配器
 */

public class ShortVideoAdapter extends BaseQuickAdapter<ContentManager.DataBean.ManageSimpleFormListBean, BaseViewHolder> {

    /**
     * Cover address for the row being bound, reset before each parse.
     */
    private String getDes_url;

    @Inject
    public ShortVideoAdapter() {
        super(R.layout.short_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentManager.DataBean.ManageSimpleFormListBean item) {

        helper.setText(R.id.short_video_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        if (StringUtils.isEmpty(item.getCoverList())) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.coverPlan), R.mipmap.image_icon);
        } else {

            getDes_url = null;
            try {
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
            // Checked again after parsing so an empty array, a missing key, an empty value or a
            // parse error also shows the placeholder instead of loading nothing.
            if (StringUtils.isEmpty(getDes_url)) {
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.coverPlan), R.mipmap.image_icon);
            } else {
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.coverPlan), getDes_url);
            }

        }
    }

}
