/*
 * Shows a dialog where the user picks a reason for rejecting one or more items, then submits that
 * reason to the server. getInstance stores the article type, review type and ids as arguments, and
 * onCreateView reads them back before building the list. getDateFromNet then fills the shared
 * datas list that the adapter displays. The adapter's callbacks enable the confirm button and
 * record the chosen position and text, and a click on confirm passes them to rejectArticle. On an
 * "ok" status that call posts a RejectEvent on EventBus; every server response closes the dialog,
 * but a network failure leaves it open.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.RejectBean;
import com.solrirex.varysandroid.bean.RejectEvent;
import com.solrirex.varysandroid.bean.RejectRequest;
import com.solrirex.varysandroid.bean.RejectResultBean;
import com.solrirex.varysandroid.net.ApiService;
import com.solrirex.varysandroid.net.RetrofitManager;
import com.solrirex.varysandroid.ui.mine.adapter.RejectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejectReasonFragment extends DialogFragment {
    private TextView mTVSure;
    private RecyclerView mRVReject;
    private Context mContext;
    /**
     * The same list instance is handed to the adapter and filled in place, so a
     * notifyDataSetChanged call is enough to show new rows.
     */
    private List<RejectBean.DataBean.RevokeReasonFormListBean> datas = new ArrayList<>();
    private RejectAdapter rejectAdapter;
    /**
     * rejectID and reason stay empty until the adapter first reports a text change; confirm sends
     * whatever they hold at click time.
     */
    private String rejectID = "";
    private String reason = "";
    /**
     * Stays -1 when the dialog has no arguments; otherwise it is read in onCreateView before
     * initView builds the adapter with it.
     */
    private int articleType = -1;
    /**
     * Holds the reviewType sent to the server, which is one more than the value given to
     * getInstance.
     */
    private int checkType = 0;

    private String[] ids;

    /**
     * Values go through the arguments bundle rather than fields, so the fragment framework keeps
     * them when it recreates the dialog.
     */
    public static RejectReasonFragment getInstance(int articleType, String[] ids, int checkType) {
        RejectReasonFragment rejectReasonFragment = new RejectReasonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("articleType", articleType);
        bundle.putInt("checkType", checkType);
        bundle.putStringArray("ids", ids);
        rejectReasonFragment.setArguments(bundle);
        return rejectReasonFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Window setup happens before the view is inflated and handed to the dialog, since window
        // features can only be requested before content is set.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_reject_reason, container, false);
        if (getArguments() != null) {
            Bundle args = getArguments();
            articleType = args.getInt("articleType");
            // For example, getInstance(type, ids, 0) leaves checkType at 1, and 1 is later sent as
            // request.reviewType.
            checkType = args.getInt("checkType") + 1;
            ids = args.getStringArray("ids");
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTVSure = (TextView) view.findViewById(R.id.tv_sure);
        mRVReject = (RecyclerView) view.findViewById(R.id.rv_reject);
        // Confirm starts disabled and is enabled only through onItemSelected, so it cannot be
        // clicked before a reason is chosen.
        mTVSure.setEnabled(false);
        rejectAdapter = new RejectAdapter(articleType, mContext, datas);
        mRVReject.setLayoutManager(new LinearLayoutManager(mContext));
        mRVReject.setAdapter(rejectAdapter);
        // The adapter is attached before the request starts, so the async callback can always
        // notify it.
        getDateFromNet();
        initListener();
    }

    private void initListener() {
        mTVSure.setOnClickListener((view) -> {
            rejectArticle(ids, reason, rejectID, checkType);
        });
        rejectAdapter.setOnItemSelectListener(new RejectAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(boolean selected) {
                mTVSure.setEnabled(selected);
            }

            @Override
            public void onTextChanged(int position, String reason) {
                // The adapter position is stored as text, so position 3 becomes "3" and is sent as
                // revokeId.
                rejectID = position + "";
                RejectReasonFragment.this.reason = reason;
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取服务器驳回原因列表
     */
    public void getDateFromNet() {
        // The request envelope holds client, device, protocol and service data from ClientInfo;
        // unlike rejectArticle, it carries no commandInfo.
        HashMap paramsMap = new HashMap();
        paramsMap.put("clientInfo", ClientInfo.getClientInfo());
        paramsMap.put("mobileInfo", ClientInfo.getMobileInfo());
        paramsMap.put("properties", ClientInfo.getProperties());
        paramsMap.put("protocol", ClientInfo.protocol);
        paramsMap.put("protocolType", ClientInfo.protocolType);
        paramsMap.put("serviceInfo", ClientInfo.getServiceInfo());
        ApiService apiService = RetrofitManager.create(ApiService.class);
        Call<RejectBean> call = apiService.getRejectList(paramsMap);
        call.enqueue(new Callback<RejectBean>() {
            @Override
            public void onResponse(Call<RejectBean> call, Response<RejectBean> response) {
                // Retrofit leaves the body null on a non-success HTTP status, so only the status
                // message is shown and the list stays empty.
                if (response.body() == null) {
                    ToastUtils.showShort(response.message());
                    return;
                }
                // The whole list is appended first; for articleType 1, entries with id 9 or 10 are
                // then removed by the same object references. For example, ids 1, 9, 10 and 11
                // leave 1 and 11.
                if (response.body().getData().getRevokeReasonFormList().size() > 0) {
                    datas.addAll(response.body().getData().getRevokeReasonFormList());
                    if (articleType == 1) {
                        for (int i = 0; i < response.body().getData().getRevokeReasonFormList().size(); i++) {
                            if (response.body().getData().getRevokeReasonFormList().get(i).getId() == 9 || response.body().getData().getRevokeReasonFormList().get(i).getId() == 10) {
                                RejectBean.DataBean.RevokeReasonFormListBean revokeReasonFormListBean = response.body().getData().getRevokeReasonFormList().get(i);
                                datas.remove(revokeReasonFormListBean);
                            }
                        }
                    }
                    // The adapter is refreshed only when the server returned at least one reason.
                    rejectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<RejectBean> call, Throwable t) {
                // On network failure the list stays empty, so confirm can never be enabled.
                ToastUtils.showShort(t.getMessage());
            }
        });

    }


    /**
     * 提交驳回原因
     */
    public void rejectArticle(String[] ids, String content, String revokeID, int reviewType) {
        RejectRequest request = new RejectRequest();
        request.reviewType = reviewType;
        request.ids = ids;
        request.revokeReason = content;
        request.revokeId = revokeID;
        HashMap paramsMap = new HashMap();
        paramsMap.put("clientInfo", ClientInfo.getClientInfo());
        paramsMap.put("mobileInfo", ClientInfo.getMobileInfo());
        paramsMap.put("properties", ClientInfo.getProperties());
        paramsMap.put("protocol", ClientInfo.protocol);
        // The rejection itself travels as commandInfo; the other envelope fields match those of
        // the list request.
        paramsMap.put("commandInfo", request);
        paramsMap.put("protocolType", ClientInfo.protocolType);
        paramsMap.put("serviceInfo", ClientInfo.getServiceInfo());
        ApiService apiService = RetrofitManager.create(ApiService.class);
        Call<RejectResultBean> call = apiService.uploadRejectReason(paramsMap);
        call.enqueue(new Callback<RejectResultBean>() {
            @Override
            public void onResponse(Call<RejectResultBean> call, Response<RejectResultBean> response) {
                // The dialog is closed before the error is shown, so a failed HTTP status ends the
                // flow without a retry.
                if (response.body() == null) {
                    dismiss();
                    ToastUtils.showShort(response.message());
                    return;
                }
                // Only an exact "ok" status counts as success and posts RejectEvent(true) to
                // EventBus subscribers; any other status shows the server's message instead.
                if (TextUtils.equals("ok",response.body().getData().getStatus())) {
                    ToastUtils.showShort("驳回成功");
                    dismiss();
                    EventBus.getDefault().post(new RejectEvent(true));
                } else {
                    dismiss();
                    ToastUtils.showShort(response.body().getData().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RejectResultBean> call, Throwable t) {
                // The dialog stays open here, so pressing confirm again resubmits the same reason.
                ToastUtils.showShort(t.getMessage());
            }
        });
    }

}
