/*
 * Lists comments in a RecyclerView and ends the list with a footer row for loading more.
 * getItemViewType marks the position equal to the data size as the footer, and onCreateViewHolder
 * inflates a footer or comment layout to match. Comment rows show avatar, name, time, text and
 * like state. Taps on the like area and the footer go to the OnCommentClickListener, which the
 * host must register before any tap. addMore decides whether the footer offers more comments or is
 * disabled.
 */
package com.solrirex.varysandroid.ui.burnpoint.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.CommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than FOOTER_TYPE inflates a comment row.
     */
    private final int FOOTER_TYPE = 1;
    private final int ITEM_TYPE = 2;

    private LayoutInflater inflater;
    private Context mContext;
    private List<CommentListBean.DataBean.ResultDataBean> mDatas;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";
    /**
     * Starts true, so the footer offers loading until the host says there is nothing more.
     */
    private boolean addMore = true;

    public CommentAdapter(Context context, List<CommentListBean.DataBean.ResultDataBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<CommentListBean.DataBean.ResultDataBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the footer changes only on its next bind, for example after
     * setDatas or another notify call.
     */
    public void setAddMore(boolean addMore) {
        this.addMore = addMore;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        CircleImageView mIVHeader;
        TextView mTVName;
        TextView mTVTime;
        TextView mTVComment;
        LinearLayout mLLGrade;
        TextView mTVGradeNum;
        ImageView mIVGrade;
        View mViewLine;

        public ItemViewHolder(View view){
            super(view);
            mIVHeader = view.findViewById(R.id.circle_header);
            mTVName = view.findViewById(R.id.tv_comment_name);
            mTVTime = view.findViewById(R.id.tv_comment_time);
            mTVComment = view.findViewById(R.id.tv_comment);
            mLLGrade = view.findViewById(R.id.ll_grade);
            mTVGradeNum = view.findViewById(R.id.tv_grade_num);
            mIVGrade = view.findViewById(R.id.iv_grade);
            mViewLine = view.findViewById(R.id.view_line);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout mRLFooter;
        TextView mTVFooter;

        public FooterViewHolder(View view){
            super(view);
            mRLFooter = view.findViewById(R.id.rl_footer);
            mTVFooter = view.findViewById(R.id.tv_footer);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == FOOTER_TYPE){
            return new CommentAdapter.FooterViewHolder(inflater.inflate(R.layout.comment_footer, viewGroup, false));
        }else {
            return new ItemViewHolder(inflater.inflate(R.layout.comment_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final  int i) {
        if (viewHolder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
            // Guards against binding a position past the data; the footer position does not reach
            // here because it gets a FooterViewHolder.
            if (mDatas.size() > i){
                CommentListBean.DataBean.ResultDataBean dataBean = mDatas.get(i);
                Glide.with(mContext).
                        asBitmap().
                        load(dataBean.getCommentUserLogo()).
                        into((itemViewHolder).mIVHeader);
                itemViewHolder.mTVName.setText(dataBean.getCommentUserName());
                itemViewHolder.mTVTime.setText(dataBean.getCommentCreateTime());
                itemViewHolder.mTVComment.setText(dataBean.getCommentContent());
                // A zero like count shows the fixed label instead of the number 0.
                if (dataBean.getCommentLikeNum() == 0){
                    itemViewHolder.mTVGradeNum.setText("赞");
                }else {
                    itemViewHolder.mTVGradeNum.setText(dataBean.getCommentLikeNum() + "");
                }
                // isLikeComment is treated as a flag: 0 leaves the icon unselected, any other
                // value selects it, and the count's text colour follows the same choice.
                if (dataBean.getIsLikeComment() == 0){
                    itemViewHolder.mIVGrade.setSelected(false);
                    itemViewHolder.mTVGradeNum.setTextColor(Color.parseColor("#999999"));
                }else {
                    itemViewHolder.mIVGrade.setSelected(true);
                    itemViewHolder.mTVGradeNum.setTextColor(Color.parseColor("#0095ff"));
                }
                itemViewHolder.mLLGrade.setOnClickListener((view) -> {
                    // The lambda captures the bind-time position i and this row's like flag, so
                    // the listener receives the state as it was drawn; the row must be rebound
                    // after the like changes for the next tap to carry the new flag.
                    commentClickListener.onCommentClick(dataBean.getCommentId(), dataBean.getIsLikeComment(), i);
                });
            }
        }else if(viewHolder instanceof FooterViewHolder){
            FooterViewHolder footerViewHolder =  (FooterViewHolder)viewHolder;
            // When no more comments exist, the footer is disabled so taps on it do not reach its
            // click listener, and it shows the no-more text.
            if (addMore){
                footerViewHolder.mRLFooter.setEnabled(true);
                footerViewHolder.mTVFooter.setText("加载更多评论");
            }else {
                footerViewHolder.mRLFooter.setEnabled(false);
                footerViewHolder.mTVFooter.setText("暂无更多评论");
            }
            footerViewHolder.mRLFooter.setOnClickListener((view) -> {
                commentClickListener.getMoreData();
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, not even the footer; otherwise one footer follows
        // the comments, so 5 comments give 6 rows with the footer at position 5.
        return mDatas.size() > 0 ? mDatas.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mDatas.size()){
            return FOOTER_TYPE;
        }else {
            return ITEM_TYPE;
        }
    }


    public interface OnCommentClickListener
    {

        void getMoreData();

        void onCommentClick(String commentId, int isLikeComment, int position);
    }

    private OnCommentClickListener commentClickListener;

    /**
     * Registers the receiver of like taps and footer taps; both handlers call it without a null
     * check.
     */
    public void setOnComentListener(OnCommentClickListener onItemClickListener){
        this.commentClickListener = onItemClickListener;
    }

}
