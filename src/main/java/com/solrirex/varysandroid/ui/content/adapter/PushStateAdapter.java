/*
 * Shows a platform icon and push status text for each row, accepting either of two push-record
 * types through the type parameter. convert checks the item's runtime type, loads the icon, and
 * maps pushResultStatus to a fixed label; both branches use the same mapping. Items of any other
 * type leave the row as the recycled view last showed it.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

/**
 *   推送状态
 */

public class PushStateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    @Inject
    public PushStateAdapter() {
        // No initial list is given; data is supplied later through the base adapter.
        super(R.layout.push_state_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Status codes map as 0 not pushed, 1 published, 2 push failed, 3 pushing, 4 publish
        // failed, 5 deleted; any other code keeps the text the recycled view last showed.
        if (item instanceof ContentManager.DataBean.ManageSimpleFormListBean.PlatPushFormListBean) {
            ContentManager.DataBean.ManageSimpleFormListBean.PlatPushFormListBean mData = (ContentManager.DataBean.ManageSimpleFormListBean.PlatPushFormListBean) item;
            ImageLoaderUtils.display(mContext,(ImageView) helper.getView(R.id.push_state_img),mData.getIcon());
            TextView push_state = helper.getView(R.id.push_state);
            if (mData.getPushResultStatus() == 0) {
                push_state.setText("未推送");
            } else if (mData.getPushResultStatus() == 1) {
                push_state.setText("发表成功");
            } else if (mData.getPushResultStatus() == 2) {
                push_state.setText("推送失败");
            } else if (mData.getPushResultStatus() == 3) {
                push_state.setText("推送中...");
            } else if (mData.getPushResultStatus() == 4) {
                push_state.setText("发表失败");
            } else if (mData.getPushResultStatus() == 5) {
                push_state.setText("删除");
            }
        } else if (item instanceof CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean.PlatPushFormListBean) {
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean.PlatPushFormListBean mData = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean.PlatPushFormListBean) item;
            ImageLoaderUtils.display(mContext,(ImageView) helper.getView(R.id.push_state_img),mData.getIcon());
            TextView push_state = helper.getView(R.id.push_state);
            if (mData.getPushResultStatus() == 0) {
                push_state.setText("未推送");
            } else if (mData.getPushResultStatus() == 1) {
                push_state.setText("发表成功");
            } else if (mData.getPushResultStatus() == 2) {
                push_state.setText("推送失败");
            } else if (mData.getPushResultStatus() == 3) {
                push_state.setText("推送中...");
            } else if (mData.getPushResultStatus() == 4) {
                push_state.setText("发表失败");
            } else if (mData.getPushResultStatus() == 5) {
                push_state.setText("删除");
            }
        }
    }

}
