/*
 * Binds cover, title, date, channel name and play-count rows for two unrelated bean types that
 * share the graphic_video_item layout. convert checks the runtime class of each item and runs one
 * of two identical branches, so items of any other class bind nothing. The first des_url in the
 * item's JSON cover list is sent to the image loader, and a default icon is used when the list is
 * empty. setArticleType chooses the label placed before the play count and should be called before
 * the rows bind.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphicVideoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Scratch value shared across binds; it is reset to null before each parse.
     */
    private String getDes_url;

    /**
     * Defaults to -1, so no play-count text is written until setArticleType supplies 0, 1 or 2.
     */
    private int type = -1;

    @Inject
    public GraphicVideoAdapter() {
        super(R.layout.graphic_video_item, null);
    }

    /**
     * The new label only appears on rows bound after this call, and nothing here triggers a
     * rebind.
     */
    public void setArticleType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T itemT) {
        if (itemT instanceof ContentManager.DataBean.ManageSimpleFormListBean) {
            ContentManager.DataBean.ManageSimpleFormListBean item = (ContentManager.DataBean.ManageSimpleFormListBean) itemT;
            if (StringUtils.isEmpty(item.getCoverList())) {
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.content_img), R.mipmap.image_icon);
            } else {
                // For example, '[{"des_url":"a.jpg"}]' gives "a.jpg". "[]", a missing key or text
                // that is not a JSON array leaves null, and that null is still passed to the
                // loader.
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
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.content_img), getDes_url);
            }
            ImageView playBtn = helper.getView(R.id.content_video);
            // Type 1 hides the play button and type 2 shows it; any other type leaves whatever
            // visibility the recycled view last had.
            if (item.getType() == 1) {
                playBtn.setVisibility(View.GONE);
            }
            if (item.getType() == 2) {
                playBtn.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.content_time, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());
            helper.setText(R.id.content_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            helper.setText(R.id.contentMcnName, TextUtils.isEmpty(item.getMcnName()) ? "" : item.getMcnName());
            // Types 0 and 2 use the "阅读量" label and type 1 uses "播放量"; any other value leaves the
            // view's previous text in place.
            if (type == 0) {
                helper.setText(R.id.tv_play_count, "阅读量 " + item.getCountPlay());
            } else if (type == 1) {
                helper.setText(R.id.tv_play_count, "播放量 " + item.getCountPlay());
            } else if (type == 2) {
                helper.setText(R.id.tv_play_count, "阅读量 " + item.getCountPlay());
            }
        } else if (itemT instanceof CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) {
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean item = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) itemT;
            if (StringUtils.isEmpty(item.getCoverList())) {
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.content_img), R.mipmap.image_icon);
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
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.content_img), getDes_url);
            }
            ImageView playBtn = helper.getView(R.id.content_video);
            if (item.getType() == 1) {
                playBtn.setVisibility(View.GONE);
            }
            if (item.getType() == 2) {
                playBtn.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.content_time, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate());
            helper.setText(R.id.content_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            helper.setText(R.id.contentMcnName, TextUtils.isEmpty(item.getMcnName()) ? "" : item.getMcnName());
            if (type == 0) {
                helper.setText(R.id.tv_play_count, "阅读量 " + item.getCountPlay());
            } else if (type == 1) {
                helper.setText(R.id.tv_play_count, "播放量 " + item.getCountPlay());
            } else if (type == 2) {
                helper.setText(R.id.tv_play_count, "阅读量 " + item.getCountPlay());
            }
        }
    }

}
