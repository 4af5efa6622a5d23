/*
 * RecyclerView adapter for notice messages about posts. getItemViewType maps each ResultDataBean's
 * msgType to a layout: 1 uses the comment layout, any other value uses the grade layout, and an
 * empty list yields one empty-state row. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it from mDatas, parsing the coverList JSON text to show the first cover
 * image. setDatas replaces the list reference and redraws every row.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.content.Context;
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
import com.solrirex.varysandroid.bean.BurnPointNoticeBean;
import com.solrirex.varysandroid.view.EmptyViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every inflate.
     */
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Held by reference, not copied. It must be non-null, because getItemCount and getItemViewType
     * call size() on it. Outside changes appear only after a notify call such as the one in
     * setDatas.
     */
    private List<BurnPointNoticeBean.DataBean.ResultDataBean> mDatas;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. Any code other
     * than EMPTY_TYPE or GRADE_TYPE falls through to the comment layout.
     */
    private final int EMPTY_TYPE = 1;
    private final int GRADE_TYPE = 2;
    private final int COMMENT_TYPE = 3;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";

    public NewsMessageAdapter(Context mContext, List<BurnPointNoticeBean.DataBean.ResultDataBean> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Rebinds every row, so passing the same list after editing it also refreshes the screen.
     */
    public void setDatas(List<BurnPointNoticeBean.DataBean.ResultDataBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            // Each item view is inflated with attachToRoot false, because RecyclerView attaches
            // item views itself.
            return new EmptyViewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
        } else if (viewType == GRADE_TYPE) {
            return new GradeViewHolder(inflater.inflate(R.layout.news_grade_item, parent, false));
        } else {
            return new CommentViewHolder(inflater.inflate(R.layout.news_comment_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class. The class already reflects the type chosen in
        // getItemViewType.
        if (holder instanceof GradeViewHolder) {
            GradeViewHolder gradeViewHolder = (GradeViewHolder) holder;
            //展示爆点点赞
            BurnPointNoticeBean.DataBean.ResultDataBean resultDataBean = mDatas.get(position);
            Glide.with(mContext).asBitmap().load(resultDataBean.getSendUserLogo()).into(gradeViewHolder.mIVHeader);
            // coverList is JSON text for an array of objects with a url field. For example,
            // [{"url":"a.jpg"},{"url":"b.jpg"}] yields ["a.jpg","b.jpg"], and only the first is
            // shown. optString gives "" for an object without url.
            String coverList = resultDataBean.getCoverList();
            List<String> coverLists = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(coverList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    String url = jsonObject.optString("url");
                    coverLists.add(url);
                }
            } catch (JSONException e) {
                // The exception is caught, so badly formed text leaves coverLists empty or filled
                // up to the failing element, and binding continues.
                e.printStackTrace();
            }
            // Visibility is reset on every bind, so a recycled row without covers hides the
            // earlier picture.
            if (coverLists.size() > 0) {
                gradeViewHolder.mIVPic.setVisibility(View.VISIBLE);
                Glide.with(mContext).asBitmap().load(coverLists.get(0)).into(gradeViewHolder.mIVPic);
            } else {
                gradeViewHolder.mIVPic.setVisibility(View.GONE);
            }
            gradeViewHolder.mTVGradeInfo.setText(resultDataBean.getMsgContent());
            // Every grade row shows its grade icon in the selected state.
            gradeViewHolder.mIVGrade.setSelected(true);
            gradeViewHolder.mTVNick.setText(resultDataBean.getSendUserName());
            gradeViewHolder.mTVPublishName.setText("@" + resultDataBean.getAuthorUserName());
            gradeViewHolder.mTVTime.setText(resultDataBean.getCreateTime());
            gradeViewHolder.mTVPublishInfo.setText(resultDataBean.getBreakNewsContent());
            //区分点赞和评论
            if (resultDataBean.getMsgType() == 2) {
                // msgType 2 hides the divider and comment block. 3 shows them. Other values leave
                // these views as the recycled holder had them.
                gradeViewHolder.mViewLine.setVisibility(View.GONE);
                gradeViewHolder.mRLComment.setVisibility(View.GONE);
            } else if (resultDataBean.getMsgType() == 3) {
                gradeViewHolder.mViewLine.setVisibility(View.VISIBLE);
                gradeViewHolder.mRLComment.setVisibility(View.VISIBLE);
                //评论内容，需要拼合字符串
                String content = "@" + resultDataBean.getSendUserName() + ":" + resultDataBean.getCommentContent();
                // For sender "A" and comment "nice", the text reads "@A:nice".
                gradeViewHolder.mTVComment.setText(content);
            }
            // Only the last row hides the thick divider. With 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (mDatas.size() - 1 == position) {
                gradeViewHolder.mViewBigLine.setVisibility(View.GONE);
            } else {
                gradeViewHolder.mViewBigLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            //展示爆点评论
            BurnPointNoticeBean.DataBean.ResultDataBean resultDataBean = mDatas.get(position);
            Glide.with(mContext).asBitmap().load(resultDataBean.getSendUserLogo()).into(commentViewHolder.mIVHeader);
            String coverList = resultDataBean.getCoverList();
            List<String> coverLists = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(coverList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    String url = jsonObject.optString("url");
                    coverLists.add(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (coverLists.size() > 0) {
                commentViewHolder.mIVPic.setVisibility(View.VISIBLE);
                Glide.with(mContext).asBitmap().load(coverLists.get(0)).into(commentViewHolder.mIVPic);
            } else {
                commentViewHolder.mIVPic.setVisibility(View.GONE);
            }
            commentViewHolder.mTVNick.setText(resultDataBean.getSendUserName());
            commentViewHolder.mTVPublishName.setText("@" + resultDataBean.getAuthorUserName());
            commentViewHolder.mTVTime.setText(resultDataBean.getCreateTime());
            commentViewHolder.mTVPublishInfo.setText(resultDataBean.getBreakNewsContent());
            // Comment rows show the comment text without the "@sender:" prefix that grade rows
            // add.
            commentViewHolder.mTVComment.setText(resultDataBean.getCommentContent());
            //判断是不是最后一个数据
            if (mDatas.size() - 1 == position) {
                commentViewHolder.mViewBigLine.setVisibility(View.GONE);
            } else {
                commentViewHolder.mViewBigLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Never returns less than 1, so the empty state has a row. An empty list gives 1, and
        // three items give 3.
        return mDatas.size() > 0 ? mDatas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount: on an empty list, position 0 maps to EMPTY_TYPE and mDatas is not
        // indexed.
        if (mDatas.size() > 0) {
            // msgType 1 uses the comment layout. 2, 3 and any other value use the grade layout,
            // where onBindViewHolder then tells 2 and 3 apart.
            if (mDatas.get(position).getMsgType() == 1) {
                return COMMENT_TYPE;
            } else {
                return GRADE_TYPE;
            }
        } else {
            return EMPTY_TYPE;
        }
    }

    /**
     * Holds the views of news_grade_item, found once per holder so binding does not search the
     * view tree again.
     */
    class GradeViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mIVHeader;
        TextView mTVNick;
        TextView mTVTime;
        TextView mTVGradeInfo;
        TextView mTVReplace;
        TextView mTVComment;
        TextView mTVPublishName;
        TextView mTVPublishInfo;
        ImageView mIVGrade;
        ImageView mIVPic;
        View mViewLine;
        View mViewBigLine;
        RelativeLayout mRLComment;

        public GradeViewHolder(View itemView) {
            super(itemView);
            mIVHeader = itemView.findViewById(R.id.iv_header);
            mTVNick = itemView.findViewById(R.id.tv_nick_name);
            mTVTime = itemView.findViewById(R.id.tv_time);
            mTVGradeInfo = itemView.findViewById(R.id.tv_grade_info);
            mTVReplace = itemView.findViewById(R.id.tv_replace);
            mTVComment = itemView.findViewById(R.id.tv_comment);
            mTVPublishName = itemView.findViewById(R.id.tv_publish_name);
            mTVPublishInfo = itemView.findViewById(R.id.tv_publish_info);
            mIVGrade = itemView.findViewById(R.id.iv_grade);
            mIVPic = itemView.findViewById(R.id.iv_pic);
            mViewLine = itemView.findViewById(R.id.view_line);
            mViewBigLine = itemView.findViewById(R.id.view_big_line);
            mRLComment = itemView.findViewById(R.id.rl_comment);
        }
    }

    /**
     * Holds the views of news_comment_item. Unlike GradeViewHolder it has no grade icon, grade
     * text, divider line or comment block.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mIVHeader;
        TextView mTVNick;
        TextView mTVTime;
        TextView mTVReplace;
        TextView mTVComment;
        TextView mTVPublishName;
        TextView mTVPublishInfo;
        View mViewBigLine;
        ImageView mIVPic;

        public CommentViewHolder(View itemView) {
            super(itemView);
            mIVHeader = itemView.findViewById(R.id.iv_header);
            mTVNick = itemView.findViewById(R.id.tv_nick_name);
            mTVTime = itemView.findViewById(R.id.tv_time);
            mTVReplace = itemView.findViewById(R.id.tv_replace);
            mTVComment = itemView.findViewById(R.id.tv_comment);
            mTVPublishName = itemView.findViewById(R.id.tv_publish_name);
            mTVPublishInfo = itemView.findViewById(R.id.tv_publish_info);
            mViewBigLine = itemView.findViewById(R.id.view_big_line);
            mIVPic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
