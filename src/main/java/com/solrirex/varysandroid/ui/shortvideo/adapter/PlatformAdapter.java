/*
 * Lists platforms, each row with a selection icon, a name and a nested AccountAdapter showing that
 * platform's accounts in a horizontal list. Platform and account selection are stored in the
 * shared beans. Tapping the platform icon selects or clears all of its accounts, while account
 * taps arrive through AccountAdapter's listener and update the platform flag. After either change,
 * an McnBean with the platform's mcnId and its selected accounts is passed to OnDataChangeListener
 * along with the row position. getMcnData builds that McnBean, keeping only accounts visible for
 * the type, and runs on each bind and each platform tap.
 */
package com.solrirex.varysandroid.ui.shortvideo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.PlatAccountBean;
import com.solrirex.varysandroid.bean.McnVideoBean;

import java.util.ArrayList;
import java.util.List;

public class PlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Passed through to each nested AccountAdapter and used by getMcnData; only the value 2 is
     * distinguished.
     */
    private int type = 0;
    private List<PlatAccountBean.DataBean.ResultDataBean> datas;
    private LayoutInflater inflater;
    public PlatformAdapter(Context mContext, List<PlatAccountBean.DataBean.ResultDataBean> datas, int type) {
        this.mContext = mContext;
        this.datas = datas;
        this.type = type;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<PlatAccountBean.DataBean.ResultDataBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_platform, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            PlatAccountBean.DataBean.ResultDataBean bean = datas.get(i);
            // Created per bind and filled from the current flags; both click handlers of this bind
            // capture it, so account taps edit this instance until the next rebind replaces it.
            McnVideoBean.DataBean.McnBean mcnBean = new McnVideoBean.DataBean.McnBean();
            getMcnData(bean, mcnBean);

            if (bean.isSelect()){
                holder.mIVPlatform.setSelected(true);
            }else {
                holder.mIVPlatform.setSelected(false);
            }

            // With type 2 the account area shows if any account has id 17 or 18; the loop never
            // breaks, so any match wins. For example, ids [5, 17] show it and ids [5, 6] hide it.
            if (type == 2){
                holder.mRLAccount.setVisibility(View.GONE);
                for (int j = 0; j < bean.getPlatPushFormList().size(); j++) {
                    if (bean.getPlatPushFormList().get(j).getId() == 18
                            || bean.getPlatPushFormList().get(j).getId() == 17){
                        holder.mRLAccount.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                // Other types show the area whenever the list is non-empty, even if it holds only
                // ids 17 or 18, whose rows AccountAdapter then hides.
                if (bean.getPlatPushFormList().size() > 0){
                    holder.mRLAccount.setVisibility(View.VISIBLE);
                }else {
                    holder.mRLAccount.setVisibility(View.GONE);
                }
            }
            holder.mTVPlatForm.setText(bean.getName());

            // A new layout manager and inner adapter are made on every bind; the inner adapter
            // shares bean.getPlatPushFormList(), so its toggles mutate this platform's beans
            // directly.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            AccountAdapter adapter = new AccountAdapter(mContext, bean.getPlatPushFormList(), type);
            holder.mRVAccount.setLayoutManager(layoutManager);
            holder.mRVAccount.setAdapter(adapter);

            holder.mIVPlatform.setOnClickListener(v -> {
                bean.setSelect(!bean.isSelect());

                if (bean.isSelect()){
                    // Every account is marked, including those hidden for the type; getMcnData
                    // then keeps only the visible ones.
                    for (int j = 0; j < bean.getPlatPushFormList().size(); j++) {
                        bean.getPlatPushFormList().get(j).setSelect(true);
                    }
                    getMcnData(bean, mcnBean);
                    // After selecting, the first argument passed is false; after clearing, below,
                    // it is true.
                    onDataChangeListener.onMcnChanged(false, i, mcnBean);
                }else {
                    for (int j = 0; j < bean.getPlatPushFormList().size(); j++) {
                        bean.getPlatPushFormList().get(j).setSelect(false);
                    }
                    getMcnData(bean, mcnBean);
                    onDataChangeListener.onMcnChanged(true, i, mcnBean);
                }
                // Rebinding recreates the inner adapters so the account icons pick up the new
                // flags.
                notifyDataSetChanged();
            });

            adapter.setAccountSelectListener(new AccountAdapter.OnAccountSelectListener() {
                @Override
                public void onAccountAllSelect(boolean selectAll, int position,boolean isSelect, McnVideoBean.DataBean.McnBean.AccountBean accountBean) {
                    // selectAll true means every visible account is now selected, so the platform
                    // flag is set as well.
                    if (selectAll){
                        bean.setSelect(true);
                        bean.getPlatPushFormList().get(position).setSelect(isSelect);
                        mcnBean.getAccount().add(accountBean);
                    }else{
                        // Any selection short of all visible accounts clears the platform flag.
                        bean.setSelect(false);
                        bean.getPlatPushFormList().get(position).setSelect(isSelect);
                        if (isSelect){
                            mcnBean.getAccount().add(accountBean);
                        }else {
                            // Drops any entries whose id matches the deselected account.
                            for (int j = 0; j < mcnBean.getAccount().size(); j++) {
                                if (mcnBean.getAccount().get(j).getId() == accountBean.getId()){
                                    mcnBean.getAccount().remove(j);
                                }
                            }
                        }
                    }
                    // Reports with selectAll false on every account tap; notifyDataSetChanged then
                    // rebinds, which rebuilds a new mcnBean from the flags via getMcnData.
                    onDataChangeListener.onMcnChanged(false, i, mcnBean);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        ImageView mIVPlatform;
        TextView mTVPlatForm;
        RecyclerView mRVAccount;
        RelativeLayout mRLAccount;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mIVPlatform  = itemView.findViewById(R.id.iv_platform);
            mTVPlatForm  = itemView.findViewById(R.id.tv_platform);
            mRVAccount   = itemView.findViewById(R.id.rv_account);
            mRLAccount   = itemView.findViewById(R.id.rl_account);
        }
    }


    /**
     * Receives the row position and that platform's McnBean after each platform or account tap;
     * setOnDataChangeListener must be called before any tap.
     */
    public interface OnDataChangeListener{
        void onMcnChanged(boolean selectAll, int position, McnVideoBean.DataBean.McnBean mcnBean);
    }

    private OnDataChangeListener onDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    // Collects the selected accounts that are visible for the current type into mcnBean
    public void getMcnData(PlatAccountBean.DataBean.ResultDataBean bean, McnVideoBean.DataBean.McnBean mcnBean){
        // A new list is built on every call and replaces mcnBean's accounts, so earlier additions
        // are discarded. For example, with ids 3 and 17 selected and 4 not, type 0 yields [3] and
        // type 2 yields [17].
        List<McnVideoBean.DataBean.McnBean.AccountBean> data = new ArrayList<>();
        for (int j = 0; j < bean.getPlatPushFormList().size(); j++) {
            if (bean.getPlatPushFormList().get(j).isSelect()){
                McnVideoBean.DataBean.McnBean.AccountBean accountBean = new McnVideoBean.DataBean.McnBean.AccountBean();
                if (type == 2){
                    if (bean.getPlatPushFormList().get(j).getId() == 18
                            || bean.getPlatPushFormList().get(j).getId() == 17){
                        accountBean.setId(bean.getPlatPushFormList().get(j).getId());
                        accountBean.setName(bean.getPlatPushFormList().get(j).getName());
                        data.add(accountBean);
                    }
                }else{
                    if (bean.getPlatPushFormList().get(j).getId() != 18
                            && bean.getPlatPushFormList().get(j).getId() != 17){
                        accountBean.setId(bean.getPlatPushFormList().get(j).getId());
                        accountBean.setName(bean.getPlatPushFormList().get(j).getName());
                        data.add(accountBean);
                    }
                }
            }
        }
        // mcnId is copied on every call, so the McnBean always names the platform it was filled
        // from.
        mcnBean.setMcnId(bean.getMcnId());
        mcnBean.setAccount(data);
    }
}
