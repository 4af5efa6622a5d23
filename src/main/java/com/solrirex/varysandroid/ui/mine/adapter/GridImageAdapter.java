/*
 * Adapter for a RecyclerView grid of picked LocalMedia images loaded with Glide. While fewer
 * images than the cap are shown, one extra add cell follows them. The cap comes from max().
 * Clicking the add cell calls the add-listener with type. Clicking a picture goes to the optional
 * item listener. The delete icon removes the image from the list and redraws the grid.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrirex.varysandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的网格，未选满时最后一格是添加按钮。列表用调用方的同一个对象，删除会改到调用方的列表。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * None of the setters notify the RecyclerView. A changed list, cap or mode only shows after
     * the caller notifies or the grid rebinds.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    /**
     * 版式允许的张数（如封面单图 1、三图 3），0 为只按 selectMax
     */
    private int type;
    /**
     * 1：已选图片显示删除按钮
     */
    private int deleteButtonMode;
    private OnItemClickListener mItemClickListener;

    /**
     * 点添加按钮，参数是 setType 设的版式张数
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDeleteButtonMode(int deleteButtonMode) {
        this.deleteButtonMode = deleteButtonMode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Returns selectMax, lowered to type when type is positive. Examples: type 3 with selectMax 9
     * gives 3; type 0 gives 9; type 12 gives 9.
     */
    private int max() {
        return type > 0 ? Math.min(type, selectMax) : selectMax;
    }

    @Override
    public int getItemCount() {
        // Example: with a cap of 3 and 2 images there are 3 cells, the last being the add cell.
        // With 3 images there are 3 cells and no add cell.
        return list.size() < max() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position just after the last image. When the list is full,
        // getItemCount stops before this position, so no add cell is built.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.fiv.setImageResource(R.drawable.add_pic);
            holder.ivDel.setVisibility(View.GONE);
            // The lambda reads the type field when clicked, so a setType made after binding is
            // still passed on.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick(type));
            return;
        }
        Glide.with(mContext).load(list.get(position).getPath()).into(holder.fiv);
        holder.ivDel.setVisibility(deleteButtonMode == 1 ? View.VISIBLE : View.GONE);
        holder.ivDel.setOnClickListener(v -> {
            // Uses the holder's current position, not the bound one, because earlier deletions
            // shift positions. NO_POSITION or an index past the list end is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh also rebuilds the add cell, which comes back once the list drops
                // below the cap.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Can pass NO_POSITION (-1) if the holder has lost its place in the data.
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;
        final ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
