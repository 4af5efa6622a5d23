/*
 * Binds the articles of one group into wx_issue_contens_item rows. convert takes the cover from
 * the des_url of the first entry in the article's surfaceUrl JSON array and sets the title. The
 * data list is passed in at construction, and setOnSlideItemListener stores a listener for
 * callers.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GroupedTeletextListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxIssueAdapterChild extends BaseQuickAdapter<GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean, BaseViewHolder> {
    private SlideItemListener mSlideItemListener;
    private String getDes_url;
    /**
     * Package-private; the given list becomes the adapter's data.
     */
    WxIssueAdapterChild(List<GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> data) {
        super(R.layout.wx_issue_contens_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean item) {
        // Shared across rows, so it is cleared first; with no des_url, an empty array or a parse
        // failure, the image loader is given null.
        getDes_url = null;
        try {
            // There is no empty check before this call, so an empty surfaceUrl goes straight to
            // the parser and ends in the catch below.
            JSONArray getSurfaceUrlArray = new JSONArray(item.getSurfaceUrl());
            if (getSurfaceUrlArray.length() > 0) {
                JSONObject getSurfaceUrlArrayJSONObject = getSurfaceUrlArray.getJSONObject(0);
                if (getSurfaceUrlArrayJSONObject.has("des_url")) {
                    getDes_url = getSurfaceUrlArrayJSONObject.getString("des_url");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TextView wxIssueContentsTitle = helper.getView(R.id.wxStayIssueTitle);
        ImageView wxIssueTitleImg = helper.getView(R.id.wxStayIssueTitleImg);
        wxIssueContentsTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        ImageLoaderUtils.display(mContext, wxIssueTitleImg, getDes_url);

    }
    public void setOnSlideItemListener(SlideItemListener mSlideItemListener){
        this.mSlideItemListener = mSlideItemListener;
    }
    /**
     * Carries the tapped view, its position and the article bean.
     */
    public interface SlideItemListener {
        void itemClick(View view, int position, GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean item);
    }
}
