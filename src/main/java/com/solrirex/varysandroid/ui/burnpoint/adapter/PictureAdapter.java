/*
 * Shows a list of image URL strings as a grid of thumbnails and opens a full-screen viewer on tap.
 * Each bound cell loads its URL with Glide. Its click handler rebuilds the whole list as
 * LocalMedia entries and passes the tapped position, so the viewer starts at that image and can
 * page through all of them.
 */
package com.solrirex.varysandroid.ui.burnpoint.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.burnpoint.ui.BigImageActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：图集adapter
 */
public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mDatas;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * The context must be an Activity, because the click handler casts it to launch the viewer.
     * The inflater is taken from it once and reused for every cell.
     */
    public PictureAdapter(Context context,List<String> datas){
        this.mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every cell.
     */
    public void setDatas(List<String> dataList){
        mDatas = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ItemViewHolder(inflater.inflate(R.layout.picture_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            Glide.with(mContext).asBitmap().load(mDatas.get(position)).into(holder.mIVBigPic);
            holder.mIVBigPic.setOnClickListener(view -> {
                // The handler reads mDatas when the tap happens, so the viewer gets whatever list
                // setDatas last supplied. The position is fixed when the cell is bound.
                ArrayList<LocalMedia> mLists = new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mDatas.get(i));
                    mLists.add(localMedia);
                }
                BigImageActivity.launch((Activity) mContext,position,mLists,"lookPic");
            });
        }
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null. An empty list shows no cells.
        return mDatas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        ImageView mIVBigPic;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mIVBigPic = itemView.findViewById(R.id.iv_pic_item);
        }
    }
}
