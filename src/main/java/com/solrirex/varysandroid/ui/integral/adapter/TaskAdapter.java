/*
 * Renders the task items of one group and turns a tap on an item's button into navigation. The
 * group's type string, fixed at construction, splits the behavior in two. For the two type labels
 * checked in onBindViewHolder, the row hides the score icon and score text and shows the look
 * button. For any other type it shows the score and the go button, labelled with either a done
 * text or the item's prompt. Each row also picks a remark text or a progress bar from
 * progressType. A tap with isLink 1 opens a web page through GoodsWebActivity; with isLink 0 it
 * posts a ChangeBtnEvent or starts a screen chosen by task id.
 */
package com.solrirex.varysandroid.ui.integral.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ChangeBtnEvent;
import com.solrirex.varysandroid.bean.IntegralHomeBean;
import com.solrirex.varysandroid.ui.burnpoint.ui.SendBurnPointActivity;
import com.solrirex.varysandroid.ui.integral.ui.FocusTaskActivity;
import com.solrirex.varysandroid.ui.integral.ui.GoodsWebActivity;
import com.solrirex.varysandroid.ui.integral.ui.InviteFriendsActivity;
import com.solrirex.varysandroid.ui.mine.ui.MineSettingActivity;
import com.solrirex.varysandroid.ui.mine.ui.ShareMaterialActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<IntegralHomeBean.DataBean.TaskSimpleFormListBean.TaskItemSimpleFormsBean> datas;
    /**
     * Group type passed in by ScoreAdapter. It is compared by exact text in onBindViewHolder, so
     * any other spelling falls into the default scored branch.
     */
    private String type;

    public TaskAdapter(Context mContext, List<IntegralHomeBean.DataBean.TaskSimpleFormListBean.TaskItemSimpleFormsBean> datas, String type) {
        this.mContext = mContext;
        this.datas = datas;
        this.type = type;
        inflater = LayoutInflater.from(mContext);
    }

    public void setTaskData(List<IntegralHomeBean.DataBean.TaskSimpleFormListBean.TaskItemSimpleFormsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.score_task_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            IntegralHomeBean.DataBean.TaskSimpleFormListBean.TaskItemSimpleFormsBean bean = datas.get(position);
            itemHolder.mTVTitle.setText(bean.getName());

            // The same two labels are checked again below to choose the button, so a change to one
            // check must be matched in the other.
            if (TextUtils.equals("活动任务", type) || TextUtils.equals("关注任务", type)) {
                itemHolder.mIVScoreIcon.setVisibility(View.GONE);
                itemHolder.mTVScore.setText("");
            } else {
                itemHolder.mIVScoreIcon.setVisibility(View.VISIBLE);
                // For task ids 15 and 17 the shown score is the per-unit score times
                // totalProgress: score "10" with totalProgress 3 shows 30 plus the suffix. Here
                // getScore must parse as an int, or parseInt throws. Other ids show the score
                // string as given.
                if (bean.getTaskId() == 15 || bean.getTaskId() == 17) {
                    itemHolder.mTVScore.setText(Integer.parseInt(bean.getScore()) * bean.getTotalProgress() + "积分");
                } else {
                    itemHolder.mTVScore.setText(bean.getScore() + "积分");
                }
            }

            // Selected state follows finish: 0 means unselected and any other value means
            // selected. The enabled check below instead tests finish == 1 exactly.
            if (bean.getFinish() == 0) {
                itemHolder.mTVGoTask.setSelected(false);
            } else {
                itemHolder.mTVGoTask.setSelected(true);
            }
            // The divider is hidden on the last row. Because this check depends on the list size,
            // the full rebind after setTaskData keeps it correct.
            if (datas.size() - 1 == position) {
                itemHolder.mViewLine.setVisibility(View.GONE);
            } else {
                itemHolder.mViewLine.setVisibility(View.VISIBLE);
            }

            // progressType 0 shows the remark text, while 1 and 2 show the bar instead. Any other
            // value leaves both views as the recycled holder last had them.
            if (bean.getProgressType() == 0) {
                itemHolder.mLLProgress.setVisibility(View.GONE);
                itemHolder.mTVTaskDetail.setVisibility(View.VISIBLE);
                itemHolder.mTVTaskDetail.setText(bean.getRemark());
            } else if (bean.getProgressType() == 1) {
                itemHolder.mLLProgress.setVisibility(View.VISIBLE);
                itemHolder.mTVTaskDetail.setVisibility(View.GONE);
                // Double division keeps the fraction, so 3 of 4 gives 0.75 * 100 = 75. The cast
                // truncates, so 2 of 3 gives 66, not 67.
                int percent = (int) ((bean.getProgress() / (double) bean.getTotalProgress()) * 100);
                itemHolder.mTVRate.setText(percent + "%");
                itemHolder.progressBar.setProgress(percent);
            } else if (bean.getProgressType() == 2) {
                itemHolder.mLLProgress.setVisibility(View.VISIBLE);
                itemHolder.mTVTaskDetail.setVisibility(View.GONE);
                // Type 2 shows the raw count, such as 2/5 with the suffix. The bar still gets the
                // same truncated percent, here 40.
                itemHolder.mTVRate.setText(bean.getProgress() + "/" + bean.getTotalProgress() + "篇");
                int percent = (int) ((bean.getProgress() / (double) bean.getTotalProgress()) * 100);
                itemHolder.progressBar.setProgress(percent);
            }
            if (TextUtils.equals("活动任务", type) || TextUtils.equals("关注任务", type)) {
                itemHolder.mTVLook.setVisibility(View.VISIBLE);
                itemHolder.mTVGoTask.setVisibility(View.GONE);
            } else {
                itemHolder.mTVLook.setVisibility(View.GONE);
                itemHolder.mTVGoTask.setVisibility(View.VISIBLE);
                // finish == 1 disables the button and shows the done text. Any other value enables
                // it and shows the item's prompt.
                if (bean.getFinish() == 1) {
                    itemHolder.mTVGoTask.setEnabled(false);
                    itemHolder.mTVGoTask.setText("已完成");
                } else {
                    itemHolder.mTVGoTask.setEnabled(true);
                    itemHolder.mTVGoTask.setText(bean.getPrompt());
                }
            }

            // The listener captures this position's bean and is replaced on every bind, so a
            // recycled holder does not act on an older item. With isLink 1, the cast of mContext
            // to Activity requires the adapter to be built with an Activity context.
            itemHolder.mTVGoTask.setOnClickListener(view -> {
                if (bean.getIsLink() == 1) {
                    String link = bean.getLink();
                    GoodsWebActivity.launcher(((Activity) mContext), link, "task");
                } else if (bean.getIsLink() == 0) {

                    // Ids 15 and 16 do not open a screen here. They post a ChangeBtnEvent with
                    // codes 1 and 5 plus the task id, for whichever EventBus subscriber is
                    // registered.
                    if (bean.getTaskId() == 15) {
                        BuryPointUtil.writeTextToFile("20012");
                        EventBus.getDefault().post(new ChangeBtnEvent(1, bean.getTaskId()));
                    } else if (bean.getTaskId() == 16) {
                        BuryPointUtil.writeTextToFile("20012");
                        EventBus.getDefault().post(new ChangeBtnEvent(5, bean.getTaskId()));
                    } else {
                        Intent intent = null;
                        // Ids 14 and 17 both open ShareMaterialActivity and differ only in the
                        // code written through BuryPointUtil. Id 19 writes no code, and ids not
                        // listed leave intent null.
                        switch (bean.getTaskId()) {
                            case 11:
                                BuryPointUtil.writeTextToFile("20012");
                                intent = new Intent(mContext, MineSettingActivity.class);
                                break;
                            case 17:
                                BuryPointUtil.writeTextToFile("20016");
                                intent = new Intent(mContext, ShareMaterialActivity.class);
                                break;
                            case 12:
                                BuryPointUtil.writeTextToFile("20013");
                                intent = new Intent(mContext, InviteFriendsActivity.class);
                                break;
                            case 14:
                                BuryPointUtil.writeTextToFile("20014");
                                intent = new Intent(mContext, ShareMaterialActivity.class);
                                break;
                            case 19:
                                intent = new Intent(mContext, SendBurnPointActivity.class);
                                break;
                            default:
                                break;
                        }
                        // unknown task ids have no target screen
                        if (intent != null) {
                            // Every screen started from this button receives the task id under the
                            // key taskID.
                            intent.putExtra("taskID", bean.getTaskId());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });

            // The look button is the visible one for the two special types. For isLink 0 it
            // handles ids 18 and 13, and any other id does nothing. Unlike the go button, these
            // intents carry no taskID extra.
            itemHolder.mTVLook.setOnClickListener(view -> {
                if (bean.getIsLink() == 1) {
                    String link = bean.getLink();
                    GoodsWebActivity.launcher(((Activity) mContext), link, "task");
                } else if (bean.getIsLink() == 0) {
                    switch (bean.getTaskId()) {
                        case 18:
                            Intent intent = new Intent(mContext, FocusTaskActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 13:
                            BuryPointUtil.writeTextToFile("20018");
                            Intent inviteIntent = new Intent(mContext, InviteFriendsActivity.class);
                            mContext.startActivity(inviteIntent);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * There is no empty placeholder here, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's views once per inflation so that binding avoids repeated findViewById
     * lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTVTitle, mTVScore, mTVGoTask, mTVTaskDetail, mTVRate, mTVLook;
        LinearLayout mLLProgress;
        ProgressBar progressBar;
        View mViewLine;
        ImageView mIVScoreIcon;

        public ItemViewHolder(View view) {
            super(view);
            mTVTitle = (TextView) view.findViewById(R.id.tv_task_title);
            mTVScore = (TextView) view.findViewById(R.id.tv_score);
            mTVGoTask = (TextView) view.findViewById(R.id.tv_go);
            mTVTaskDetail = (TextView) view.findViewById(R.id.tv_task_detail);
            mTVRate = (TextView) view.findViewById(R.id.tv_progress_info);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            mViewLine = view.findViewById(R.id.view_line);
            mTVLook = (TextView) view.findViewById(R.id.tv_look);
            mLLProgress = (LinearLayout) view.findViewById(R.id.ll_progress);
            mIVScoreIcon = (ImageView) view.findViewById(R.id.iv_score_icon);
        }
    }
}
