/*
 * Renders hot-article rows with a title, read count, publish date, a cover image parsed from a
 * JSON string, and a video icon with a matching count label. Callers set a mode string through
 * initData and a search term through getTitle. In the "FOT_COLOR" mode, convert colours the search
 * term inside the title and shows the platform name. getTitle redraws every row, so the mode
 * should be set before the rows are shown.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.StringUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热点
 */
public class HotArticleListAdapter extends BaseQuickAdapter<PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean, BaseViewHolder> {
    /**
     * The mode set by initData; only "FOT_COLOR" changes how rows are drawn.
     */
    private String mType;
    /**
     * The term passed to StringUtils.changeSearchTextColorToMainColor so it can be coloured inside
     * titles.
     */
    private String searchTitle;

    @Inject
    HotArticleListAdapter() {
        super(R.layout.article_list_item, null);
    }


    public void initData(Context mContext, String type) {
        mType = type;
    }

    /**
     * Stores the search term and calls notifyDataSetChanged, so every bound row runs convert again
     * with the new highlight.
     */
    public void getTitle(String searchT) {
        searchTitle = searchT;
        notifyDataSetChanged();
    }


    /**
     * The cover URL for the row being bound. It is reset to null before each parse so that a row
     * whose cover lacks des_url does not reuse the previous row's URL.
     */
    private String getDes_url;

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, PlatFromHotArticleBean.DataBean.ResultDataBean.ListFormsBean item) {
        helper.setText(R.id.article_list_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.play_amount, item.getReadNum() == 0 ? "" : item.getReadNum() + "");
        if (TextUtils.equals("FOT_COLOR", mType)) {
            // Replaces the plain title set above with one in which searchTitle is coloured.
            helper.setText(R.id.article_list_title, StringUtils.changeSearchTextColorToMainColor(mContext, item.getTitle(), searchTitle));
            helper.getView(R.id.platformId).setVisibility(View.VISIBLE);
            helper.setText(R.id.platformId, TextUtils.isEmpty(item.getPlatName()) ? "" : item.getPlatName());
        } else {
            helper.getView(R.id.platformId).setVisibility(View.GONE);
        }
        helper.setText(R.id.article_list_time, TextUtils.isEmpty(item.getPubDate()) ? "" : item.getPubDate());

        if (TextUtils.isEmpty(item.getCover())) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.article_list_img), R.mipmap.image_icon);
        } else {
            getDes_url = null;
            try {
                // The cover is a JSON array, and only the des_url of its first object is used; for
                // example, [{"des_url":"a.jpg"}] gives "a.jpg". A malformed string, an empty array
                // or a missing key leaves getDes_url null, and that null is still passed to the
                // image loader.
                JSONArray jsonObject = new JSONArray(item.getCover());
                if (jsonObject.length() > 0) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject(0);
                    if (jsonObject1.has("des_url")) {//判断是否包含key值
                        getDes_url = jsonObject1.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.article_list_img), getDes_url);
        }
        ImageView hotArticleVideo = helper.getView(R.id.hotArticleVideo);
        TextView mPlay = helper.getView(R.id.play);
        // Type 2 marks a video: its icon shows and the count is labelled 播放量 (plays). Any other
        // type hides the icon and uses 阅读量 (reads).
        if (item.getType() == 2) {
            hotArticleVideo.setVisibility(View.VISIBLE);
            mPlay.setText("播放量");
        } else {
            hotArticleVideo.setVisibility(View.GONE);
            mPlay.setText("阅读量");
        }
    }
}
