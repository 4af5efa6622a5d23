/*
 * Binds one row per video with a category label and matching text, taken from the politics, porn
 * and terro fields. The row's type and minutes views end visible only when at least one of these
 * fields is non-empty.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;

import java.util.List;

public  class VideoLayoutAdapter extends BaseQuickAdapter<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.VideoBean, BaseViewHolder> {


    /**
     * The caller supplies the layout id and a raw data list, so that layout must contain the type
     * and minutes ids used in convert.
     */
    public VideoLayoutAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.VideoBean item) {
        // Any empty field hides both views first, and a later non-empty field shows them again.
        // The outcome therefore depends only on whether some field has text.
        if (TextUtils.isEmpty(item.getTerro())){
            helper.getView(R.id.type).setVisibility(View.GONE);
            helper.getView(R.id.minutes).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getPorn())){
            helper.getView(R.id.type).setVisibility(View.GONE);
            helper.getView(R.id.minutes).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getPolitics())){
            helper.getView(R.id.type).setVisibility(View.GONE);
            helper.getView(R.id.minutes).setVisibility(View.GONE);
        }
        // The checks run politics, porn, terro, each overwriting the previous text, so the last
        // non-empty field wins. With porn and terro both set, the row shows "涉暴敏感" and the terro
        // text.
        if (!TextUtils.isEmpty(item.getPolitics()) && !item.getPolitics().equals("")){
            helper.setText(R.id.type,"涉政敏感");
            helper.setText(R.id.minutes, TextUtils.isEmpty(item.getPolitics()) ? "" : item.getPolitics());
            helper.getView(R.id.type).setVisibility(View.VISIBLE);
            helper.getView(R.id.minutes).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getPorn()) && !item.getPorn().equals("")){
            helper.setText(R.id.type,"涉黄敏感");
            helper.setText(R.id.minutes, TextUtils.isEmpty(item.getPorn()) ? "" : item.getPorn());
            helper.getView(R.id.type).setVisibility(View.VISIBLE);
            helper.getView(R.id.minutes).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getTerro()) &&  !item.getTerro().equals("")){
            helper.setText(R.id.type,"涉暴敏感");
            helper.setText(R.id.minutes, TextUtils.isEmpty(item.getTerro()) ? "" : item.getTerro());
            helper.getView(R.id.type).setVisibility(View.VISIBLE);
            helper.getView(R.id.minutes).setVisibility(View.VISIBLE);
        }
    }
}
