/*
 * Lists teletext carts in a pull-to-refresh, load-more RecyclerView and drives every action on
 * them through WxManagePresenter. Adapter callbacks store the clicked cart's id and contents in
 * fields and then call the presenter. The presenter's success callbacks read those fields back, so
 * each result pairs with whichever click set them last. The account id chosen in the picker
 * arrives through onActivityResult and is cleared after a successful push. The overridden getters
 * getSendType, getCartId and getStringBufferWeList return request values taken from this
 * fragment's fields.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.ui.content.adapter.WxStayIssueAdapter;
import com.solrirex.varysandroid.ui.content.contract.WxManageContract;
import com.solrirex.varysandroid.ui.content.presenter.WxManagePresenter;
import com.solrirex.varysandroid.ui.issue.ui.WxMassActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxSendByActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the swipe layout's refresh listener, the adapter's load-more
 * listener and the adapter's slide-item listener, so all of these callbacks land on this one
 * object.
 */
public class WxStayIssueFragment extends BaseFragment<WxManagePresenter> implements WxManageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, WxStayIssueAdapter.SlideItemListener {


    @BindView(R.id.WxStayIssueRecycler)
    RecyclerView WxStayIssueRecycler;
    @Inject
    WxStayIssueAdapter wxStayIssueAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    /**
     * Account list from getWeChatIdByUserSuccess; it stays null until that call succeeds and is
     * passed as it is to the account picker.
     */
    private List<GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean> weChatInfoSimpleFormList;

    /**
     * Contents of the row most recently opened through headClick or itemClick. They are forwarded
     * as "contentsEd" when the article details arrive.
     */
    private List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list;
    /**
     * Article id of the opened row, sent as "id" to WxSendByActivity once the details arrive.
     */
    private int id;
    /**
     * Cart submitted by wxStayIssueClick; getCartId returns it as text, which is "0" before any
     * submit.
     */
    private int cartId;
    /**
     * Contents of the cart most recently sent for verification; verifyWeChatCartSuccess matches
     * titles against them.
     */
    private List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> verifyContents;
    /**
     * Cart id of the row last opened or edited, forwarded as "adCartId".
     */
    private int adCartId;
    /**
     * This is a field, not a local, so a content without a readable des_url keeps the value from
     * the previous item of the same request.
     */
    private String getDes_url;
    /**
     * Account id picked through onActivityResult; it is null until one is picked and is reset to
     * null after a successful push, so each publish needs a fresh choice.
     */
    private String weChatId;

