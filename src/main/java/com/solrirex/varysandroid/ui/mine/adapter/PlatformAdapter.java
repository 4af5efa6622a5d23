/*
 * Lists platform notices with logo, platform name, time and content, and has the same selection
 * mode as the photo album adapter. isVisible shows or hides every row's check icon, while each
 * NotificationBean keeps its own checked flag. setPhotoVisible, setPhotoCheckedAll and
 * setPhotoChecked change that state and redraw the full list.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetPlatNoticeBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class PlatformAdapter extends BaseQuickAdapter<GetPlatNoticeBean.DataBean.NotificationBean, BaseViewHolder> {
    private boolean isVisible=false;
    @Inject
    public PlatformAdapter() {
        // Starts with no items, and every row uses the platform_adapter layout.
        super(R.layout.platform_adapter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPlatNoticeBean.DataBean.NotificationBean item) {
        ImageView  ivChecked = helper.getView(R.id.iv_checked);
        // Icon and visibility are set on every bind, so a recycled row matches the current item
        // and mode.
        if (item.isChecked()){
            ivChecked.setImageResource(R.mipmap.icon_selected);
        }else{
            ivChecked.setImageResource(R.mipmap.icon_unselected);
        }
        if(isVisible){
            ivChecked.setVisibility(View.VISIBLE);
        }else{
            ivChecked.setVisibility(View.GONE);
        }
        // Empty or null fields show as blank instead of text left from a recycled row.
        helper.setText(R.id.platform_time, TextUtils.isEmpty(item.getNoticeTime()) ? "" :item.getNoticeTime());
        helper.setText(R.id.platform_name, TextUtils.isEmpty(item.getPlatfromName()) ? "" :item.getPlatfromName());
        helper.setText(R.id.info_content, TextUtils.isEmpty(item.getContect()) ? "" :item.getContect());
        ImageView platform_img = helper.getView(R.id.platform_img);
        // The logo is drawn in circular form by ImageLoaderUtils.displayCircularImage.
        ImageLoaderUtils.displayCircularImage(mContext, platform_img, item.getLogoUrl());
    }
    public void setPhotoVisible(Boolean isVisible) {
        //item发送变化
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }

    /**
     * Sets the same flag on every notice; true selects all and false clears all.
     */
    public void setPhotoCheckedAll(Boolean all) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(all);
        }
        notifyDataSetChanged();
    }
    /**
     * position is an index into mData, from 0 to size-1. Each call inverts that notice's flag, so
     * two calls restore it.
     */
    public void setPhotoChecked(int position) {
        mData.get(position).setChecked(!mData.get(position).isChecked());
        notifyDataSetChanged();
    }

}
