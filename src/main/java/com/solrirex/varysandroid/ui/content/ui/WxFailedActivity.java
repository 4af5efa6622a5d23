/*
 * Shows one WeChat image-text group, passed in as the serializable "item" extra, and lets the user
 * reorder, remove or add its articles, pick a WeChat account and publish the group again. initView
 * registers on EventBus, asks the presenter for the user's WeChat accounts and builds the header
 * and rows from the list field through createItemView. Presenter results return through the
 * WxFailedContract.View callbacks, and the presenter reads getCartId, getSendType and
 * getStringBufferWeList. Publishing again starts with a verify request built from list;
 * verifyWeChatCartSuccess names the articles whose ids come back, and pushTeletextSuccess posts a
 * WXFlushEvent and closes the screen. The list field is the one source for the header, the rows,
 * the extras passed to other screens and every request, so each change to it is followed by a
 * rebuild.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.VerifyWeChatCartRequest;
import com.solrirex.varysandroid.bean.WXFailedBean;
import com.solrirex.varysandroid.bean.WXFlushEvent;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.ui.content.contract.WxFailedContract;
import com.solrirex.varysandroid.ui.content.presenter.WxFailedPresenter;
import com.solrirex.varysandroid.ui.issue.ui.WxMassActivity;
import com.solrirex.varysandroid.ui.issue.ui.WxSendByActivity;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.ScreenUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.RoundedCornersTransform;
import com.solrirex.varysandroid.view.SlidingButtonView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the swipe listener for every row it inflates and as the view the presenter reports to.
 */
public class WxFailedActivity extends BaseActivity<WxFailedPresenter> implements SlidingButtonView.IonSlidingButtonListener,WxFailedContract.View {

    @BindView(R.id.iv_title_bg)
    ImageView mIVTitle;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;


    @BindView(R.id.tv_title)
    TextView mTVTitle;
    @BindView(R.id.ll_select_article)
    LinearLayout mLLSelectArticle;
    @BindView(R.id.ll_create_new)
    LinearLayout mLLCreateNew;
    @BindView(R.id.tv_select_account)
    TextView mTVSelectAccount;
    @BindView(R.id.tv_time)
    TextView mTVTime;
    @BindView(R.id.tv_delete)
    TextView mTVDelete;
    @BindView(R.id.tv_publish)
    TextView mTVPublish;
    @BindView(R.id.ll_container)
    LinearLayout mLLContainer;
    @BindView(R.id.rl_select_layout)
    RelativeLayout mRLSelect;

    /**
     * Holds the row whose swipe menu is open, or null when none is. onMenuIsOpen sets it, and
     * closeMenu and createItemView clear it.
     */
    private SlidingButtonView mMenu = null;
    /**
     * Holds the group's articles in display order, with index 0 as the header article. Reordering,
     * deleting and EventBus selections change it in place, and it is also passed as an extra to
     * other screens.
     */
    private List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list;
    private List<GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean> weChatInfoSimpleFormList;
    private GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean;
    /**
     * Set only when publishing starts, in wxStayIssueClick, and returned as text by getCartId. It
     * is 0 before that.
     */
    private int cartId;
    private String getDes_url;
    /**
     * Holds the cart id sent to the editor. It comes from formBean, or after an EventBus selection
     * from the article id at the tapped position in wxList.
     */
    private int adCartId;
    /**
     * Holds the article id that is passed with adCartId once articleDetails returns with tag 1.
     */
    private int id;
    /**
     * Holds the account returned by the picker. It is null until a result arrives, and
     * wxStayIssueClick refuses to publish while it is empty.
     */
    private String weChatId;
    /**
     * Holds the last selection received in getSelectArticle. It stays empty until then, so
     * itemClick keeps the group's own cart id.
     */
    private List<WeChatTeletextRequest.idTypeFormList> wxList = new ArrayList<>();
    private String publishName="";

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_failed;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Must run before any WXFailedBean is posted so that getSelectArticle receives it.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        initToolbar(mToolbar, mTitleTv, mRegiste, "重新发布", false, 0);

        // The extra must be present and hold at least one article, because createItemView reads
        // list.get(0) straight away.
        formBean = (GetTeletextListBean.DataBean.TeletextSimpleFormListBean) getIntent().getSerializableExtra("item");
        list = formBean.getContents();
        adCartId = formBean.getCartId();

        // The account list arrives asynchronously in getWeChatIdByUserSuccess. Until then the
        // account picker is opened with a null list.
        mPresenter.getWeChatIdByUser();

