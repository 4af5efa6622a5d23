/*
 * Binds one content entry per row, showing its update time, account name, title and cover image.
 * When the surface URL string is null or empty, a built-in placeholder icon is shown instead.
 * Otherwise the string is parsed as a JSON array and the des_url of its first object is loaded as
 * the image.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxIssueArticleAdapter extends BaseQuickAdapter<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean, BaseViewHolder> {

    private String getDes_url;

    /**
     * This injectable constructor is package-private, and every row uses the single article
     * layout.
     */
    @Inject
    WxIssueArticleAdapter() {
        super(R.layout.wx_issue_article_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean item) {
        holder.setText(R.id.wxIssueArticleTime, TextUtils.isEmpty(item.getUpdateDate()) ? "" : item.getUpdateDate());
        holder.setText(R.id.wxIssueArticleTv, TextUtils.isEmpty(item.getWeChatName()) ? "" : item.getWeChatName());
        holder.setText(R.id.wxIssueArticleTitle, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        if (StringUtils.isEmpty(item.getSurfaceUrl())) {
            ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.wxIssueArticleImg), R.mipmap.image_icon);
        } else {
            // The field is shared across binds, so it is reset for each row. Without the reset, a
            // row whose JSON lacks des_url would load the previous row's image.
            getDes_url = null;
            try {
                // If the JSON is malformed, the stack trace is printed and the loader receives a
                // null URL rather than the placeholder icon.
                JSONArray jsonArray = new JSONArray(item.getSurfaceUrl());
                if (jsonArray.length() > 0) {
                    JSONObject job = jsonArray.getJSONObject(0);
                    if (job.has("des_url")) {
                        getDes_url = job.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.wxIssueArticleImg), getDes_url);
        }

    }
}
