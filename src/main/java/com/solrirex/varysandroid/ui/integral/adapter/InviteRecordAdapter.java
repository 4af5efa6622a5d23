/*
 * Shows a ranked list of invited users with rank number, nickname, registration date and avatar.
 * initData stores a type string before binding, and "InviteFriends" hides rows past the fifth
 * position. The first three ranks get their own number colours; every later rank uses one shared
 * colour.
 */
package com.solrirex.varysandroid.ui.integral.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.InviterInformationBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.view.RoundedCornersTransform;

import javax.inject.Inject;

public class InviteRecordAdapter extends BaseQuickAdapter<InviterInformationBean.DataBean.ResultDataBean.InviterListBean, BaseViewHolder> {

    /**
     * Set by initData; when it is null no row is hidden.
     */
    private String mType;

    @Inject
    public InviteRecordAdapter() {
        super(R.layout.invite_record_item, null);
    }

    public void initData(Context context, String type) {
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, InviterInformationBean.DataBean.ResultDataBean.InviterListBean item) {
        if (item == null) return;
        // In "InviteFriends" mode, positions 5 and up (the sixth row on) have all four views
        // hidden, which limits that screen to five visible entries.
        if (TextUtils.equals("InviteFriends", mType) && holder.getPosition() >= 5) {
            holder.getView(R.id.number).setVisibility(View.GONE);
            holder.getView(R.id.name).setVisibility(View.GONE);
            holder.getView(R.id.time).setVisibility(View.GONE);
            holder.getView(R.id.img).setVisibility(View.GONE);
        }

        // Ranks are shown starting at 1: position 0 shows "1".
        holder.setText(R.id.number, holder.getPosition() + 1 + "");
        holder.setText(R.id.name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
        // A non-empty registration time must have at least 10 characters, because only its first
        // 10 are shown.
        holder.setText(R.id.time, TextUtils.isEmpty(item.getRegisteredTime()) ? "" : item.getRegisteredTime().substring(0, 10));
        TextView number = holder.getView(R.id.number);
        if (StringUtils.isEmpty(item.getAvatar())) {
            // An empty avatar shows the bundled image_icon instead of loading from the network.
            ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.img), R.mipmap.image_icon);
        } else {
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, SizeUtils.dp2px(20));
            roundedCornersTransform.setNeedCorner(false, false, false, false);
            ImageLoaderUtils.displayRoundedCornersImage(mContext, (ImageView) holder.getView(R.id.img), item.getAvatar(), roundedCornersTransform);
            ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.img), item.getAvatar());
        }
        // Positions 0, 1 and 2 get red, orange and yellow; every other position uses color_66.
        if (holder.getPosition() == 0) {
            number.setTextColor(mContext.getResources().getColor(R.color.invite_red));
        } else if (holder.getPosition() == 1) {
            number.setTextColor(mContext.getResources().getColor(R.color.invite_orange));
        } else if (holder.getPosition() == 2) {
            number.setTextColor(mContext.getResources().getColor(R.color.invite_yellow));
        } else {
            number.setTextColor(mContext.getResources().getColor(R.color.color_66));
        }
    }
}
