/*
 * Binds published article rows with title, creation date and a cover image taken from the first
 * object in the item's JSON cover list. Unlike the draft adapters it has no placeholder branch:
 * each bind passes the parsed address to the image loader, null when none is found.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ArticleLibraryBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectPublishedAdapter extends BaseQuickAdapter<ArticleLibraryBean.DataBean.ArticleSimpleFormListBean, BaseViewHolder> {


    /**
     * Scratch cover address shared across binds; only meaningful during a single convert call.
     */
    private String getDes_url;

    @Inject
    public SelectPublishedAdapter() {
        super(R.layout.select_published_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleLibraryBean.DataBean.ArticleSimpleFormListBean item) {

        helper.setText(R.id.selectPublishedTitle, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.selectPublishedName, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());
        helper.setText(R.id.selectPublishedCode, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());

        // Cleared first so a row whose covers lack des_url does not reuse the previous row's
        // address.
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
            // A parse failure is only logged; the loader then receives the address found so far,
            // usually null.
            e.printStackTrace();
        }

        ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.selectPublishedImg), getDes_url);

    }

}
