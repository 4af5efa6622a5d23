/*
 * Binds groups of articles into wx_issue_item rows. convert fills the header with the account
 * name, the update time, a status icon, and the first article's title and cover. It then inflates
 * one wx_issue_contens_item view for each further article into the contents container. With more
 * than two articles, surplusLayout becomes an expand/collapse toggle whose Boolean tag records the
 * state. Taps on extra articles go to SlideItemListener, and a tap on the status icon of a failed
 * group opens WxFailedActivity.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.ui.content.ui.WxFailedActivity;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxIssueAdapter extends BaseQuickAdapter<GetTeletextListBean.DataBean.TeletextSimpleFormListBean, BaseViewHolder> {
    /**
     * Null until setOnSlideItemListener is called; while it is null, taps on extra article rows do
     * nothing.
     */
    private SlideItemListener mSlideItemListener;
    private String url;
    private String getDes_url;

    @Inject
    WxIssueAdapter() {
        super(R.layout.wx_issue_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTeletextListBean.DataBean.TeletextSimpleFormListBean item) {
        LinearLayout WxIssueContentsLayout = helper.getView(R.id.WxIssueContentsLinearLayout);
        // A recycled holder's container may still hold article views from an item bound earlier;
        // clearing it keeps them from piling up.
        WxIssueContentsLayout.removeAllViews();
        helper.setText(R.id.wxIssueTopTitle, TextUtils.isEmpty(item.getWeChatName()) ? "" : item.getWeChatName());//公众号名称
        helper.setText(R.id.wxIssueTime, TextUtils.isEmpty(item.getUpdateDate()) ? "" : item.getUpdateDate());//图文更新时间
        // Must hold at least one entry, because index 0 fills the header title and cover below.
        List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> contens = item.getContents();
        // Status 1, 2 and 4 pick the success, sending and failed icons; other values keep whatever
        // icon the view already had.
        if (item.getStatus() == 1) {
            helper.setImageDrawable(R.id.iv_article_state, mContext.getResources().getDrawable(R.drawable.send_success));
        } else if (item.getStatus() == 2) {
            helper.setImageDrawable(R.id.iv_article_state, mContext.getResources().getDrawable(R.drawable.send_loading));
        } else if (item.getStatus() == 4) {
            helper.setImageDrawable(R.id.iv_article_state, mContext.getResources().getDrawable(R.drawable.send_failed));
        }
        helper.setText(R.id.wxIssueTitle, TextUtils.isEmpty(contens.get(0).getTitle())?"":contens.get(0).getTitle());//文章标题
        if (StringUtils.isEmpty(contens.get(0).getSurfaceUrl())) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.wxIssueImage), R.mipmap.image_icon);
        } else {
            // Reset before parsing so that a missing des_url or bad JSON yields null rather than a
            // URL from an earlier row.
            url = null;
            try {
                JSONArray getSurfaceUrlArray = new JSONArray(contens.get(0).getSurfaceUrl());
                if (getSurfaceUrlArray.length() > 0) {
                    JSONObject getSurfaceUrlArrayJSONObject = getSurfaceUrlArray.getJSONObject(0);
                    if (getSurfaceUrlArrayJSONObject.has("des_url")) {
                        url = getSurfaceUrlArrayJSONObject.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.wxIssueImage), url);
        }
        if (contens.size() == 1) {
            helper.getView(R.id.surplusLayout).setVisibility(View.GONE);
        }
        int WxIssueContentsSize = contens.size();
        // Starts at 1 because index 0 is already shown in the header, so content i becomes child i
        // - 1 of the container.
        for (int i = 1; i < WxIssueContentsSize; i++) {
            View WxIssueContentsView = View.inflate(mContext, R.layout.wx_issue_contens_item, null);
            TextView wxIssueContentsTitle = (TextView) WxIssueContentsView.findViewById(R.id.wxStayIssueTitle);
            ImageView wxIssueTitleImg = (ImageView) WxIssueContentsView.findViewById(R.id.wxStayIssueTitleImg);
            LinearLayout wxIssueLayout = (LinearLayout) WxIssueContentsView.findViewById(R.id.wxIssueLayout);
            wxIssueContentsTitle.setText(TextUtils.isEmpty(contens.get(i).getTitle()) ? "" : contens.get(i).getTitle());
            if (StringUtils.isEmpty(contens.get(i).getSurfaceUrl())) {
                ImageLoaderUtils.display(mContext, wxIssueTitleImg, R.mipmap.image_icon);
            } else {
                getDes_url = null;
                try {
                    JSONArray getSurfaceUrlArray = new JSONArray(contens.get(i).getSurfaceUrl());
                    if (getSurfaceUrlArray.length() > 0) {
                        JSONObject getSurfaceUrlArrayJSONObject = getSurfaceUrlArray.getJSONObject(0);
                        if (getSurfaceUrlArrayJSONObject.has("des_url")) {
                            getDes_url = getSurfaceUrlArrayJSONObject.getString("des_url");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ImageLoaderUtils.display(mContext, wxIssueTitleImg, getDes_url);
            }
            if (WxIssueContentsSize == 2) {
                helper.getView(R.id.surplusLayout).setVisibility(View.GONE);
            }
            // With more than two articles, the first extra one stays visible and the rest start
            // hidden behind the bar. For 5 contents, the header shows index 0, child 0 (content 1)
            // is visible, children 1 to 3 are gone, and the label counts 5 - 2 = 3 remaining. The
            // bar and its listener are set again on each pass, so the one set last is the one that
            // runs.
            if (WxIssueContentsSize > 2) {
                helper.getView(R.id.surplusLayout).setVisibility(View.VISIBLE);
                final ImageView articleUnfold = (ImageView) helper.getView(R.id.articleUnfold);
                wxIssueContentsTitle.setText(TextUtils.isEmpty(contens.get(i).getTitle()) ? "" : contens.get(i).getTitle());
                helper.setText(R.id.articleNum, "余下" + String.valueOf(WxIssueContentsSize - 2) + "篇");
                final RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.surplusLayout);
                // Tag true means collapsed, so the first tap expands.
                relativeLayout.setTag(true);
                articleUnfold.setImageResource(R.mipmap.down);
                final int finalWxIssueContentsSize = WxIssueContentsSize;
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the tag and the child count at tap time. When collapsed, it shows
                        // every child and labels the full count. Otherwise it hides the children
                        // from index 1, keeping the first extra article, and restores the
                        // remaining count.
                        Object sign = relativeLayout.getTag();
                        int childCount = WxIssueContentsLayout.getChildCount();
                        if (sign != null) {
                            boolean isShow = (boolean) sign;
                            if (isShow) {
                                for (int i = 0; i < childCount; i++) {
                                    WxIssueContentsLayout.getChildAt(i).setVisibility(View.VISIBLE);
                                }
                                articleUnfold.setImageResource(R.mipmap.up);
                                helper.setText(R.id.articleNum, "总共" + contens.size() + "篇");
                                relativeLayout.setTag(false);
                            } else {
                                for (int i = 1; i < childCount; i++) {
                                    WxIssueContentsLayout.getChildAt(i).setVisibility(View.GONE);
                                }
                                articleUnfold.setImageResource(R.mipmap.down);
                                helper.setText(R.id.articleNum, "余下" + String.valueOf(finalWxIssueContentsSize - 2) + "篇");
                                relativeLayout.setTag(true);
                            }
                        }
                    }
                });
                if (i > 1){
                    WxIssueContentsView.setVisibility(View.GONE);
                }
            } else {
                // Reached only with exactly two contents, whose single extra article is shown.
                WxIssueContentsView.setVisibility(View.VISIBLE);
            }
            WxIssueContentsLayout.addView(WxIssueContentsView);
            // Copied into a final local so the listener below can capture this pass's index.
            final int finalI = i;
            wxIssueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSlideItemListener != null) {
                        // Read at tap time so the position reflects moves or removals made after
                        // binding.
                        int adapterPosition = helper.getAdapterPosition();
                        mSlideItemListener.itemClick(v, adapterPosition, contens.get(finalI));
                    }
                }
            });
        }
        // Taps on the header cover go to the adapter's child click listener.
        helper.addOnClickListener(R.id.wxIssueImage);
        // The status is checked when tapped, and only failed groups (status 4) open
        // WxFailedActivity. That activity receives the whole item as the "item" extra, so the bean
        // must be Serializable or Parcelable for putExtra to accept it.
        helper.getView(R.id.iv_article_state).setOnClickListener(v -> {
            if (item.getStatus() == 4) {
                Intent failed_intent = new Intent(mContext, WxFailedActivity.class);
                failed_intent.putExtra("item", item);
                mContext.startActivity(failed_intent);
            }
        });
    }

    public void setOnSlideItemListener(SlideItemListener mSlideItemListener) {
        this.mSlideItemListener = mSlideItemListener;
    }

    /**
     * Receives the tapped row view, the group's adapter position and the tapped extra article.
     */
    public interface SlideItemListener {
        void itemClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean bean);
    }
}