        createItemView();
    }

    @OnClick({R.id.ll_select_article, R.id.ll_create_new, R.id.tv_select_account,R.id.tv_delete,R.id.tv_publish,R.id.iv_title_bg})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bg:
                //图文组详情
                headClick(formBean);
                break;
            case R.id.tv_publish:
                //重新发布
                createDialog();
                break;
            case R.id.tv_delete:
                //删除
                itemDeletedClick(formBean);
                break;
            case R.id.ll_create_new:
                wxEditNewsClick(formBean);
                break;
            case R.id.ll_select_article:
                wxSelectClick(formBean);
                break;
            case R.id.tv_select_account:
                //选择账号
                wxStayIssueSelectClick(formBean);
                break;
        }
    }

    /**
     * Builds a confirm dialog from the shared double-button layout. Only the confirm button goes
     * on to wxStayIssueClick, and a touch outside does not close it.
     */
    public void createDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.double_btn_dialog, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView tv_back = view.findViewById(R.id.tv_forget_pwd);
        TextView tv_get = view.findViewById(R.id.tv_repeat);
        tv_info.setText("是否确认发布当前微信图文组？");

        tv_back.setText("取消");
        tv_get.setText("确定");

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(view);
        tv_back.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_get.setOnClickListener(v -> {
            dialog.dismiss();
            wxStayIssueClick(formBean);
        });

    }

    /**
     * 右划删除滑动成功个回调
     *
     * @param view
     */
    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // A touch on a different row while a menu is open closes that menu first, so at most one
        // row stays swiped open.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }

    }

    /**
     * 删除item成功的回调
     */
    @Override
    public void deleteWeChatTeletextByIdSuccess(OperateMessageBean.DataBean data) {
        // A toast appears if either field matches. The rows are not rebuilt and the screen stays
        // open.
        if (data.getMessage().equals("success") || data.getStatus().equals("ok")) {
            ToastUtils.showLong(R.string.delete_success);
        }
    }

    /**
     * 获取微信账号列表成功的回调
     */
    @Override
    public void getWeChatIdByUserSuccess(GetWeChatIdByUserBean.DataBean data) {
        if (data != null) {
            weChatInfoSimpleFormList = data.getWeChatInfoSimpleFormList();
        }
    }

    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean data, int requestTag) {
        ProgressUtil.dis();
        if (data != null) {
            // Only requestTag 1 opens the editor; for other tags the progress dialog is just
            // dismissed.
            switch (requestTag) {
                case 1:
                    // Opens the editor in "WxStay" mode with the adCartId and id that headClick or
                    // itemClick stored, plus the whole current list.
                    Intent intent = new Intent(this, WxSendByActivity.class)
                            .putExtra("adCartId", adCartId)
                            .putExtra("id", id)
                            .putExtra("consult_type", "WxStay")
                            .putExtra("articleDetailForm", data.getArticleDetailForm())
                            .putExtra("contentsEd", (Serializable) list);
                    startActivity(intent);

                    break;
            }
        }
    }

    @Override
    public void getTeletextListSuccess(GetTeletextListBean.DataBean data, int loadType) {

    }

    @Override
    public void verifyWeChatCartSuccess(WeChatVerifyBean.DataBean data) {
        //图文组审核未通过的图文
        String articleName = "";
        // Compares every article id with every returned id. For example, articles A, B, C with ids
        // 11, 12, 13 and returned ids [12, 13] build "B,C,", and the next step cuts the trailing
        // comma.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < data.getIds().size(); j++) {
                if (list.get(i).getId() == data.getIds().get(j)) {
                    articleName += list.get(i).getTitle() + ",";
                }
            }
        }
        if (articleName.endsWith(",")) {
            articleName = articleName.substring(0, articleName.length() - 1);
        }
        // The dialog still opens when nothing matched, and then the name before the suffix is
        // empty.
        createDialogRemind(articleName);

    }

    /**
     * Uses the same layout as createDialog, but both buttons only dismiss it.
     */
    public void createDialogRemind(String articleName) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.double_btn_dialog, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView tv_back = view.findViewById(R.id.tv_forget_pwd);
        TextView tv_get = view.findViewById(R.id.tv_repeat);
        tv_info.setText(articleName + "审核未通过");

        tv_back.setText("取消");
        tv_get.setText("确定");

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(view);
        tv_back.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_get.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean data) {

    }

    @Override
    public void pushTeletextSuccess() {
        //重新发布成功
        ToastUtils.showLong(R.string.issue_success);
        //通知刷新列表
        EventBus.getDefault().post(new WXFlushEvent(true));
        finish();
    }

    @Override
    public String getCartId() {
        // String concatenation turns the int into text, for example "0" before wxStayIssueClick
        // has run.
        return cartId + "";
    }

    @Override
    public String getSendType() {
        return "0";
    }

    @Override
    public String getStringBufferWeList() {
        //发布用的微信账号
        return weChatId + "";
    }

    /**
     * Requires mMenu to be set. Each caller checks menuIsOpen first.
     */
    private void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Closes the open menu unless v is that same row. It expects mMenu to be set.
     */
    public void closeMenu(View v) {
        if (v != mMenu) {
            mMenu.closeMenu();
            mMenu = null;
        }
    }

    private Boolean menuIsOpen() {
        return mMenu != null ? true : false;
    }

    /**
     * Opens the details of the header article. The final argument 1 becomes requestTag, which is
     * the only tag that makes articleDetailsSuccess open the editor.
     */
    public void headClick(GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean) {
        adCartId = formBean.getCartId();
        id = list.get(0).getId();
        ProgressUtil.show(getSupportFragmentManager());
        mPresenter.articleDetails(Integer.parseInt(String.valueOf(list.get(0).getId())), 6, 1, 1);
    }

    /**
     * Deletes the whole group by its cart id. The result only shows a toast, in
     * deleteWeChatTeletextByIdSuccess.
     */
    public void itemDeletedClick(GetTeletextListBean.DataBean.TeletextSimpleFormListBean v) {
        mPresenter.deleteWeChatTeletextById(v.getCartId());
    }

    /**
     * Opens the editor in "News" mode with the group's cart id and the current list, so a new
     * article can be added to it.
     */
    public void wxEditNewsClick(GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean) {
        List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list = this.list;
        adCartId = formBean.getCartId();
        Intent intent = new Intent(this, WxSendByActivity.class)
                .putExtra("adCartId", formBean.getCartId())
                .putExtra("consult_type", "News")
                .putExtra("contentsEd", (Serializable) list);
        startActivity(intent);
    }

    /**
     * Opens WxMassActivity in "WXFailed" mode with the cart id and the formBean's contents.
     */
    public void wxSelectClick(GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean) {
        List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list = formBean.getContents();
        Intent intent = new Intent(this, WxMassActivity.class)
                .putExtra("CartId", formBean.getCartId())
                .putExtra("contents", (Serializable) list)
                .putExtra("consult_type", "WXFailed");
        startActivity(intent);
    }

    public void wxStayIssueClick(GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean) {

        // Blocks publishing until onActivityResult has stored an account.
        if (StringUtils.isEmpty(weChatId)) {
            ToastUtils.showLong("请选择账号");
            return;
        }

        List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list = this.list;
        cartId = formBean.getCartId();

        List<VerifyWeChatCartRequest.ModifyForm> modifyForms = new ArrayList<>();
        VerifyWeChatCartRequest object = new VerifyWeChatCartRequest();

        // Sends one ModifyForm per article in the current display order, with the id and artSource
        // turned into strings.
        for (int m = 0; m < list.size(); m++) {
            VerifyWeChatCartRequest.ModifyForm modifyForm = new VerifyWeChatCartRequest.ModifyForm();
            modifyForm.id = list.get(m).getId() + "";
            modifyForm.artSource = list.get(m).getArtSource() + "";
            modifyForms.add(modifyForm);
        }
        object.setModifyForm(modifyForms);
        mPresenter.verifyWeChatCart(object);
    }

    public void wxStayIssueSelectClick(GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean) {
        Intent intent = new Intent(this, WxSelectAccountActivity.class)
                .putExtra("weChatInfoSimpleFormList", (Serializable) weChatInfoSimpleFormList);
        // Request code 100 is one of the two codes that onActivityResult treats as an account
        // choice.
        startActivityForResult(intent, 100);
    }

    public void itemClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean itemform, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list) {

        // After an EventBus selection, the row position indexes wxList. For example, position 2
        // uses the article id of wxList.get(2), so wxList must be at least that long.
        if (wxList.size() > 0) {
            adCartId = Integer.parseInt(wxList.get(position).getArticleId());
        }

        id = itemform.getId();
        ProgressUtil.show(getSupportFragmentManager());
        // Arguments 6, 1, 1 are the same as in headClick, so the result also opens the editor.
        mPresenter.articleDetails(itemform.getId(), 6, 1, 1);
    }

    /**
     * Sends the whole reordered group to the server again through addWeChatTeletext. It is called
     * after the rows have already been rebuilt.
     */
    public void accept(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean itemform, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list) {
        List<WeChatTeletextRequest.idTypeFormList> L = new ArrayList<>();
        WeChatTeletextRequest object = new WeChatTeletextRequest();
        getDes_url = null;
        // Each form gets type "1" and the article id as both articleId and id. getDes_url is reset
        // only once before the loop, so coverUrl ends up as the des_url of the last article that
        // has one. For example, covers a, none, c give "c".
        for (int m = 0; m < list.size(); m++) {
            WeChatTeletextRequest.idTypeFormList form = new WeChatTeletextRequest.idTypeFormList();
            try {
                JSONArray surfaceJson = new JSONArray(list.get(m).getSurfaceUrl());
                if (surfaceJson.length() > 0) {
                    JSONObject picObj = surfaceJson.getJSONObject(0);
                    if (picObj.has("des_url")) {
                        getDes_url = picObj.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            object.coverUrl = getDes_url;
            object.cartId = formBean.getCartId() + "";
            form.articleId = list.get(m).getId() + "";
            form.artSource = list.get(m).getArtSource() + "";
            form.id = list.get(m).getId() + "";
            form.title = list.get(m).getTitle();
            form.type = "1";

            L.add(form);
        }
        object.setIdTypeFormList(L);
        mPresenter.addWeChatTeletext(object);
    }


    /**
     * Builds the same request as accept, but from the list after the article has been removed, so
     * the server receives only the remaining articles.
     */
    public void deleteClick(View v, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean formBean, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean itemform, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list) {
        List<WeChatTeletextRequest.idTypeFormList> L = new ArrayList<>();
        WeChatTeletextRequest object = new WeChatTeletextRequest();
        getDes_url = null;
        for (int m = 0; m < list.size(); m++) {
            WeChatTeletextRequest.idTypeFormList form = new WeChatTeletextRequest.idTypeFormList();
            try {
                JSONArray surfaceJson = new JSONArray(list.get(m).getSurfaceUrl());
                if (surfaceJson.length() > 0) {
                    JSONObject picObj = surfaceJson.getJSONObject(0);
                    if (picObj.has("des_url")) {
                        getDes_url = picObj.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            object.coverUrl = getDes_url;
            object.cartId = formBean.getCartId() + "";
            form.articleId = list.get(m).getId() + "";
            form.artSource = list.get(m).getArtSource() + "";
            form.id = list.get(m).getId() + "";
            form.title = list.get(m).getTitle();
            form.type = "1";

            L.add(form);
        }
        object.setIdTypeFormList(L);
        mPresenter.addWeChatTeletext(object);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, and then the earlier weChatId is kept.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
            // Request codes 100 and 200 are handled the same way: both take weChatId from the
            // result.
            case 200:
                //返回选中的微信账号
                weChatId = data.getStringExtra("weChatId");

                break;
        }
    }


    /**
     * Rebuilds all rows from list: index 0 fills the header and indexes 1..n-1 become sliding
     * rows. The title width is the screen width minus 25dp, e.g. 1080px at density 3 gives 1080
     * - 75 = 1005px.
     */
    public void createItemView() {
        mLLContainer.removeAllViews();
        // Clears the open-menu reference because the rows it pointed to have just been removed.
        mMenu = null;
        int titleWidth = ScreenUtils.getScreenWidth(WxFailedActivity.this) - SizeUtils.dp2px(25);
        mTVTitle.setText(list.get(0).getTitle());
        // Hides the select and create area once the group holds 8 or more articles.
        if (list.size() >= 8) {
            mRLSelect.setVisibility(View.GONE);
        } else {
            mRLSelect.setVisibility(View.VISIBLE);
        }

        // Shows a placeholder when there is no cover. Otherwise it parses the first JSON element's
        // des_url, which stays null if parsing fails or the key is absent.
        if (StringUtils.isEmpty(list.get(0).getSurfaceUrl())) {
            ImageLoaderUtils.display(WxFailedActivity.this, mIVTitle, R.mipmap.image_icon);
        } else {
            getDes_url = null;
            try {
                JSONArray surfaceJson = new JSONArray(list.get(0).getSurfaceUrl());
                if (surfaceJson.length() > 0) {
                    JSONObject picObj = surfaceJson.getJSONObject(0);
                    if (picObj.has("des_url")) {
                        getDes_url = picObj.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RoundedCornersTransform t = new RoundedCornersTransform(WxFailedActivity.this, SizeUtils.dp2px(5));
            t.setNeedCorner(true, true, false, false);
            ImageLoaderUtils.displayRoundedCornersImage(WxFailedActivity.this, mIVTitle, getDes_url, t);
        }

        // Starts at 1 because the article at index 0 is shown in the header, not as a row.
        for (int i = 1; i < list.size(); i++) {
            SlidingButtonView slidingButtonView = (SlidingButtonView) View.inflate(this, R.layout.wx_stay_issue_contents_item, null);
            slidingButtonView.setSlidingButtonListener(WxFailedActivity.this);
            slidingButtonView.setSlidingEnable(true);
            TextView title = slidingButtonView.findViewById(R.id.wxStayIssueTitle);
            RelativeLayout content = slidingButtonView.findViewById(R.id.WxStayIssue);
            TextView moveUp = slidingButtonView.findViewById(R.id.move_up);
            TextView delete = slidingButtonView.findViewById(R.id.contract_item_delete_tv);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
            params.width = titleWidth;
            title.setLayoutParams(params);
            title.setText(TextUtils.isEmpty(list.get(i).getTitle()) ? "" : list.get(i).getTitle());
            if (StringUtils.isEmpty(list.get(i).getSurfaceUrl())) {
                ImageLoaderUtils.display(WxFailedActivity.this, (ImageView) slidingButtonView.findViewById(R.id.wxStayIssueTitleImg), R.mipmap.image_icon);
            } else {
                getDes_url = null;
                try {
                    JSONArray surfaceJson = new JSONArray(list.get(i).getSurfaceUrl());
                    if (surfaceJson.length() > 0) {
                        JSONObject picObj = surfaceJson.getJSONObject(0);
                        if (picObj.has("des_url")) {
                            getDes_url = picObj.getString("des_url");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ImageLoaderUtils.display(WxFailedActivity.this, (ImageView) slidingButtonView.findViewById(R.id.wxStayIssueTitleImg), getDes_url);
            }

            mLLContainer.addView(slidingButtonView);
            // Each row captures its own index. Every click rebuilds all rows, so the indexes match
            // list again afterwards.
            int finalI = i;
            moveUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps the article with the one above it. For example, [A,B,C] with a move-up
                    // on C (index 2) becomes [A,C,B]. The request then gets list.get(2), which is
                    // now B.
                    if (finalI > 0) {
                        GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean itemform = list.get(finalI);
                        list.remove(finalI);
                        list.add(finalI - 1, itemform);
                    }
                    createItemView();
                    accept(v, finalI, formBean, list.get(finalI), list);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {

                private GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean itemform;

                @Override
                public void onClick(View v) {
                    // Removes this row's article, rebuilds the rows, and then sends the shortened
                    // list through deleteClick.
                    if (finalI > 0) {
                        itemform = list.get(finalI);
                        list.remove(itemform);
                    }
                    createItemView();
                    deleteClick(v, finalI, formBean, itemform, list);
                }
            });
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When any menu is open, a tap only closes it. Otherwise the tap opens the
                    // article details.
                    if (menuIsOpen()) {
                        closeMenu();//关闭菜单
                    } else {
                        itemClick(v, finalI, formBean, list.get(finalI), list);//打开图文详情
                    }
                }
            });
        }
    }

    /**
     * 接受已选文章
     *
     * @param wxFailedBean
     * @throws JSONException
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectArticle(WXFailedBean wxFailedBean) throws JSONException {
        // Replaces the contents of list in place with the selection. Each cover is wrapped as
        // [{"des_url": cover}], so createItemView parses it like server data. Ids and artSource
        // must be numeric strings, otherwise Integer.parseInt throws.
        if (wxFailedBean != null) {
            wxList = wxFailedBean.getListBean();
            list.clear();
            for (int m = 0; m < wxList.size(); m++) {
                WeChatTeletextRequest.idTypeFormList idTypeForm = wxList.get(m);
                GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean object = new GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean();
                object.setArtSource(Integer.parseInt(idTypeForm.getArtSource()));
                object.setId(Integer.parseInt(idTypeForm.getId()));
                object.setTitle(idTypeForm.getTitle());
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("des_url", idTypeForm.getCoverList());
                jsonArray.put(jsonObject);
                object.setSurfaceUrl(jsonArray.toString());
                list.add(object);
            }
        }
        // Runs even for a null event, and then it rebuilds from the unchanged list.
        createItemView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus no longer delivers events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
