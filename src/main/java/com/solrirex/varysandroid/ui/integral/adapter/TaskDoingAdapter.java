/*
 * Lists in-progress follow tasks, or a single placeholder row when the list is empty. While the
 * list is empty, getItemCount reports one and getItemViewType returns EMPTY_TYPE for every
 * position. In that case onCreateViewHolder inflates the empty layout and onBindViewHolder leaves
 * it as is. With data, each row shows the account nickname, platform name, a Glide-loaded logo and
 * a styled score line. A tap on a row opens FocusDetailActivity with the item's fields as extras.
 */
package com.solrirex.varysandroid.ui.integral.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.FocusDoingBean;
import com.solrirex.varysandroid.ui.integral.ui.FocusDetailActivity;
import com.solrirex.varysandroid.utils.StringUtils;
import com.solrirex.varysandroid.view.EmptyViewHolder;

import java.util.List;

public class TaskDoingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two values are only compared against each other in the view-type methods, so they just
     * need to differ.
     */
    private final int EMPTY_TYPE = 1;
    private final int ITEM_TYPE = 2;

    private Context mContext;
    private LayoutInflater inflater;
    private List<FocusDoingBean.DataBean.ResultDataBean> datas;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";

    public TaskDoingAdapter(Context mContext, List<FocusDoingBean.DataBean.ResultDataBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<FocusDoingBean.DataBean.ResultDataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            return new EmptyViewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.focus_task_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            FocusDoingBean.DataBean.ResultDataBean bean = datas.get(position);
            String str1 = "";
            if (bean.getTaskScore() != null) {
                str1 = bean.getTaskScore() + "积分/单";
            }
            // taskStatus 1 shows the doing marker. Both branches set visibility, so a recycled row
            // does not keep the previous row's marker.
            if (bean.getTaskStatus() == 1) {
                itemHolder.mIVDoing.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mIVDoing.setVisibility(View.GONE);
            }
            // A score of 20 gives a six-character text. The range from length-2 to length passed
            // to changeText then covers its last two characters, the slash and the unit.
            StringUtils.changeText(itemHolder.mTVScorePrice, str1, str1.length() - 2, str1.length(), 0.9f, "#999999");
            itemHolder.mTVAccount.setText(bean.getNickname());
            itemHolder.mTVThirdApp.setText(bean.getPlatName());
            // asBitmap loads the logo as a still bitmap into the row's image.
            Glide.with(mContext).asBitmap().load(bean.getLogoLink()).into(itemHolder.mIVImage);
            // The extra key names are what FocusDetailActivity has to read. The bean captured here
            // belongs to this bound position.
            itemHolder.mRLFocus.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, FocusDetailActivity.class);
                intent.putExtra("focusTaskID", bean.getTaskId());
                intent.putExtra("platform", bean.getPlatName());
                intent.putExtra("platID", bean.getPlatId());
                intent.putExtra("score", bean.getTaskScore());
                intent.putExtra("link", bean.getLink());
                intent.putExtra("headUrl", bean.getLogoLink());
                intent.putExtra("nickName", bean.getNickname());
                intent.putExtra("mcnID", bean.getMcnId());
                mContext.startActivity(intent);
            });
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder has a slot. For example, 0 items gives 1
        // and 3 items gives 3.
        return datas.size() > 0 ? datas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list size, not on the position, so all rows share one type
        // at any time.
        if (datas.size() > 0) {
            return ITEM_TYPE;
        } else {
            return EMPTY_TYPE;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTVAccount, mTVThirdApp, mTVScorePrice;
        RelativeLayout mRLFocus;
        ImageView mIVImage, mIVDoing;

        public ItemViewHolder(View view) {
            super(view);
            mRLFocus = (RelativeLayout) view.findViewById(R.id.rl_focus);
            mTVAccount = (TextView) view.findViewById(R.id.tv_account_name);
            mTVThirdApp = (TextView) view.findViewById(R.id.tv_third_app);
            mTVScorePrice = (TextView) view.findViewById(R.id.tv_score_price);
            mIVImage = (ImageView) view.findViewById(R.id.iv_task_pic);
            mIVDoing = (ImageView) view.findViewById(R.id.iv_task_doing);
        }
    }
}
