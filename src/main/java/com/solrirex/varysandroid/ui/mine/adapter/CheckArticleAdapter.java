/*
 * Renders a list of articles under review, or a single empty placeholder row when the list has no
 * entries. The caller supplies the list and a checkType together, and setData swaps both and
 * redraws every row. For each article, onBindViewHolder takes a cover image from the cover JSON,
 * highlights flagged title text, picks a state icon from checkType plus the item's status fields,
 * shows the score, and fills a five-column grid of rule icons from the suggestion strings. Tapping
 * the delete icon reports the article id and type to the registered listener, and tapping the row
 * opens an audit or video screen.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.CheckArticleBean;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.ui.mine.ui.AuditActivity;
import com.solrirex.varysandroid.utils.StringUtils;
import com.solrirex.varysandroid.view.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * EMPTY_TYPE and ITEM_TYPE are the two view types; getItemViewType picks one for the whole
     * list, so the two are never mixed.
     */
    private final int EMPTY_TYPE = 1;
    private final int ITEM_TYPE = 2;
    private Context mContext;
    private LayoutInflater inflater;
    private List<CheckArticleBean.DataBean.ResultDataBean> datas;
    private OnDeleteClickListener deleteClickListener;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";
    /**
     * checkType applies to every row at once: it drives the state icon during binding and is
     * passed on to the detail screen on click.
     */
    private int checkType = 0;

    public CheckArticleAdapter(Context context, List<CheckArticleBean.DataBean.ResultDataBean> list, int checkType) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.datas = list;
        this.checkType = checkType;
    }

    /**
     * Keeps the passed list reference as is, so later edits to that list show up on the next
     * redraw.
     */
    public void setData(List<CheckArticleBean.DataBean.ResultDataBean> list, int checkType) {
        this.datas = list;
        this.checkType = checkType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Paired with getItemViewType: an empty list yields one row from layout_empty, otherwise
        // every row is an article_item.
        if (viewType == EMPTY_TYPE) {
            return new EmptyViewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.article_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The empty placeholder needs no binding; only article rows are filled in.
        if (holder instanceof ItemViewHolder) {

            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            // Held as final because the click lambdas below read this item later, when a tap
            // happens.
            final CheckArticleBean.DataBean.ResultDataBean date = datas.get(position);

            String coverList = date.getCoverList();

            String coverPl = "";

            // coverList is parsed as a JSON array of objects and each pass overwrites coverPl, so
            // the cover ends as the des_url of the last element: entries with des_url a then b
            // load b. An empty array, or a parse failure (printed), leaves coverPl empty.
            try {
                JSONArray jsonArray = new JSONArray(coverList);

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                    String desUrl = jsonObject.optString("des_url");

                    coverPl = desUrl;

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The title is highlighted only when the filter suggestion exists and its
            // titleDetection list is non-empty; each of the three fallbacks sets the plain title.
            if (date.getFiltrateSuggest() != null){

                if (date.getFiltrateSuggest().getTitleDetection() != null){

                    if (date.getFiltrateSuggest().getTitleDetection().size() > 0) {

                        SpannableString spannableString = null;

                        // Each pass builds a fresh span from the unmodified title, so the span set
                        // on the view is the one built for the final detected entry.
                        for (int i = 0; i < date.getFiltrateSuggest().getTitleDetection().size(); i++) {

                            String text = date.getFiltrateSuggest().getTitleDetection().get(i);

                            spannableString = StringUtils.changeSearchTextColorToMainColor(mContext,date.getTitle(),text);

                        }

                        viewHolder.mTVArticleTitle.setText(spannableString);

                    } else {

                        String title = date.getTitle();

                        viewHolder.mTVArticleTitle.setText(title);

                    }

                } else {

                    String title = date.getTitle();

                    viewHolder.mTVArticleTitle.setText(title);

                }

            } else {

                String title = date.getTitle();

                viewHolder.mTVArticleTitle.setText(title);

            }

            viewHolder.mTVPlatform.setText(date.getMcnName());
            viewHolder.mTVTime.setText(date.getCreateDate());
            Glide.with(mContext).asBitmap().load(coverPl).into(viewHolder.mIVArticleIcon);

            // The divider is hidden only on the last row: with 3 items, position 2 gets GONE while
            // 0 and 1 get VISIBLE. Both branches are set because holders are recycled.
            if ((datas.size()-1) == position) {

                viewHolder.viewLine.setVisibility(View.GONE);

            } else {

                viewHolder.viewLine.setVisibility(View.VISIBLE);

            }

            // checkType 0 draws the machine pre-review state. checkType 2 draws the unchecked
            // icon. Any other value, or a status other than 0, leaves the state icon empty.
            viewHolder.mIVState.setImageDrawable(null);
            if (checkType == 0){

                if (date.getStatus() == 0) {

                    // filtrateStatus is compared as a string; "0", "-2" and any unlisted value
                    // fall through with the icon already cleared above.
                    switch (date.getFiltrateStatus()) {
                        case "0":
//            待预审
                            break;
                        case "1":
//            预审中
                            setImageDrawable(viewHolder.mIVState, R.drawable.machine_checking);
                            break;
                        case "2":
//            预审通过
                            if (date.getFiltrateSuggest() != null && date.getFiltrateSuggest().getSuggest() != null) {
                                if (date.getFiltrateSuggest().getSuggest().size() > 0) {
                                    setImageDrawable(viewHolder.mIVState, R.drawable.unpass_icon);
                                } else {
                                    setImageDrawable(viewHolder.mIVState, R.drawable.machine_pass);
                                }

                            } else {
                                setImageDrawable(viewHolder.mIVState, R.drawable.machine_pass);
                            }
                            break;
                        case "3":
//            预审驳回
                            setImageDrawable(viewHolder.mIVState, R.drawable.machine_error);
                            break;
                        case "-2":
//            预审异常
                            break;
                    }

                }

            } else if (checkType == 2) {

                if (date.getStatus() == 0) {

                    setImageDrawable(viewHolder.mIVState, R.drawable.uncheck_article);

                }

            }

            // Type 1 rows hide the video marker and every other type shows it, matching the click
            // routing below, where type 1 opens the audit screen.
            if (date.getType() == 1) {

                viewHolder.mIVVideo.setVisibility(View.GONE);

            } else {

                viewHolder.mIVVideo.setVisibility(View.VISIBLE);

            }

            // Only the exact text 未评分 is shown as is, in red; any other score is prefixed and
            // shown in blue, so "85" becomes 评分：85.
            if (TextUtils.equals("未评分",date.getIntelligenceScore())){

                viewHolder.mTVGrade.setText(date.getIntelligenceScore());

                viewHolder.mTVGrade.setTextColor(Color.parseColor("#FF5050"));

            } else {

                viewHolder.mTVGrade.setText("评分："+date.getIntelligenceScore());

                viewHolder.mTVGrade.setTextColor(Color.parseColor("#0095FF"));

            }

            // A new five-column layout manager is set on each bind, so a recycled row's grid is
            // rebuilt rather than reused.
            GridLayoutManager girdlayoutManager= new GridLayoutManager(mContext,5);

            viewHolder.mRVRule.setLayoutManager(girdlayoutManager);

            // This local list shadows the datas field for the rest of the method and holds
            // drawable resource ids, one per suggestion.
            List<Integer> datas = new ArrayList<>();

            if (date.getFiltrateSuggest() != null){

                if (date.getFiltrateSuggest().getSuggest() != null){

                    if (date.getFiltrateSuggest().getSuggest().size() > 0){

                        viewHolder.mRVRule.setVisibility(View.VISIBLE);

                        // Each suggestion string maps to one icon by the first keyword it
                        // contains, checked in this order, with ping_icon when none match; a
                        // string containing both 黄 and 政 yields only huang_icon.
                        for (int i = 0;i<date.getFiltrateSuggest().getSuggest().size();i++){

                            if (date.getFiltrateSuggest().getSuggest().get(i).contains("黄")){

                                datas.add(R.drawable.huang_icon);

                            } else if (date.getFiltrateSuggest().getSuggest().get(i).contains("暴")){

                                datas.add(R.drawable.bao_icon);

                            } else if (date.getFiltrateSuggest().getSuggest().get(i).contains("涉广")){

                                datas.add(R.drawable.guang_icon);

                            } else if (date.getFiltrateSuggest().getSuggest().get(i).contains("政")){

                                datas.add(R.drawable.zheng_icon);

                            } else {

                                datas.add(R.drawable.ping_icon);

                            }

                        }

                        // A new RuleAdapter is built on every bind from the icon ids just
                        // collected.
                        RuleAdapter ruleAdapter = new RuleAdapter(mContext,datas);

                        viewHolder.mRVRule.setAdapter(ruleAdapter);

                    } else {

                        viewHolder.mRVRule.setVisibility(View.GONE);

                    }

                } else {

                    viewHolder.mRVRule.setVisibility(View.GONE);

                }

            } else {

                viewHolder.mRVRule.setVisibility(View.GONE);

            }

            // The listener is read only when the icon is tapped, so setOnDeleteClickListener must
            // have been called before any row can be tapped.
            viewHolder.mIVDelete.setOnClickListener(v -> {

                deleteClickListener.onDeleteClick(date.getId(),date.getType());

            });

            // Type 1 opens AuditActivity and any other type opens SendVideoActivity with
            // consult_type CHECK; both receive the bean itself as article plus the current
            // checkType.
            viewHolder.mLLItem.setOnClickListener(v -> {
                if (date.getType() == 1){

                    Intent intent = new Intent(mContext, AuditActivity.class);

                    intent.putExtra("article",date);

                    intent.putExtra("checkType",checkType);

                    mContext.startActivity(intent);

                } else {

                    Intent intent = new Intent(mContext, SendVideoActivity.class);

                    intent.putExtra("article",date);

                    intent.putExtra("checkType",checkType);

                    intent.putExtra("consult_type","CHECK");

                    mContext.startActivity(intent);

                }
            });

        } else if (holder instanceof EmptyViewHolder) {

            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on whether the list is empty; position is not used.
        if (datas.size()>0) {
            return ITEM_TYPE;
        }
        return EMPTY_TYPE;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder shows; three items report 3.
        return datas.size()>0 ? datas.size() : 1;
    }

    /**
     * Holds the article_item views, looked up once per holder so that binding does not repeat
     * findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        View viewLine;

        TextView mTVArticleTitle;

        ImageView mIVArticleIcon;

        TextView mTVPlatform;

        TextView mTVTime;

        ImageView mIVState;

        ImageView mIVVideo;

        ImageView mIVDelete;

        RecyclerView mRVRule;

        TextView mTVGrade;

        LinearLayout mLLItem;

        public ItemViewHolder(View itemView) {

            super(itemView);

            mTVArticleTitle = itemView.findViewById(R.id.tv_article_title);

            mTVPlatform = itemView.findViewById(R.id.tv_platform);

            mTVTime = itemView.findViewById(R.id.tv_article_time);

            mTVGrade = itemView.findViewById(R.id.tv_grade);

            mIVArticleIcon = itemView.findViewById(R.id.iv_article_icon);

            mIVState = itemView.findViewById(R.id.iv_check_state);

            mIVDelete = itemView.findViewById(R.id.iv_article_delete);

            mRVRule = itemView.findViewById(R.id.rv_rule);

            mIVVideo = itemView.findViewById(R.id.iv_video);

            mLLItem = itemView.findViewById(R.id.ll_article_item);

            viewLine = itemView.findViewById(R.id.view_line);

        }

    }



    /**
     * Resolves a drawable resource id through the context's resources and sets it on the view;
     * every state icon above goes through this.
     */
    public void setImageDrawable(ImageView imageView, int id) {

        imageView.setImageDrawable(mContext.getResources().getDrawable(id));

    }


    /**
     * Callback for the delete icon, receiving the article id and its type.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(String id,int type);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }


}
