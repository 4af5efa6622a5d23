/*
 * Shows the user's articles as my_issue_item rows with title, date and a cover image, plus an
 * extra icon for type 2 and a select button. The cover URL comes from the first object's des_url
 * in the coverList JSON array. A placeholder image is used when the list is empty. The button
 * style follows the item's checked flag, and setWritingChecked flips that flag, posts the item on
 * the default EventBus and redraws the list.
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
import com.solrirex.varysandroid.bean.SearchArticleBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的发文适配器
 */

public class MyIssueAdapter extends BaseQuickAdapter<SearchArticleBean.DataBean.ArticleSimpleFormListBean, BaseViewHolder> {

    /**
     * Scratch field holding the cover URL of the row being bound; it means nothing between binds.
     */
    private String getDes_url;

    @Inject
    MyIssueAdapter(){
        super(R.layout.my_issue_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchArticleBean.DataBean.ArticleSimpleFormListBean item) {

        helper.setText(R.id.myIssueTitle,TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
        helper.setText(R.id.myIssueTime,TextUtils.isEmpty(item.getCreateDate())?"":item.getCreateDate());

        if (StringUtils.isEmpty(item.getCoverList())){
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.myIssueImg),R.mipmap.image_icon);
        }else {

            // Reset before parsing so a row whose JSON has no URL does not show the previous row's
            // cover.
            getDes_url = null;
            try {
                // For example, [{"des_url":"a.jpg"}] gives a.jpg and [] gives null. Malformed JSON
                // prints a stack trace, and the loader then gets null.
                JSONArray jsonArray = new JSONArray(item.getCoverList());
                if (jsonArray.length()>0){
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.has("des_url")){
                        getDes_url = jsonObject.getString("des_url");
                    }

                }
            }catch (JSONException e){
                e.printStackTrace();
            }

            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.myIssueImg),getDes_url);
        }

        int type = item.getType();
        ImageView myIssueIcon = helper.getView(R.id.myIssueIcon);
        TextView myIssueSelect = helper.getView(R.id.myIssueSelect);

        if (type == 2){
            myIssueIcon.setVisibility(View.VISIBLE);
        }else {
            myIssueIcon.setVisibility(View.GONE);
        }

        if (item.getChecked()){

            // mutate() gives this view its own drawable state, so changing the fill color does not
            // recolor other buttons that share the same background resource.
            GradientDrawable myGrad = (GradientDrawable)myIssueSelect.getBackground().mutate();
            myGrad.setColor(mContext.getResources().getColor(R.color.main_tab_title_select));
            myIssueSelect.setTextColor(mContext.getResources().getColor(R.color.white));
            myIssueSelect.setText("已选");

        }else {

            GradientDrawable myGrad = (GradientDrawable)myIssueSelect.getBackground().mutate();
            myGrad.setColor(mContext.getResources().getColor(R.color.wx_select));
            myIssueSelect.setTextColor(mContext.getResources().getColor(R.color.main_tab_title_select));
            myIssueSelect.setText("选文");

        }

            // Title, image and button taps all reach the child-click callback; the screen tells
            // them apart by view id.
            helper.addOnClickListener(R.id.myIssueTitle)
                  .addOnClickListener(R.id.myIssueImg)
                  .addOnClickListener(R.id.myIssueSelect);
    }

    /**
     * i must be a valid index into mData or get() throws.
     */
    public void setWritingChecked(int i){

        SearchArticleBean.DataBean.ArticleSimpleFormListBean writingChecked = mData.get(i);
         mData.get(i).setChecked(!mData.get(i).getChecked());
        // The posted object is the item just toggled, so subscribers see its new checked value.
        EventBus.getDefault().post(writingChecked);
        notifyDataSetChanged();

    }
}
