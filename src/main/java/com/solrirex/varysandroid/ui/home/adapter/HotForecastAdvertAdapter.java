/*
 * Supplies HotForecastBean items through the IAdvertAdapter interface: a count, an item by
 * position, a freshly inflated item view, and a binding step that fills that view. bindView writes
 * the title and picks a status badge image from the item's status text, or hides the badge.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.HotForecastBean;
import com.solrirex.varysandroid.view.IAdvertAdapter;

import java.util.List;

public class HotForecastAdvertAdapter implements IAdvertAdapter<HotForecastBean> {
    private Context mContext;
    /**
     * The list is held as given. A null list reports a count of zero.
     */
    private java.util.List<HotForecastBean> mData;
    public HotForecastAdvertAdapter(Context context, List<HotForecastBean> data){
       this.mContext = context;
       this.mData = data;
    }
    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public HotForecastBean getItem(int position) {
        // Unlike getCount, this expects mData to be non-null and position to be in 0..size-1;
        // otherwise the list lookup fails.
        return mData.get(position);
    }

    @Override
    public View makeView() {
        // Inflates a new hot_forecast_item each time with no parent view attached.
        return (View) LayoutInflater.from(mContext).inflate(R.layout.hot_forecast_item, null);
    }

    @Override
    public void bindView(View view, HotForecastBean item) {
        TextView mTextView = view.findViewById(R.id.tvTitle);
        ImageView mImageView = view.findViewById(R.id.tvImg);
        mTextView.setText(item.getTitle());
        // An empty status hides the badge. Each of 新, 热, 沸 and 荐 picks its own mipmap, and any
        // other text also hides the badge, so every path sets the visibility that a reused view
        // needs.
        if (StringUtils.isEmpty(item.getStatus())){
            mImageView.setVisibility(View.GONE);
        }else{
            mImageView.setVisibility(View.VISIBLE);
            if (TextUtils.equals("新",item.getStatus())){
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setBackgroundResource(R.mipmap.news);
            }else if (TextUtils.equals("热",item.getStatus())){
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setBackgroundResource(R.mipmap.hots);
            }else if (TextUtils.equals("沸",item.getStatus())){
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setBackgroundResource(R.mipmap.boiling);
            }else if (TextUtils.equals("荐",item.getStatus())){
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setBackgroundResource(R.mipmap.victor);
            }else {
                mImageView.setVisibility(View.GONE);
            }
        }
    }
}
