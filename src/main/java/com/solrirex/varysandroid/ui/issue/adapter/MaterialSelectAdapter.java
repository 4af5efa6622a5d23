/*
 * Shows a selectable image grid in video_album_item rows for three item types: image-group images,
 * public material results and shared material results. Each type is handled the same way: the
 * image URL is loaded, and a check icon is shown or hidden by the adapter-wide isVisible flag and
 * drawn selected or unselected from the item's own checked flag. A photo tap is passed to the
 * listener with the item, its position and the check icon, and the listener decides what selection
 * means.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class MaterialSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Shared by all rows; it is changed only through setPhotoVisible, which redraws every row.
     */
    private Boolean isVisible = false;
    /**
     * setOnItemClickListener must be called before any photo is tapped, because the click lambdas
     * call this listener directly.
     */
    private MaterialSelectAdapter.OnItemClickListener mOnItemClickListener;

    @Inject
    public MaterialSelectAdapter() {
        super(R.layout.video_album_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

        // The checks are independent ifs. An item of any other type is not bound at all, so its
        // recycled row keeps whatever the previous item showed.
        if (item instanceof GroupingBean.DataBean.ImageFormListBean){
            GroupingBean.DataBean.ImageFormListBean photoFolder = (GroupingBean.DataBean.ImageFormListBean) item;
            final ImageView ivPhoto = helper.getView(R.id.tvPhotoImg);
            ImageLoaderUtils.display(mContext,ivPhoto,photoFolder.getUrl());
            final ImageView iv_checked = helper.getView(R.id.iv_checked);
            if (isVisible) {
                iv_checked.setVisibility(View.VISIBLE);
            } else {
                iv_checked.setVisibility(View.GONE);
            }

            if (photoFolder.getChecked()){
                iv_checked.setImageResource(R.mipmap.icon_selected);
            }else {
                iv_checked.setImageResource(R.mipmap.icon_unselected);
            }
            // The position is read when the tap happens, not at bind time, so it follows later
            // inserts and removals.
            ivPhoto.setOnClickListener(v -> mOnItemClickListener.onItemClick(item, helper.getPosition(), iv_checked));
        }
        if (item instanceof GetPublicMaterialListBean.DataBean.ResultDataBean){
            GetPublicMaterialListBean.DataBean.ResultDataBean photoFolder = (GetPublicMaterialListBean.DataBean.ResultDataBean) item;
            final ImageView ivPhoto = helper.getView(R.id.tvPhotoImg);
            ImageLoaderUtils.display(mContext,ivPhoto,photoFolder.getUrl());
            final ImageView iv_checked = helper.getView(R.id.iv_checked);
            if (isVisible) {
                iv_checked.setVisibility(View.VISIBLE);
            } else {
                iv_checked.setVisibility(View.GONE);
            }

            if (photoFolder.getChecked()){
                iv_checked.setImageResource(R.mipmap.icon_selected);
            }else {
                iv_checked.setImageResource(R.mipmap.icon_unselected);
            }

            ivPhoto.setOnClickListener(v -> mOnItemClickListener.onItemClick(item, helper.getPosition(), iv_checked));

        }
        if (item instanceof ShareMaterialListBean.DataBean.ResultDataBean){
            ShareMaterialListBean.DataBean.ResultDataBean photoFolder = (ShareMaterialListBean.DataBean.ResultDataBean) item;
            final ImageView ivPhoto = helper.getView(R.id.tvPhotoImg);
            ImageLoaderUtils.display(mContext,ivPhoto,photoFolder.getUrl());
            final ImageView iv_checked = helper.getView(R.id.iv_checked);
            if (isVisible) {
                iv_checked.setVisibility(View.VISIBLE);
            } else {
                iv_checked.setVisibility(View.GONE);
            }

            if (photoFolder.getChecked()){
                iv_checked.setImageResource(R.mipmap.icon_selected);
            }else {
                iv_checked.setImageResource(R.mipmap.icon_unselected);
            }

            ivPhoto.setOnClickListener(v -> mOnItemClickListener.onItemClick(item, helper.getPosition(), iv_checked));
        }

    }


    /**
     * Rebinding every row is needed because each row reads isVisible only during convert.
     */
    public void setPhotoVisible(Boolean visible) {
        this.isVisible = visible;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(MaterialSelectAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The interface's T is separate from the adapter's T, and the field stores the raw type, so
     * the item arrives unchecked.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int pos, ImageView imageView);
    }

}