    /**
     * Puts both values into the arguments bundle; nothing in this class reads them back.
     */
    public static WxStayIssueFragment newInstance(int timeCategory, int mPage) {
        WxStayIssueFragment fragment = new WxStayIssueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", mPage);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wx_stay_issue_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Requests the teletext list; the result comes back in getTeletextListSuccess.
     */
    @Override
    protected void lazyLoad() {
        mPresenter.getTeletextList();

    }

    /**
     * Wires the adapter, the load-more, refresh and slide-item listeners before any data can
     * arrive, shows the spinner, and fetches the account list that the account picker needs.
     */
    @Override
    protected void initView(View view) {
        WxStayIssueRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        WxStayIssueRecycler.setAdapter(wxStayIssueAdapter);
        wxStayIssueAdapter.setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // showFaild turns this spinner off again.
        mSwipeRefreshLayout.setRefreshing(true);
        wxStayIssueAdapter.setOnSlideItemListener(this);
        mPresenter.getWeChatIdByUser();

    }

    /**
     * Calls onRefresh on every resume, so the list reloads each time the user returns from one of
     * the screens this fragment opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Fixed send type for this fragment.
     */
    @Override
    public String getSendType() {
        return "0";
    }

    /**
     * A null dataBean changes nothing. Otherwise the list is shown, the no-network view is hidden,
     * and the page goes to setLoadDataResult with its loadType. An empty page also installs the
     * empty view.
     */
    @Override
    public void getTeletextListSuccess(GetTeletextListBean.DataBean dataBean, int loadType) {
        if (dataBean != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            noNetWork.setVisibility(View.GONE);
            List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean> teletextSimpleFormList = dataBean.getTeletextSimpleFormList();
            setLoadDataResult(wxStayIssueAdapter, mSwipeRefreshLayout, teletextSimpleFormList, loadType);
            // getTeletextSimpleFormList must be non-null here, since size() is called on it
            // directly.
            if (teletextSimpleFormList.size() == 0) {
                initEmptyView(wxStayIssueAdapter, WxStayIssueRecycler);
            }
            wxStayIssueAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: the requests sent by accept and deleteClick cause no change in this view.
     */
    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean dataBean) {


    }

    /**
     * Opens the cart's first article. It records the cart and its contents, then asks for the
     * details; articleDetailsSuccess opens the editor once they arrive. An empty contents list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public void headClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean) {
        adCartId = bean.getCartId();
        list = bean.getContents();
        id = list.get(0).getId();
        ProgressUtil.show(getFragmentManager());
        // This is the same int as id above, passed through a String and parsed back.
        mPresenter.articleDetails(Integer.parseInt(String.valueOf(list.get(0).getId())), 6, 1, 1);

    }

    @Override
    public void itemDeletedClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean) {
        // The row is removed locally at once; deleteWeChatTeletextByIdSuccess only shows a toast,
        // and the list reloads on the next refresh.
        mPresenter.deleteWeChatTeletextById(bean.getCartId());
        wxStayIssueAdapter.remove(position);
    }

    /**
     * Opens WxSendByActivity straight away with the cart's contents, without fetching article
     * details as headClick and itemClick do.
     */
    @Override
    public void wxEditNewsClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean) {
//        点击编辑图文新闻
        List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> contents = bean.getContents();
        adCartId = bean.getCartId();
        // The cast selects the Serializable putExtra overload, so the list that getContents
        // returns must implement Serializable.
        startActivity(new Intent(getActivity(), WxSendByActivity.class)
                .putExtra("adCartId", bean.getCartId())
                .putExtra("consult_type", "News")
                .putExtra("contentsEd", (Serializable) contents)
        );
    }

    /**
     * Opens WxMassActivity with the cart id and its contents under the "WxStay" consult type.
     */
    @Override
    public void wxSelectClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean) {
//        图文选择文章
        List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> contents = bean.getContents();
        startActivity(new Intent(getActivity(), WxMassActivity.class)
                .putExtra("CartId", bean.getCartId())
                .putExtra("contents", (Serializable) contents)
                .putExtra("consult_type", "WxStay"));
    }

