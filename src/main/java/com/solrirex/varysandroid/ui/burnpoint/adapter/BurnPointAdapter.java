/*
 * Shows picked images in a RecyclerView with a trailing add cell, for at most nine images. Each
 * bind picks a display path from the media's crop and compress state and loads it with Glide,
 * while the cell at index datas.size() shows the add drawable instead. Clicks go to the registered
 * OnItemClickListener: an image cell asks to view the picture, and the add cell asks to add one.
 */
package com.solrirex.varysandroid.ui.burnpoint.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class BurnPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set through setOnItemClickListener before any cell is tapped, because the click
     * handler calls it with no null check.
     */
    private OnItemClickListener onItemClickListener;

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView mIVBurnPoint;

        public ItemViewHolder(View view){
            super(view);
            mIVBurnPoint = view.findViewById(R.id.iv_burn_point_pic);
        }
    }

    private List<LocalMedia> datas;
    private LayoutInflater inflater;
    private Context mContext;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";


    public BurnPointAdapter(Context context, List<LocalMedia> datas) {
        this.mContext = context;
        this.datas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<LocalMedia> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BurnPointAdapter.ItemViewHolder(inflater.inflate(R.layout.item_burn_point, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BurnPointAdapter.ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            String path = "";
            // Only real images, not the add cell at index datas.size(), read a LocalMedia; the add
            // cell keeps the empty path.
            if (datas.size() > 0 && datas.size() != position) {
                LocalMedia media = datas.get(position);
                media.getMimeType();
                // A media that is both cropped and compressed fails this first test and takes the
                // compressed path, so compression wins over cropping.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();

                } else {
                    // 原图
                    path = media.getPath();
                }
                if (media.isCompressed()) {
                    // The size is in whole kilobytes by integer division; for example, a 1536-byte
                    // file logs 1k.
                    Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                    Log.i("压缩地址::", media.getCompressPath());
                }

                Log.i("原图地址::", media.getPath());
            }
            //将+按钮图片设为固定路径
            if (datas.size() == position) {
                if (datas.size() == 9){
                    Glide.with(mContext).
                            asBitmap().
                            load(path).
                            into((((ItemViewHolder) holder).mIVBurnPoint));
                }else {
                    ((ItemViewHolder) holder).mIVBurnPoint.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_pic));
                }
            } else {
                Glide.with(mContext).
                        asBitmap().
                        load(path).
                        into((((ItemViewHolder) holder).mIVBurnPoint));
            }


            ((ItemViewHolder) holder).mIVBurnPoint.setOnClickListener((view) -> {
                // The tap compares datas.size() at tap time against the bind-time position; for an
                // image cell the listener gets the original path from getPath, not the cropped or
                // compressed path that is shown.
                if (datas.size() == position){
                    //如果是+则增加图片
                    if (datas.size() == 9){
                        //如果当前图片数量为9则查看大图
                        onItemClickListener.onLookBigPic(position, datas.get(position).getPath());
                    }else {
                        onItemClickListener.onAddPic(position);
                    }
                }else {
                    //如果不是+，则查看大图
                    onItemClickListener.onLookBigPic(position, datas.get(position).getPath());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell until nine images are held; for example, 3 images give 4
        // cells (positions 0 to 2 are images and 3 is the add cell), while 9 images give exactly 9
        // cells and no add cell.
        if (datas.size() == 9) {
            return 9;
        } else {
            return datas.size() + 1;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {

        void onLookBigPic(int position, String url);

        void onAddPic(int position);

        void onLongClickPic(int position);

    }
}
