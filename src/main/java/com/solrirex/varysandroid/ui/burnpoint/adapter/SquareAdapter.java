/*
 * Binds feed posts to cards showing author, time, expandable text, counts, like state, an optional
 * organization row and zero, one or several images. When the list is empty it shows a single
 * empty-state row instead. Image URLs are parsed on each bind from the post's JSON cover list. One
 * image goes into a large view, and several go into a nested three-column grid driven by
 * PictureAdapter. Taps on the card or comment area open a detail screen carrying the post, while
 * like and delete taps are passed to the ItemGradeListener set by the host. The text fold state is
 * stored on each post object, so it survives view recycling.
 */
package com.solrirex.varysandroid.ui.burnpoint.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.ui.burnpoint.ui.BigImageActivity;
import com.solrirex.varysandroid.ui.burnpoint.ui.BurnPointDetailActivity;
import com.solrirex.varysandroid.view.EmptyViewHolder;
import com.solrirex.varysandroid.view.ExpandableTextView;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：燃点首页adapter
 */
public class SquareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NewsSquareBean.DataBean.ResultDataBean> mDatas;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * getItemViewType returns EMPTY_TYPE only when mDatas is empty, and onCreateViewHolder
     * inflates the empty layout for that type.
     */
    private final int EMPTY_TYPE = 1;
    private final int ITEM_TYPE = 2;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";
    /**
     * At bind time this is compared with "mine" to decide whether the delete icon is shown.
     */
    private String type = "";

    /**
     * The context must be an Activity for the image viewer launch. mDatas must be non-null, since
     * getItemCount reads its size.
     */
    public SquareAdapter(Context mContext, List<NewsSquareBean.DataBean.ResultDataBean> mDatas,String type){
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<NewsSquareBean.DataBean.ResultDataBean> datas){
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE){
            return new EmptyViewHolder(inflater.inflate(R.layout.layout_empty,parent,false));
        }else{
            return new ItemViewHolder(inflater.inflate(R.layout.square_circle_item,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            NewsSquareBean.DataBean.ResultDataBean resultDataBean = mDatas.get(position);
            holder.mTVNickName.setText(resultDataBean.getAuthor());
            holder.mTVTime.setText(resultDataBean.getCreateTime());
            // Passes the post's stored fold flag, so a recycled card shows the state last chosen
            // for this post and not the previous post's state.
            holder.mTVExpandable.setText(resultDataBean.getContent(),resultDataBean.isFolder());
            // A zero count shows a word label instead of "0". A count of 5, for example, shows
            // "5".
            if (resultDataBean.getCommentNum() == 0){
                holder.mTVCommentNum.setText("评论");
            }else {
                holder.mTVCommentNum.setText(resultDataBean.getCommentNum() + "");
            }
            if (resultDataBean.getLikeNum() == 0){
                holder.mTVGradeNum.setText("点赞");
            }else {
                holder.mTVGradeNum.setText(resultDataBean.getLikeNum() + "");
            }
            // Only an isLike of exactly 1 selects the icon. Any other value clears it, which also
            // resets recycled views.
            if (resultDataBean.getIsLike() == 1){
                holder.mIVGrade.setSelected(true);
            }else {
                holder.mIVGrade.setSelected(false);
            }
            Glide.with(mContext).asBitmap().load(resultDataBean.getAuthorLogo()).into(holder.mIVHeader);
            // The organization row is hidden only when both the name and the logo are empty or
            // null. If either is present, the row shows the name followed by a fixed suffix.
            if (TextUtils.isEmpty(resultDataBean.getUsedOrgName()) && TextUtils.isEmpty(resultDataBean.getUsedOrgLogo())){
                holder.mLLUsed.setVisibility(View.GONE);
            }else {
                holder.mLLUsed.setVisibility(View.VISIBLE);
                holder.mTVPublish.setText(resultDataBean.getUsedOrgName() + "发布至微头条");
                Glide.with(mContext).asBitmap().load(resultDataBean.getUsedOrgLogo()).into(holder.mIVPublish);
            }
            //处理图片
            List<String> mList = new ArrayList<>();
            // coverList is read as a JSON array of objects with a url field, so
            // [{"url":"a"},{"url":"b"}] yields two entries. A missing url adds an empty string. A
            // JSONException keeps whatever entries were added before the failure.
            String coverList = resultDataBean.getCoverList();
            try {
                JSONArray jsonArray = new JSONArray(coverList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject)jsonArray.get(i);
                    String picUrl = object.optString("url");
                    mList.add(picUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Every branch sets the visibility of both views, because holders are recycled across
            // posts with different image counts.
            if (mList.size() == 0){
                holder.mIVBigPic.setVisibility(View.GONE);
                holder.mRVPics.setVisibility(View.GONE);
            } else if (mList.size() == 1){
                holder.mIVBigPic.setVisibility(View.VISIBLE);
                holder.mRVPics.setVisibility(View.GONE);
                Glide.with(mContext).asBitmap().load(mList.get(0)).into(holder.mIVBigPic);
            }else {
                holder.mIVBigPic.setVisibility(View.GONE);
                holder.mRVPics.setVisibility(View.VISIBLE);
                // A new grid manager and PictureAdapter are created on every bind, so each nested
                // grid shows exactly this post's images. With 4 images, the grid shows a row of 3
                // and a row of 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
                PictureAdapter pictureAdapter = new PictureAdapter(mContext,mList);
                holder.mRVPics.setLayoutManager(gridLayoutManager);
                holder.mRVPics.setAdapter(pictureAdapter);
            }
            // Toggling the post's own flag and redrawing all rows keeps the expanded state tied to
            // the data, so it stays the same after scrolling away and back.
            holder.mTVExpandable.setListener(expanded ->{
                resultDataBean.setFolder(!resultDataBean.isFolder());
                notifyDataSetChanged();
            });
            holder.mIVBigPic.setOnClickListener(view -> {
                ArrayList<LocalMedia> mLists = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mList.get(i));
                    mLists.add(localMedia);
                }
                // The large view is visible only in the one-image case, so index 0 is that single
                // image.
                BigImageActivity.launch((Activity) mContext,0,mLists,"lookPic");
            });
            // The comment tap and the card tap both send the post itself as the "detail" extra, so
            // the bean type must be storable in an Intent. "scroll" is true only for the comment
            // tap.
            holder.mRLComment.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, BurnPointDetailActivity.class);
                intent.putExtra("detail",resultDataBean);
                intent.putExtra("scroll",true);
                mContext.startActivity(intent);
            });
            holder.mRLGrade.setOnClickListener(view -> {
                // Passes the current like flag, the post id and the position captured at bind
                // time.
                itemGradeListener.gradeState(resultDataBean.getIsLike(),resultDataBean.getComId(),position);
            });
            holder.mLLSquareItem.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, BurnPointDetailActivity.class);
                intent.putExtra("detail",resultDataBean);
                intent.putExtra("scroll",false);
                mContext.startActivity(intent);
            });
            // The delete icon shows only when the adapter was built with type "mine".
            if (TextUtils.equals("mine",type)){
                holder.mIVDelete.setVisibility(View.VISIBLE);
            }else {
                holder.mIVDelete.setVisibility(View.GONE);
            }
            holder.mIVDelete.setOnClickListener(view -> {
                itemGradeListener.deleteArticleItem(resultDataBean.getComId(),resultDataBean.getStatus());
            });
        }else if (viewHolder instanceof EmptyViewHolder){
            EmptyViewHolder empty = (EmptyViewHolder) viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty so the empty layout can be shown. For example, 0
        // posts gives a count of 1 and 3 posts give 3.
        return mDatas.size() > 0 ? mDatas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so all rows
        // share one type.
        if (mDatas.size() > 0){
            return ITEM_TYPE;
        }else {
            return EMPTY_TYPE;
        }
    }

    /**
     * Looks up the card's views once per inflated layout, so later binds don't repeat
     * findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        CircleImageView mIVHeader;
        CircleImageView mIVPublish;
        TextView mTVNickName;
        TextView mTVTime;
        TextView mTVPublish;
        ImageView mIVBigPic;
        ImageView mIVGrade;
        RecyclerView mRVPics;
        RelativeLayout mRLPics;
        TextView mTVCommentNum;
        TextView mTVGradeNum;
        ExpandableTextView mTVExpandable;
        RelativeLayout mRLComment;
        RelativeLayout mRLGrade;
        LinearLayout mLLSquareItem;
        ImageView mIVDelete;
        LinearLayout mLLUsed;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mIVHeader = itemView.findViewById(R.id.iv_header);
            mIVPublish = itemView.findViewById(R.id.iv_publish_header);
            mTVNickName = itemView.findViewById(R.id.tv_nick_name);
            mTVTime = itemView.findViewById(R.id.tv_time);
            mTVPublish = itemView.findViewById(R.id.tv_publish);
            mIVBigPic = itemView.findViewById(R.id.iv_big_pic);
            mIVGrade = itemView.findViewById(R.id.iv_grade);
            mRVPics = itemView.findViewById(R.id.rv_pics);
            mRLPics = itemView.findViewById(R.id.rl_pics);
            mTVCommentNum = itemView.findViewById(R.id.tv_comment_num);
            mTVGradeNum = itemView.findViewById(R.id.tv_grade_num);
            mTVExpandable = itemView.findViewById(R.id.expandable_tv);
            mRLComment = itemView.findViewById(R.id.rl_comment);
            mRLGrade = itemView.findViewById(R.id.rl_grade);
            mLLSquareItem = itemView.findViewById(R.id.ll_square_item);
            mIVDelete = itemView.findViewById(R.id.iv_delete);
            mLLUsed = itemView.findViewById(R.id.ll_used);
        }
    }

    private ItemGradeListener itemGradeListener;
    /**
     * Callbacks the host implements to handle like toggles and deletions. The adapter only passes
     * values along and changes no data itself.
     */
    public interface ItemGradeListener{
        void gradeState(int isGrade,String comId,int position);
        void deleteArticleItem(String comId,int status);
    }
    /**
     * Must be called before any like or delete tap, because those handlers call the listener
     * without checking for null.
     */
    public void setItemGradeListener(ItemGradeListener itemGradeListener){
        this.itemGradeListener = itemGradeListener;
    }
}