    /**
     * Without a chosen account it only shows a toast. Otherwise it stores the cart, builds one
     * ModifyForm per content with the id and artSource as strings, and sends them for
     * verification. An empty contents list sends an empty form list.
     */
    @Override
    public void wxStayIssueClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean) {
        if (StringUtils.isEmpty(weChatId)) {
            ToastUtils.showLong("请选择账号");
        } else {
            List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> contents = bean.getContents();
            cartId = bean.getCartId();
            // Kept so that verifyWeChatCartSuccess can map the returned ids back to titles.
            verifyContents = contents;
            List<VerifyWeChatCartRequest.ModifyForm> list = new ArrayList<>();
            VerifyWeChatCartRequest request = new VerifyWeChatCartRequest();
            for (int j = 0; j < contents.size(); j++) {
                VerifyWeChatCartRequest.ModifyForm bean1 = new VerifyWeChatCartRequest.ModifyForm();
                bean1.id = String.valueOf(contents.get(j).getId());
                bean1.artSource = String.valueOf(contents.get(j).getArtSource());
                list.add(bean1);
            }
            request.setModifyForm(list);
            mPresenter.verifyWeChatCart(request);
        }
    }

    /**
     * Opens the account picker with request code 100; the picked id comes back in
     * onActivityResult. The list passed is null if getWeChatIdByUser has not succeeded yet.
     */
    @Override
    public void wxStayIssueSelectClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean) {
                /*微信账号*/
        startActivityForResult(new Intent(getActivity(), WxSelectAccountActivity.class).putExtra("weChatInfoSimpleFormList", (Serializable) weChatInfoSimpleFormList), 100);
    }

    /**
     * Works like headClick but opens the tapped article instead of the first one. The list
     * parameter goes unused; the row's own contents are stored instead.
     */
    @Override
    public void itemClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean contentsBean, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list) {
        adCartId = bean.getCartId();
        id = contentsBean.getId();
        this.list = bean.getContents();
        ProgressUtil.show(getFragmentManager());
        mPresenter.articleDetails(contentsBean.getId(), 6, 1, 1);
    }

    /**
     * Builds one idTypeFormList per content, with articleId and id both set to the content id and
     * type "1". It adds the cart id and a cover URL, then sends the request through
     * addWeChatTeletext.
     */
    @Override
    public void accept(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean contentsBean, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list) {
        List<WeChatTeletextRequest.idTypeFormList> idTypeList = new ArrayList<>();
        WeChatTeletextRequest request = new WeChatTeletextRequest();

        // Reset for each request, so if no content yields a des_url the cover stays null.
        getDes_url = null;
        for (int j = 0; j < list.size(); j++) {
            WeChatTeletextRequest.idTypeFormList _idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
            try {
                // surfaceUrl is parsed as a JSON array, and only the first object's des_url is
                // read. Text that is not a JSON array is logged and skipped, which leaves the
                // previous cover in place.
                JSONArray array = new JSONArray(list.get(j).getSurfaceUrl());
                if (array.length() > 0) {
                    JSONObject jsonObject = array.getJSONObject(0);
                    if (jsonObject.has("des_url")) {
                        getDes_url = jsonObject.getString("des_url");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Overwritten on every pass, so the request ends up with the last des_url found.
            // Example: content A with des_url "a" followed by content B with invalid JSON gives
            // coverUrl "a".
            request.coverUrl = getDes_url;
            // Same value on every pass; only the last assignment matters.
            request.cartId = String.valueOf(bean.getCartId());
            _idTypeFormList.articleId = String.valueOf(list.get(j).getId());
            _idTypeFormList.artSource = String.valueOf(list.get(j).getArtSource());
            _idTypeFormList.id = String.valueOf(list.get(j).getId());
            _idTypeFormList.title = list.get(j).getTitle();
            _idTypeFormList.type = "1";
            idTypeList.add(_idTypeFormList);

        }
        request.setIdTypeFormList(idTypeList);
        mPresenter.addWeChatTeletext(request);
    }

    /**
     * Builds and sends the same request as accept, through addWeChatTeletext.
     */
    @Override
    public void deleteClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean bean, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean contentsBean, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list) {
        List<WeChatTeletextRequest.idTypeFormList> idTypeList = new ArrayList<>();
        WeChatTeletextRequest request = new WeChatTeletextRequest();

        getDes_url = null;
        for (int j = 0; j < list.size(); j++) {
            WeChatTeletextRequest.idTypeFormList _idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
            try {
                JSONArray array = new JSONArray(list.get(j).getSurfaceUrl());
                if (array.length() > 0) {
                    JSONObject jsonObject = array.getJSONObject(0);
                    if (jsonObject.has("des_url")) {
                        getDes_url = jsonObject.getString("des_url");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            request.coverUrl = getDes_url;
            request.cartId = String.valueOf(bean.getCartId());
            _idTypeFormList.articleId = String.valueOf(list.get(j).getId());
            _idTypeFormList.artSource = String.valueOf(list.get(j).getArtSource());
            _idTypeFormList.id = String.valueOf(list.get(j).getId());
            _idTypeFormList.title = list.get(j).getTitle();
            _idTypeFormList.type = "1";
            idTypeList.add(_idTypeFormList);

        }
        request.setIdTypeFormList(idTypeList);
        mPresenter.addWeChatTeletext(request);

    }

    /**
     * Dismisses the progress dialog for any response. It opens WxSendByActivity only for a
     * non-null result with requestTag 1, passing the cart, article id and contents saved by the
     * last headClick or itemClick.
     */
    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean dataBean, int requestTag) {
        ProgressUtil.dis();
        if (dataBean != null && requestTag == 1) {
            startActivity(new Intent(getActivity(), WxSendByActivity.class)
                    .putExtra("adCartId", adCartId)
                    .putExtra("id", id)
                    .putExtra("consult_type", "WxStay")
                    .putExtra("articleDetailForm", dataBean.getArticleDetailForm())
                    .putExtra("contentsEd", (Serializable) list)
            );
        }
    }

    /**
     * Joins, in contents order, the titles in verifyContents whose id appears in
     * dataBean.getIds(), then shows them in the reminder dialog. Example: contents with ids 3 and
     * 7 titled "A" and "B", and ids [7, 3], give "A,B". An id listed twice adds its title twice.
     * The dialog is shown even when nothing matches.
     */
    @Override
    public void verifyWeChatCartSuccess(WeChatVerifyBean.DataBean dataBean) {

        String titles = "";
        for (int i = 0; i < verifyContents.size(); i++) {
            for (int j = 0; j < dataBean.getIds().size(); j++) {
                if (verifyContents.get(i).getId() == dataBean.getIds().get(j)) {
                    titles = titles + verifyContents.get(i).getTitle() + ",";
                }
            }
        }
        // Drops the trailing comma that the loop leaves.
        if (titles.endsWith(",")) {
            titles = titles.substring(0, titles.length() - 1);
        }
        createDialogRemind(titles);

    }


    @Override
    public void pushTeletextSuccess() {
        // Passes the event code 10055 to BuryPointUtil.
        BuryPointUtil.writeTextToFile("10055");
        // Clears the account, so the next publish requires picking one again.
        weChatId = null;
        ToastUtils.showLong(R.string.issue_success);
    }

    @Override
    public String getCartId() {
        // Text form of the cart last submitted by wxStayIssueClick.
        return String.valueOf(cartId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent leaves weChatId unchanged; resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                // Request codes 100 and 200 both deliver the picked account id.
                case 100:
                case 200:
                    weChatId = data.getStringExtra("weChatId");
                    break;
            }
        }

    }

    @Override
    public void deleteWeChatTeletextByIdSuccess(OperateMessageBean.DataBean dataBean) {
        // Either check is enough to show the toast; getMessage() must be non-null, because equals
        // is called on it first.
        if (dataBean.getMessage().equals("success") || dataBean.getStatus().equals("ok")) {
            ToastUtils.showLong(R.string.delete_success);

        }
    }

    /**
     * Swaps the list for the no-network view; the next non-null getTeletextListSuccess swaps them
     * back.
     */
    @Override
    public void OnError() {
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void getWeChatIdByUserSuccess(GetWeChatIdByUserBean.DataBean dataBean) {
        // A null dataBean keeps the previous account list.
        if (dataBean != null) {
            weChatInfoSimpleFormList = dataBean.getWeChatInfoSimpleFormList();

        }

    }

    @Override
    public String getStringBufferWeList() {
        // String.valueOf on a null weChatId gives the string "null", not null.
        return String.valueOf(weChatId);
    }

    /**
     * Keeps the swipe spinner in step with the base loading state.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Stops the swipe spinner on failure, including the one started in initView.
     */
    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Also called from onResume, so each resume asks the presenter for a refresh.
     */
    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    /**
     * Shows a dialog with no title that displays tName followed by a fixed suffix. Both buttons
     * only dismiss it, and touching outside does not close it.
     */
    public void createDialogRemind(String tName) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View v = inflater.inflate(R.layout.double_btn_dialog, null);
        final TextView tv_info = (TextView) v.findViewById(R.id.tv_info);
        TextView tv_forget_pwd = (TextView) v.findViewById(R.id.tv_forget_pwd);
        TextView tv_repeat = (TextView) v.findViewById(R.id.tv_repeat);
        tv_info.setText(tName + "审核未通过");
        tv_forget_pwd.setText("取消");
        tv_repeat.setText("确定");

        // The transparent window background lets only the inflated layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(v);

        tv_forget_pwd.setOnClickListener(v1 -> dialog.dismiss());

        tv_repeat.setOnClickListener(v12 -> dialog.dismiss());
    }

    /**
     * Reports page start and end to MobclickAgent, under the class's simple name, as the
     * visibility hint changes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }
}
