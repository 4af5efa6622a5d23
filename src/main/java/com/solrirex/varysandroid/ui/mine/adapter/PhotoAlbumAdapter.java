/*
 * Shows the images of a group with an optional selection mode. isVisible shows or hides the check
 * icon on every row, and each ImageFormListBean keeps its own checked flag. The public methods
 * flip one item, set all items, or report whether every item is checked, and the setters redraw
 * the whole list.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class PhotoAlbumAdapter extends BaseQuickAdapter<GroupingBean.DataBean.ImageFormListBean, BaseViewHolder> {
    /**
     * Must stay non-null, because convert unboxes it in an if.
     */
    private Boolean isVisible = false;

    @Inject
    PhotoAlbumAdapter() {
        super(R.layout.video_album_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupingBean.DataBean.ImageFormListBean itemBean) {
        ImageView tvPhotoImg = helper.getView(R.id.tvPhotoImg);
        ImageLoaderUtils.display(mContext, tvPhotoImg, itemBean.getUrl());
        //获取到当前的view属性
        ImageView ivChecked = helper.getView(R.id.iv_checked);

        // Visibility and icon are both set on every bind, so recycled rows always match the
        // current mode and the item's flag.
        if (isVisible) {
            ivChecked.setVisibility(View.VISIBLE);
        } else {
            ivChecked.setVisibility(View.GONE);
        }
        if (itemBean.getChecked()) {
            ivChecked.setImageResource(R.mipmap.icon_selected);
        } else {
            ivChecked.setImageResource(R.mipmap.icon_unselected);
        }
    }

    public void setPhotoVisible(Boolean isVisible) {
        //item发送变化
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }

    /**
     * Sets the same flag on every item, for example true to select all and false to clear all.
     */
    public void setPhotoCheckedAll(Boolean all) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(all);
        }
        notifyDataSetChanged();
    }

    /**
     * position is an index into mData, from 0 to size-1. Each call inverts that item's flag, so
     * two calls restore it.
     */
    public void setPhotoChecked(int position) {
        mData.get(position).setChecked(!mData.get(position).getChecked());
        notifyDataSetChanged();
    }


    /**
     * Returns whether every item is checked. It is true for an empty list and returns false at the
     * first unchecked item.
     */
    public Boolean getVisible() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getChecked() == false) {
                return false;
            }
        }
        return true;
    }

}
