/*
 * Shows a list of goods as cards in a RecyclerView, each with an image, name, score and price
 * text. The constructor takes the initial list, and setGoodsData swaps in a new list and redraws
 * everything. Tapping a card records a tracking point for the first three positions and opens
 * GoodsWebActivity on the item's detail page. The context is used for inflating, image loading and
 * dp conversion, and it is cast to Activity when a card is tapped.
 */
package com.solrirex.varysandroid.ui.integral.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.IntegralHomeBean;
import com.solrirex.varysandroid.ui.integral.ui.GoodsWebActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.CalcUtils;
import com.solrirex.varysandroid.utils.StringUtils;
import com.solrirex.varysandroid.view.ShapedImageView;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Must not be null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<IntegralHomeBean.DataBean.GoodsFormListBean> datas;
    private LayoutInflater inflater;

    /**
     * The context must be an Activity, because the click handler casts it to one.
     */
    public GoodsAdapter(Context mContext, List<IntegralHomeBean.DataBean.GoodsFormListBean> datas) {
        this.datas = datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * The new list replaces the old one, and the full redraw rebinds every row.
     */
    public void setGoodsData(List<IntegralHomeBean.DataBean.GoodsFormListBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and every holder is an
        // ItemViewHolder.
        return new ItemViewHolder(inflater.inflate(R.layout.score_goods_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,final int position) {
        if (viewHolder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            IntegralHomeBean.DataBean.GoodsFormListBean bean = datas.get(position);
            // The image size is set to 108 by 90 dp each time a row is bound, so a recycled holder
            // always gets the same size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mIVRound.getLayoutParams();
            params.width= CalcUtils.dp2px(mContext,108);
            params.height=CalcUtils.dp2px(mContext,90);
            holder.mIVRound.setLayoutParams(params);
            Glide.with(mContext).asBitmap().load(bean.getImage()).into(holder.mIVRound);
            holder.mTVGoodsInfo.setText(bean.getName());
            holder.mTVGoodsScore.setText(bean.getNumber());
            // The price gets a "¥" prefix, and the whole string from 0 to its length is passed to
            // StringUtils.deleteText; for a price of 12 the text is "¥12", with range 0 to 3.
            String s = "¥" + bean.getPrice();
            StringUtils.deleteText(holder.mTVGoodsDelete,s,0,s.length());

            holder.mLLItem.setOnClickListener(v -> {
                // position is the value at bind time; positions 0, 1 and 2 each write the same
                // point code, and other positions write nothing.
                switch (position){
                    case 0:
                        BuryPointUtil.writeTextToFile("20010");
                        break;
                    case 1:
                        BuryPointUtil.writeTextToFile("20010");
                        break;
                    case 2:
                        BuryPointUtil.writeTextToFile("20010");
                        break;
                    default:
                        break;
                }
                // The detail address is built from the item id and the "token" stored in shared
                // preferences, with an empty string if no token is saved.
                String GoodsDetail = "https://www.mall.example/wap/tmpl/product_detail_integral.html?goods_id=" + bean.getId() + "&key=" +
                        SPUtils.getInstance().getString("token","");
                // "detail" is passed as the second argument to GoodsWebActivity.launcher together
                // with the built address.
                GoodsWebActivity.launcher((Activity) mContext, GoodsDetail, "detail");
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's views once per holder so binding does not search the layout again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        ShapedImageView mIVRound;
        TextView mTVGoodsInfo;
        TextView mTVGoodsScore;
        TextView mTVGoodsDelete;
        LinearLayout mLLItem;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mIVRound = itemView.findViewById(R.id.iv_round_goods);
            mTVGoodsInfo = itemView.findViewById(R.id.tv_goods_info);
            mTVGoodsScore = itemView.findViewById(R.id.tv_goods_score);
            mTVGoodsDelete = itemView.findViewById(R.id.tv_delete_text);
            mLLItem = itemView.findViewById(R.id.ll_goods_item);
        }
    }
}
