/*
 * Feeds a RecyclerView with one row per result record plus a trailing footer, and each row holds
 * its own horizontally scrollable SynScrollerLayout. getItemCount and getItemViewType agree that
 * the slot after the last record is the footer, and onCreateViewHolder inflates the layout that
 * matches that type. onBindViewHolder then fills a row's text according to constType. The header
 * scroller passed to the constructor drives each bound row's horizontal offset so the columns stay
 * lined up. setNewData swaps the list and redraws every row.
 */
package com.solrirex.varysandroid.ui.data.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;
import com.solrirex.varysandroid.utils.SynScrollerLayout;

import java.util.List;

public class DataAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * External scroller whose scroll events are forwarded to bound rows; it must be non-null
     * before any row binds.
     */
    private SynScrollerLayout mSynScrollerview;

    /**
     * Must not be null, because getItemCount and getItemViewType call size() without a check; the
     * list is held by reference.
     */
    private List<GetInformationAccountBean.DataBean.ResultDataBean> resultData;

    /**
     * View type codes; onCreateViewHolder treats any code other than FOOTER_TYPE as a data row.
     */
    private final int FOOTER_TYPE = 1;
    private final int ITEM_TYPE = 2;
    private LayoutInflater inflater;
    /**
     * Selects which columns onBindViewHolder fills: "user_type", "platform_type", or, for any
     * other value, only the date and the background.
     */
    private String constType;

    public DataAnalysisAdapter(Context context, List<GetInformationAccountBean.DataBean.ResultDataBean> resultData, SynScrollerLayout mSynScrollerview, String constType) {
        mContext = context;
        this.mSynScrollerview = mSynScrollerview;
        this.constType = constType;
        this.resultData = resultData;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference and rebinds all rows, which also moves the footer to the new
     * size position.
     */
    public void setNewData(List<GetInformationAccountBean.DataBean.ResultDataBean> resultData) {
        this.resultData = resultData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the inflated view itself.
        if (viewType == FOOTER_TYPE) {
            return new FooterViewHolder(inflater.inflate(R.layout.comment_footer, parent, false));
        } else {
            return new ScrollViewHolder(
                    inflater.inflate(R.layout.item_scroll_layout2, parent, false));
        }
    }

    /**
     * Needed because Context.getDrawable(int), used for the row background, exists only from
     * Lollipop on.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScrollViewHolder) {
            ScrollViewHolder scrollViewHolder = (ScrollViewHolder) holder;
            // With an empty list getItemCount is 0 and no binding happens; this guard also keeps
            // get(position) from running on an empty list.
            if (resultData.size() > 0) {
                scrollViewHolder.mView.setText(String.valueOf(resultData.get(position).getDate()));

                // In user_type mode the row shows platform, new fans and total fans, with the
                // video column blanked.
                if (TextUtils.equals("user_type", constType)) {
                    scrollViewHolder.tvPlatform.setText(resultData.get(position).getPlatName());
                    scrollViewHolder.tv_fans.setText(String.valueOf(resultData.get(position).getFansCnt()));
                    scrollViewHolder.tv_fans_num.setText(String.valueOf(resultData.get(position).getFansTotalCnt()));
                    scrollViewHolder.tv_video.setText("");
                } else if (TextUtils.equals("platform_type", constType)) {
                    scrollViewHolder.tvPlatform.setText(resultData.get(position).getPlatName());
                    scrollViewHolder.tv_fans.setText(String.valueOf(resultData.get(position).getArticleCnt()));
                    scrollViewHolder.tv_fans_num.setText(String.valueOf(resultData.get(position).getGraphicCnt()));
                    scrollViewHolder.tv_video.setText(String.valueOf(resultData.get(position).getVideoCnt()));
                    scrollViewHolder.tv_read.setText(String.valueOf(resultData.get(position).getReadCnt()));
                    scrollViewHolder.tv_play.setText(String.valueOf(resultData.get(position).getPlayCnt()));
                    scrollViewHolder.tv_like.setText(String.valueOf(resultData.get(position).getLikeCnt()));
                    scrollViewHolder.tv_share.setText(String.valueOf(resultData.get(position).getShareCnt()));
                    scrollViewHolder.tv_collect.setText(String.valueOf(resultData.get(position).getCollectCnt()));
                    scrollViewHolder.tv_comments.setText(String.valueOf(resultData.get(position).getCommentCnt()));
                    scrollViewHolder.tv_recommend.setText(String.valueOf(resultData.get(position).getRecommendCnt()));
                }

                // Zebra striping: positions 0, 2, 4 get user_analyze_top and odd positions the
                // other drawable. The background is set on every bind because recycled holders
                // keep their previous background.
                if (position % 2 == 0) {
                    scrollViewHolder.ll_layout_item.setBackground(mContext.getDrawable(R.drawable.user_analyze_top));
                } else {
                    scrollViewHolder.ll_layout_item.setBackground(mContext.getDrawable(R.drawable.user_analyze_top_while));
                }

                // The header's horizontal offset l is applied to this row with the vertical offset
                // fixed at 0; the lambda captures this holder.
                mSynScrollerview.setOnScrollListener((l, t, oldl, oldt) -> scrollViewHolder.mSynScrollerLayout.smoothScrollTo(l, 0));
            }

        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).mTVFooter.setText("暂无更多数据");
        }
    }

    @Override
    public int getItemCount() {
        // With 3 records this returns 4 slots and the footer sits at position 3; an empty list
        // gives 0, so no footer is shown.
        return resultData.size() > 0 ? resultData.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to size is the slot just after the last record.
        if (position == (resultData.size())) {
            return FOOTER_TYPE;
        }
        return ITEM_TYPE;
    }

    /**
     * Holds the footer's container and text view; binding writes only mTVFooter, with a fixed "no
     * more data" message.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRLFooter;
        TextView mTVFooter;

        FooterViewHolder(View itemView) {
            super(itemView);
            this.mRLFooter = itemView.findViewById(R.id.rl_footer);
            this.mTVFooter = itemView.findViewById(R.id.tv_footer);
        }

    }

    /**
     * Looks up every column view of item_scroll_layout2 once in the constructor, so binding does
     * no repeated findViewById calls.
     */
    private class ScrollViewHolder extends RecyclerView.ViewHolder {
        private TextView mView;
        private SynScrollerLayout mSynScrollerLayout;
        private LinearLayout mChildRoot;
        private LinearLayout ll_layout_item;

        private TextView tv_fans, tv_fans_num, tv_video, tv_read, tv_play, tv_like, tv_share, tv_collect, tv_recommend, tv_comments,tvPlatform;

        private ScrollViewHolder(@android.support.annotation.NonNull View itemView) {
            super(itemView);
            this.mView = itemView.findViewById(R.id.tv);
            this.mSynScrollerLayout = itemView.findViewById(R.id.syn_scroller);
            ll_layout_item = itemView.findViewById(R.id.ll_layout_item);
            mChildRoot = itemView.findViewById(R.id.ll_child_root);

            tv_fans = itemView.findViewById(R.id.tv_fans);
            tvPlatform=itemView.findViewById(R.id.tv_platform);
            tv_fans_num = itemView.findViewById(R.id.tv_fans_num);
            tv_video = itemView.findViewById(R.id.tv_video);
            tv_read = itemView.findViewById(R.id.tv_read);
            tv_play = itemView.findViewById(R.id.tv_play);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_share = itemView.findViewById(R.id.tv_share);
            tv_collect = itemView.findViewById(R.id.tv_collect);
            tv_comments = itemView.findViewById(R.id.tv_comments);
            tv_recommend = itemView.findViewById(R.id.tv_recommend);
        }


    }

}
