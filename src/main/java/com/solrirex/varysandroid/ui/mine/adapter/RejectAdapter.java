/*
 * Shows a single-choice list of reasons in a RecyclerView, or one empty-state row when the list is
 * empty. Clicking a row marks only that bean selected in the shared list, reports it through
 * OnItemSelectListener and rebinds every row. A selected row named "其他" or with id 10 also shows
 * an input box, whose typed text is reported with that row's id. setOnItemSelectListener must be
 * called before any row is clicked or edited, because the listener is called without a null check.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.RejectBean;
import com.solrirex.varysandroid.view.CustomEditText;
import com.solrirex.varysandroid.view.EmptyViewHolder;

import java.util.List;

public class RejectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RejectBean.DataBean.RevokeReasonFormListBean> datas;
    private LayoutInflater inflater;
    private final int EMPTY_TYPE = 1;
    private final int ITEM_TYPE = 2;
    private int articleType = -1;
    private OnItemSelectListener selectListener;
    private final boolean mBoundWatcher = true;

    /**
     * Holds text that code is about to set, keyed by adapter position. afterTextChanged skips
     * reporting when the new text equals the entry, so programmatic changes stay silent.
     */
    private SparseArray<String> mTextCache = new SparseArray<>();

    public RejectAdapter(int articleType, Context context, List<RejectBean.DataBean.RevokeReasonFormListBean> datas) {
        mContext = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.articleType = articleType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout is used only when getItemViewType reports an empty list.
        if (viewType == EMPTY_TYPE) {
            View itemView = inflater.inflate(R.layout.layout_empty, parent, false);
            return new EmptyViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.reject_item, parent, false);
            return new ItemViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final RejectBean.DataBean.RevokeReasonFormListBean rejectBean = datas.get(position);
            itemViewHolder.mTVReason.setText(rejectBean.getName());
            // Hidden by default because holders are recycled, so a box another row left visible
            // does not stay shown.
            itemViewHolder.mETReason.setVisibility(View.GONE);
            if (rejectBean.isSelect()) {
                itemViewHolder.mIVReason.setSelected(true);
                if (!TextUtils.equals("其他", rejectBean.getName()) && rejectBean.getId() != 10) {
                    itemViewHolder.mETReason.setVisibility(View.GONE);
                } else {
                    itemViewHolder.mETReason.setVisibility(View.VISIBLE);
                    itemViewHolder.mETReason.setFocusable(true);
                    itemViewHolder.mETReason.setFocusableInTouchMode(true);
                    itemViewHolder.mETReason.requestFocus();
                    // The placeholder entry makes afterTextChanged treat the cleared text as
                    // expected and skip the callback. Removing it right afterwards lets later
                    // typing be reported, so each rebind of the selected row starts with an empty
                    // box.
                    mTextCache.put(position, "");
                    itemViewHolder.mETReason.setText("");
                    mTextCache.remove(position);
                }
            } else {
                itemViewHolder.mIVReason.setSelected(false);

            }

            // Every bean is cleared before the toggle, so the clicked bean always ends up selected
            // and onItemSelected receives true. notifyDataSetChanged then rebinds all rows to move
            // the checked icon and the input box.
            itemViewHolder.mRLItem.setOnClickListener(v -> {
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelect(false);
                }
                rejectBean.setSelect(!rejectBean.isSelect());
                selectListener.onItemSelected(rejectBean.isSelect());
                selectListener.onTextChanged(rejectBean.getId(), rejectBean.getName());
                notifyDataSetChanged();
            });

            //每个输入框只添加一次TextWatcher
            if (null != itemViewHolder.mETReason.getTag() && (boolean) itemViewHolder.mETReason.getTag()) {
                // Leaving here still lets the click listener set above follow the new position,
                // while the watcher attached earlier keeps serving this holder.
                return;
            }
            itemViewHolder.mETReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the holder's current position instead of the captured one, so a
                    // watcher attached when the holder showed row 2 reports for row 5 after
                    // recycling. NO_POSITION occurs while the holder is detached or waiting for a
                    // layout update.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    boolean b = TextUtils.equals(mTextCache.get(pos), s.toString());
                    if (b) return;
                    selectListener.onTextChanged(datas.get(pos).getId(), s.toString());
                }
            });
            // Marks this box as having a watcher, which the check above reads on later binds.
            itemViewHolder.mETReason.setTag(true);
        } else if (holder instanceof EmptyViewHolder) {
            final EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row: 0 beans give 1 empty row, and 3 beans give 3 item
        // rows.
        return datas.size() > 0 ? datas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return datas.size() > 0 ? ITEM_TYPE : EMPTY_TYPE;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTVReason;
        ImageView mIVReason;
        RelativeLayout mRLItem;
        LinearLayout mLLItem;
        CustomEditText mETReason;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTVReason = itemView.findViewById(R.id.tv_reject_reason);
            mIVReason = itemView.findViewById(R.id.iv_reason_select);
            mETReason = itemView.findViewById(R.id.et_reason);
            mRLItem = itemView.findViewById(R.id.rl_item);
            mLLItem = itemView.findViewById(R.id.ll_reject_item);

        }
    }

    /**
     * onItemSelected gets the row's new selection state. onTextChanged gets the reason's id, with
     * its name on row clicks and the typed text on edits.
     */
    public interface OnItemSelectListener {
        void onItemSelected(boolean boo);

        void onTextChanged(int id, String content);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }
}
