/*
 * Shows a set of selected articles as one combined graphic-text item and lets the user save it,
 * edit single articles and publish it. The article list comes from the launching intent's
 * "listBeans" extra and goes to SynthesisAdapter, which reports head, item, accept, delete,
 * account and publish gestures back through the SlideItemListener methods. Each action builds a
 * WeChatTeletextRequest and calls the presenter's addWeChatTeletext with a request type (1, 2 or
 * 3), and addWeChatTeletextSuccess uses that type to choose the follow-up step. Edited articles
 * return through onNewIntent and replace one entry in place. The chosen account returns through
 * onActivityResult, and the presenter reads it back through getWeChatId.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.EditTeletextArticleBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.ui.content.ui.WxSelectAccountActivity;
import com.solrirex.varysandroid.ui.issue.adapter.SynthesisAdapter;
import com.solrirex.varysandroid.ui.issue.contract.SynthesisTeletextContract;
import com.solrirex.varysandroid.ui.issue.presenter.SynthesisTeletextPresenter;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.PublicDiaLog;
import com.solrirex.varysandroid.view.toast.BamToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图文模块综合图文界面
 */

public class SynthesisTeletextActivity extends BaseActivity<SynthesisTeletextPresenter> implements View.OnClickListener
        , SynthesisTeletextContract.View, SynthesisAdapter.SlideItemListener {

    /**
     * Set by the members injector during initInjector, before initView attaches it to the
     * RecyclerView and registers this screen as its slide listener.
     */
    @Inject
    SynthesisAdapter synthesisAdapter;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.synThesisRecycle)
    RecyclerView synThesisRecycle;
    /**
     * Working copy of the articles from the "listBeans" extra. Save and publish read it, and
     * onNewIntent swaps entries in it. It stays null when the extra is absent.
     */
    private List<WeChatTeletextRequest.idTypeFormList> list;
    /**
     * Filled by getWeChatIdByUserSuccess and handed to the account picker. It is still null if the
     * picker opens before that response arrives.
     */
    private List<GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean> weChatInfoSimpleFormList;
    /**
     * Account id returned by the picker. Publishing is refused while it is empty, and the
     * presenter reads it through getWeChatId.
     */
    private String weChatId;

    /**
     * Id from the last successful addWeChatTeletext, exposed as text through getCartId. It stays 0
     * until a save succeeds.
     */
    private int carId;
    /**
     * Adapter list captured when publishing, used later to build the verify request after the type
     * 3 save succeeds.
     */
    private List<WeChatTeletextRequest.idTypeFormList> issueList;
    /**
     * Cover URL parsed in onNewIntent. It keeps its previous value when the returned cover list
     * has no des_url.
     */
    private String Url;
    /**
     * Shared by every parsing loop and only overwritten when a des_url is found. An article
     * without one therefore reuses the previous article's URL, possibly from an earlier call, and
     * request.coverUrl ends up holding the last value seen.
     */
    private String getDes_url;

    /**
     * Position of the article being edited, stored before details are requested and forwarded to
     * WxSendByActivity as "position".
     */
    public int itemPosition;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_synthesis_teletext;
    }


    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.synthesis_of_graphic, true, R.string.save);
        mRegiste.setOnClickListener(this);
        //微信综合图文列表
        synThesisRecycle.setLayoutManager(new LinearLayoutManager(this));
        synThesisRecycle.setAdapter(synthesisAdapter);
        synthesisAdapter.setOnSlideItemListener(this);
        //选中文章的数据
        list = (List<WeChatTeletextRequest.idTypeFormList>) getIntent().getSerializableExtra("listBeans");
        if (null != list) {
            if (list.size() > 0) {
                // Wraps the whole list as one element, so the adapter shows a single combined
                // entry that holds every selected article.
                synthesisAdapter.setNewData(Collections.singletonList(list));
            } else {
                initEmptyView(synthesisAdapter, synThesisRecycle);
            }
            synthesisAdapter.notifyDataSetChanged();
        }
        //请求获取已有的公众号列表
        mPresenter.getWeChatIdByUser();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sub:
                //综合保存
                BuryPointUtil.writeTextToFile("10074");
                List<WeChatTeletextRequest.idTypeFormList> listBean = new ArrayList<>();
                final WeChatTeletextRequest request = new WeChatTeletextRequest();
                // Every article becomes a form with type "1". The raw cover-list string is copied
                // without parsing, and request.coverUrl is overwritten on each pass, so it ends
                // with the last article's cover list.
                for (int i = 0; i < list.size(); i++) {
                    WeChatTeletextRequest.idTypeFormList formList = new WeChatTeletextRequest.idTypeFormList();
                    request.coverUrl = list.get(i).getCoverList();
                    request.cartId = "";
                    formList.coverList = list.get(i).getCoverList();
                    formList.coverUrl = list.get(i).getCoverList();
                    formList.articleId = String.valueOf(list.get(i).getId());
                    formList.artSource = String.valueOf(list.get(i).getArtSource());
                    formList.id = String.valueOf(list.get(i).getId());
                    formList.title = list.get(i).getTitle();
                    formList.type = "1";
                    listBean.add(formList);
                }
                request.setIdTypeFormList(listBean);
                // 提示框
                final PublicDiaLog synDiaLog = new PublicDiaLog(this);
                synDiaLog.initData(this, "SYN");
                synDiaLog.setClickListener(new PublicDiaLog.OnItemClickListener() {
                    @Override
                    public void onButtonOtherClick() {
                        synDiaLog.dismiss();
                    }

                    @Override
                    public void onButtonLoginClick() {
                        // Request type 2 is a plain save. On success a toast is shown, and after
                        // one second the app returns to MainActivity.
                        mPresenter.addWeChatTeletext(request, 2);

                    }

                    @Override
                    public void onCancelClick() {
                        synDiaLog.dismiss();
                    }
                });
                synDiaLog.show();
                break;
            default:

                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Falls back to -1 when the extra is missing.
        int itemPosition = intent.getIntExtra("itemPosition", -1);
        EditTeletextArticleBean.DataBean.TeletextArtSimpleFormBean teletextArticleBean = (EditTeletextArticleBean.DataBean.TeletextArtSimpleFormBean) intent.getSerializableExtra("coverList");
        WeChatTeletextRequest.idTypeFormList formListBean = new WeChatTeletextRequest.idTypeFormList();
        WeChatTeletextRequest teletextRequest = new WeChatTeletextRequest();
        // The replacement only happens when a non-empty list exists and an article came back.
        if (null != list && list.size() > 0 && (null != teletextArticleBean && !"".equals(teletextArticleBean))) {
            try {
                // The cover list is a JSON array string, and only the first object's des_url is
                // used. For example, [{"des_url":"u"}] sets Url to "u".
                JSONArray array = new JSONArray(teletextArticleBean.getCoverList());
                if (array.length() > 0) {
                    JSONObject obj = array.getJSONObject(0);
                    if (obj.has("des_url")) {
                        Url = obj.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Removing and then inserting at the same index swaps one article while keeping the
            // list's size and order.
            list.remove(itemPosition);
            teletextRequest.cartId = "";
            teletextRequest.coverUrl = Url;
            formListBean.coverList = Url;
            formListBean.coverUrl = Url;
            formListBean.title = teletextArticleBean.getTitle();
            formListBean.id = String.valueOf(teletextArticleBean.getId());
            // Keeps the returned article's own type, whereas the save paths always send "1".
            formListBean.type = String.valueOf(teletextArticleBean.getType());
            formListBean.articleId = String.valueOf(teletextArticleBean.getId());
            formListBean.artSource = String.valueOf(teletextArticleBean.getArtSource());
            list.add(itemPosition, formListBean);
        }
        // The adapter's one-element wrapper holds this same list object, so the in-place swap
        // shows up after this refresh.
        synthesisAdapter.notifyDataSetChanged();
    }


    @Override
    public void itemClick(View v, int position, WeChatTeletextRequest.idTypeFormList formListBean, List<WeChatTeletextRequest.idTypeFormList> slideItemList) {
        itemPosition = position;
        ProgressUtil.show(getSupportFragmentManager());
        // The id is read as text and parsed back to an int, so a non-numeric id throws
        // NumberFormatException.
        int id = Integer.parseInt(String.valueOf(formListBean.getId()));
        int artSource = Integer.parseInt(formListBean.getArtSource());
        // Details arrive in articleDetailsSuccess with request type 1, which opens the editor.
        mPresenter.articleDetails(id, artSource, 1, 1);


    }

    @Override
    public void accept(View v, int position, WeChatTeletextRequest.idTypeFormList formListBean, List<WeChatTeletextRequest.idTypeFormList> slideItemList) {
        final List<WeChatTeletextRequest.idTypeFormList> idFormList = new ArrayList<>();
        final WeChatTeletextRequest request = new WeChatTeletextRequest();
        for (int i = 0; i < slideItemList.size(); i++) {
            WeChatTeletextRequest.idTypeFormList formList = new WeChatTeletextRequest.idTypeFormList();
            //解析封面图
            try {
                JSONArray array = new JSONArray(slideItemList.get(i).getCoverList());
                if (array.length() > 0) {
                    JSONObject obj = array.getJSONObject(0);
                    if (obj.has("des_url")) {
                        getDes_url = obj.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            request.coverUrl = getDes_url;
            formList.articleId = String.valueOf(slideItemList.get(i).getId());
            formList.artSource = String.valueOf(slideItemList.get(i).getArtSource());
            formList.id = String.valueOf(slideItemList.get(i).getId());
            formList.title = slideItemList.get(i).getTitle();
            formList.type = "1";
            idFormList.add(formList);
        }
        request.setIdTypeFormList(idFormList);
        // Type 1 only stores the returned id in addWeChatTeletextSuccess. No toast, navigation or
        // verify step follows.
        mPresenter.addWeChatTeletext(request, 1);

    }

    @Override
    public void deleteClick(View v, int position, WeChatTeletextRequest.idTypeFormList formListBean, List<WeChatTeletextRequest.idTypeFormList> slideItemList) {
        //删除图文列表
        final List<WeChatTeletextRequest.idTypeFormList> idFormList = new ArrayList<>();
        final WeChatTeletextRequest request = new WeChatTeletextRequest();
        // Same body as accept: whatever the adapter's list holds at this moment is sent as a type
        // 1 save.
        for (int i = 0; i < slideItemList.size(); i++) {
            WeChatTeletextRequest.idTypeFormList formList = new WeChatTeletextRequest.idTypeFormList();
            //解析封面图
            try {
                JSONArray array = new JSONArray(slideItemList.get(i).getCoverList());
                if (array.length() > 0) {
                    JSONObject obj = array.getJSONObject(0);
                    if (obj.has("des_url")) {
                        getDes_url = obj.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            request.coverUrl = getDes_url;
            formList.articleId = String.valueOf(slideItemList.get(i).getId());
            formList.artSource = String.valueOf(slideItemList.get(i).getArtSource());
            formList.id = String.valueOf(slideItemList.get(i).getId());
            formList.title = slideItemList.get(i).getTitle();
            formList.type = "1";
            idFormList.add(formList);
        }
        request.setIdTypeFormList(idFormList);
        mPresenter.addWeChatTeletext(request, 1);
    }

    @Override
    public void headClick(View v, int position, List<WeChatTeletextRequest.idTypeFormList> slideItemList) {
        //点击大图,进行编辑
        itemPosition = position;
        ProgressUtil.show(getSupportFragmentManager());
        // Always edits the list's first article, whatever position was tapped.
        int id = Integer.parseInt(String.valueOf(slideItemList.get(0).getId()));
        int artSource = Integer.parseInt(String.valueOf(Integer.parseInt(slideItemList.get(0).getArtSource())));
        mPresenter.articleDetails(id, artSource, 1, 1);
    }

    @Override
    public void wxStayIssueSelectClick(View v, int position, List<WeChatTeletextRequest.idTypeFormList> slideItemList) {
        //播放已选公众号
        startActivityForResult(new Intent(this, WxSelectAccountActivity.class).putExtra("weChatInfoSimpleFormList", (Serializable) weChatInfoSimpleFormList), 100);
    }

    @Override
    public void synthesisStayIssueClick(View v, int position, List<WeChatTeletextRequest.idTypeFormList> slideItemList) {
        //播放立即发布
        if (StringUtils.isEmpty(weChatId)) {
            ToastUtils.showLong(R.string.play_select_account);
            return;
        }
        // The verify step later uses this adapter list, while the request body below is built from
        // the field list.
        issueList = slideItemList;
        List<WeChatTeletextRequest.idTypeFormList> listBean = new ArrayList<>();
        final WeChatTeletextRequest request = new WeChatTeletextRequest();
        for (int i = 0; i < list.size(); i++) {
            WeChatTeletextRequest.idTypeFormList formList = new WeChatTeletextRequest.idTypeFormList();
            //解析封面图
            try {
                JSONArray array = new JSONArray(list.get(i).getCoverList());
                if (array.length() > 0) {
                    JSONObject obj = array.getJSONObject(0);
                    if (obj.has("des_url")) {
                        getDes_url = obj.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            request.coverUrl = getDes_url;
            formList.articleId = String.valueOf(list.get(i).getId());
            formList.artSource = String.valueOf(list.get(i).getArtSource());
            formList.id = String.valueOf(list.get(i).getId());
            formList.title = list.get(i).getTitle();
            formList.type = "1";
            listBean.add(formList);
        }
        request.setIdTypeFormList(listBean);
        // 综合页播放页提示框
        final PublicDiaLog issueDiaLog = new PublicDiaLog(this);
        issueDiaLog.initData(this, "SUE");
        issueDiaLog.setClickListener(new PublicDiaLog.OnItemClickListener() {
            @Override
            public void onButtonOtherClick() {
                issueDiaLog.dismiss();
            }

            @Override
            public void onButtonLoginClick() {
                ProgressUtil.show(getSupportFragmentManager());
                // Type 3 triggers a second call: addWeChatTeletextSuccess builds a verify request
                // from issueList.
                mPresenter.addWeChatTeletext(request, 3);
            }

            @Override
            public void onCancelClick() {
                issueDiaLog.dismiss();
            }
        });
        issueDiaLog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 100 and 200 are both accepted, and the result code is not checked. Any returned
        // data updates weChatId, and a missing extra sets it to null.
        if (null != data && ((requestCode == 100 || requestCode == 200))) {
            weChatId = data.getStringExtra("weChatId");
        }
    }

    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean data, int requestType) {
        // A null response changes nothing, so carId keeps its earlier value.
        if (null != data) {
            carId = data.getId();
            if (requestType == 2) {
                BamToast.showText(GWApplication.getAppContext(), R.string.save_success_wx);
                new RxTimer().timer(1000, this::action);
            } else if (requestType == 3) {
                final List<VerifyWeChatCartRequest.ModifyForm> modifyForms = new ArrayList<>();
                VerifyWeChatCartRequest verifyWeChatCartRequest = new VerifyWeChatCartRequest();
                // The verify form carries only each article's id and artSource.
                for (int i = 0; i < issueList.size(); i++) {
                    VerifyWeChatCartRequest.ModifyForm modifyForm = new VerifyWeChatCartRequest.ModifyForm();
                    modifyForm.id = String.valueOf(issueList.get(i).getId());
                    modifyForm.artSource = String.valueOf(issueList.get(i).getArtSource());
                    modifyForms.add(modifyForm);
                }
                verifyWeChatCartRequest.setModifyForm(modifyForms);
                mPresenter.verifyWeChatCart(verifyWeChatCartRequest);
            }
        }
    }

    @Override
    public void getWeChatIdByUserSuccess(GetWeChatIdByUserBean.DataBean data) {
        if (null != data) {
            weChatInfoSimpleFormList = data.getWeChatInfoSimpleFormList();
        }
    }


    @Override
    public void pushTeletextSuccess() {
        ProgressUtil.dis();
        BamToast.showText(GWApplication.getAppContext(), R.string.issue_success, false);
        // Waits one second so the success toast is visible before push leaves the screen.
        new RxTimer().timer(1000, this::push);
        BuryPointUtil.writeTextToFile("10055");
    }

    @Override
    public void verifyWeChatCartSuccess(WeChatVerifyBean.DataBean data) {

    }

    @Override
    public String getWeChatId() {
        return weChatId;
    }

    @Override
    public String getCartId() {
        // Returns "0" before any save has succeeded.
        return String.valueOf(carId);
    }

    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean data, int requestType) {
        ProgressUtil.dis();
        // Only request type 1 opens the editor. It passes "SYN" and the stored itemPosition
        // together with the article detail form.
        if (null != data && requestType == 1) {
            startActivity(new Intent(this, WxSendByActivity.class).putExtra("consult_type", "SYN").putExtra("position", itemPosition).putExtra("articleDetailForm", data.getArticleDetailForm()));
        }
    }

    /**
     * The tick count is not used. The method opens MainActivity and closes the activity registered
     * under "WxMassActivity"; push does the same.
     */
    private void action(long number) {
        IntentUtil.get().goActivity(this, MainActivity.class);
        DestroyActivityUtil.destoryActivity("WxMassActivity");
    }

    private void push(long number) {
        IntentUtil.get().goActivity(this, MainActivity.class);
        DestroyActivityUtil.destoryActivity("WxMassActivity");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending toast so it does not outlive the screen.
        BamToast.cancel();
    }
}
