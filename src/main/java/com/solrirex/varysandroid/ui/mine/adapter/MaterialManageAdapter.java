/*
 * Renders image groups as cards. The item at adapter position 0 is not shown as a group but as the
 * "new group" entry. That first item's image URL is kept in the imgUrl field and reused as the
 * cover of the card at position 1, while later cards use their own cover URL. Because the URL is
 * shared this way, position 0 has to be bound before position 1 for the second card to show it.
 * Otherwise the placeholder icon is drawn.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class MaterialManageAdapter extends BaseQuickAdapter<GroupingBean.DataBean.ImageGroupFormListBean, BaseViewHolder> {
    /**
     * Starts empty, so position 1 falls back to image_icon until position 0 has been bound. It is
     * only written at position 0, so it holds the last URL seen there.
     */
    private String imgUrl = "";

    @Inject
    MaterialManageAdapter() {
        // Starts with no items, and every card uses the material_manage_item layout.
        super(R.layout.material_manage_item, null);
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, GroupingBean.DataBean.ImageGroupFormListBean itemBean) {
        //获取adapter position
        int position = helper.getAdapterPosition();
        ImageView tvImage = helper.getView(R.id.tvImage);
        if (position == 0) {
            //第一项为新建分组入口，其图片地址供第二项使用
            helper.getView(R.id.newPlus).setVisibility(View.VISIBLE);
            helper.getView(R.id.newGrouping).setVisibility(View.VISIBLE);
            // Every branch sets the visibility of all five views, because a recycled holder may
            // still show the state of another position.
            helper.getView(R.id.tvMaterialName).setVisibility(View.GONE);
            helper.getView(R.id.tvCount).setVisibility(View.GONE);
            helper.getView(R.id.tvImage).setVisibility(View.GONE);
            imgUrl = itemBean.getImgUrl();
        } else if (position == 1) {
            helper.getView(R.id.tvMaterialName).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvCount).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvImage).setVisibility(View.VISIBLE);
            helper.getView(R.id.newPlus).setVisibility(View.GONE);
            helper.getView(R.id.newGrouping).setVisibility(View.GONE);
            helper.setText(R.id.tvMaterialName, TextUtils.isEmpty(itemBean.getName()) ? "" : itemBean.getName());
            // A non-empty count gets the suffix 张; for example "12" shows as "12张".
            helper.setText(R.id.tvCount, TextUtils.isEmpty(itemBean.getCount()) ? "" : itemBean.getCount() + "张");
            // StringUtils.isEmpty treats null as empty as well, so a missing URL from position 0
            // also uses the placeholder.
            if (StringUtils.isEmpty(imgUrl)) {
                ImageLoaderUtils.display(mContext, tvImage, R.mipmap.image_icon);
            } else {
                ImageLoaderUtils.display(mContext, tvImage, imgUrl);
            }
        } else {
            helper.getView(R.id.tvMaterialName).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvCount).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvImage).setVisibility(View.VISIBLE);
            helper.getView(R.id.newPlus).setVisibility(View.GONE);
            helper.getView(R.id.newGrouping).setVisibility(View.GONE);
            helper.setText(R.id.tvMaterialName, TextUtils.isEmpty(itemBean.getName()) ? "" : itemBean.getName());
            helper.setText(R.id.tvCount, TextUtils.isEmpty(itemBean.getCount()) ? "" : itemBean.getCount() + "张");
            // Cards from position 2 onward ignore the shared URL and load their own cover.
            ImageLoaderUtils.display(mContext, tvImage, itemBean.getCover());
        }

    }


}
