/*
 * Binds similar-article rows with a cover image, a title and a similarity percentage. The cover
 * comes from the "des_url" field of the first object in the JSON array held in covers, and a
 * placeholder is shown when covers is empty.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.SimilarityArticleBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimilarArticlesAdapter extends BaseQuickAdapter<SimilarityArticleBean.DataBean.ResultDataBean, BaseViewHolder> {
    @Inject
    SimilarArticlesAdapter(){
        super(R.layout.similar_articles_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimilarityArticleBean.DataBean.ResultDataBean item) {
        if (StringUtils.isEmpty(item.getCovers())) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.similarity_img), R.mipmap.image_icon);
        }else {
            // Reset before each parse, so a row whose JSON lacks des_url or fails to parse loads a
            // null URL instead of the previous row's cover.
            getDes_url = null;
            try {
                JSONArray jsonArray = new JSONArray(item.getCovers());
                if (jsonArray.length() >  0){
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.has("des_url")){
                        getDes_url = jsonObject.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.similarity_img), getDes_url);
        }
        helper.setText(R.id.similarity_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // Zero shows no text. Any other value is multiplied by 100 and shown after "相似度:" with a
        // percent sign.
        helper.setText(R.id.similarity, item.getSimilarity() == 0 ? "" : "相似度:" +item.getSimilarity() * 100 +"%");
    }
    private String getDes_url;
}
