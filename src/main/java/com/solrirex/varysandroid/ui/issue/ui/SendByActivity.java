/*
 * Screen where the user writes an image-and-text article before it moves to the next publishing
 * step. initView reads the mode from the "consult_type" extra and picks the toolbar labels. For
 * DRAFTS, USY and COMPILE it also takes the existing title and body from the serialized "data"
 * extra. It then puts a single NewImageTextFragment in the pager. The preview and next buttons
 * read the title and body through that fragment's static getters and check the title length. They
 * then open WebDataActivity or NextActivity with mode-specific extras; in PREVIEW mode the screen
 * posts a SendHtmlEvent and closes instead. Material ids arrive over EventBus into materialList,
 * and the exit dialog can save a draft through the presenter.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.MaterialBaseBean;
import com.solrirex.varysandroid.bean.MaterialsSelectEvent;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.model.SendHtmlEvent;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftActivity;
import com.solrirex.varysandroid.ui.issue.contract.SendByContract;
import com.solrirex.varysandroid.ui.issue.presenter.SendByPresenter;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.view.AndroidBug5497Workaround;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.toast.BamToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendByActivity extends BaseActivity<SendByPresenter> implements SendByContract.View, OnTabSelectListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_next)
    Button tvNext;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};
    private int[] mIconUnselectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp};

    /**
     * consultType chooses the flow for the whole screen. title and content are filled only in the
     * DRAFTS, USY and COMPILE modes.
     */
    private String consultType, firstId, secondId, realId, title, content;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Each MaterialsSelectEvent appends to this list and nothing here clears it, so ids from later
     * events add to earlier ones. It is created as an ArrayList, so the casts in onClick hold.
     */
    private List<Integer> materialList = new ArrayList<>();
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;
    /**
     * Set only in the DRAFTS and USY modes; whether it is null decides which branch onClick takes.
     */
    private ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailForm;
    /**
     * Set only in the COMPILE mode and forwarded to NextActivity under "CommonDetailBean".
     */
    private CommonDetailBean.CommonDetialFormBean data;
    /**
     * Defaults to 0 when the launching intent has no "taskID" extra.
     */
    private int taskID;

    @Override
    protected void initInjector() {
        // Dagger fills mPresenter here; exitDiaLog's save path depends on it being set.
        mActivityComponent.inject(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        taskID = getIntent().getIntExtra("taskID", 0);
        AndroidBug5497Workaround.assistActivity(this);
        DestroyActivityUtil.addDestoryActivityToMap(this);
        tvPreview.setVisibility(View.VISIBLE);
        consultType = getIntent().getStringExtra("consult_type");
        firstId = getIntent().getStringExtra("firstId");
        secondId = getIntent().getStringExtra("secondId");
        realId = getIntent().getStringExtra("threeId");
        // DRAFTS and USY carry an ArticleDetailsBean.DataBean under "data". If that extra is
        // absent, the cast yields null and the next call throws.
        if (TextUtils.equals("DRAFTS", consultType) || TextUtils.equals("USY", consultType)) {
            initToolbar(mToolbar, mTitleTv, tvNext, R.string.send_by, true, R.string.next_step);
            ArticleDetailsBean.DataBean articleDetailsBean = (ArticleDetailsBean.DataBean) getIntent().getSerializableExtra("data");
            articleDetailForm = articleDetailsBean.getArticleDetailForm();
            content = articleDetailForm.getContent();
            title = articleDetailForm.getTitle();

        } else if (TextUtils.equals("COMPILE", consultType))

        {
            initToolbar(mToolbar, mTitleTv, tvNext, R.string.send_by, true, R.string.next_step);

            // COMPILE carries a different bean type under the same "data" key.
            data = (CommonDetailBean.CommonDetialFormBean) getIntent().getSerializableExtra("data");
            content = data.getContent();
            title = data.getTitle();
        } else if (TextUtils.equals("PREVIEW", consultType))

        {
            // PREVIEW relabels the toolbar as edit/complete and hides the preview button, because
            // tv_next hands the edited text back.
            initToolbar(mToolbar, mTitleTv, tvNext, R.string.edit, true, R.string.complete);
            tvPreview.setVisibility(View.GONE);
        } else

        {
            // Any other mode, including HOT, LIB or no extra at all, starts without prefilled
            // title or body.
            initToolbar(mToolbar, mTitleTv, tvNext, R.string.send_by, true, R.string.next_step);

        }
        mToolbar.setNavigationOnClickListener(v ->

        {
            // The non-short-circuit | gives the same result as || here. Listed modes close at
            // once; every other mode goes through the exit dialog, which offers to save a draft.
            // The set matches onBackPressed.
            if (TextUtils.equals("DRAFTS", consultType) |
                    TextUtils.equals("USY", consultType) |
                    TextUtils.equals("COMPILE", consultType) |
                    TextUtils.equals("HOT", consultType) |
                    TextUtils.equals("LIB", consultType) | TextUtils.equals("PREVIEW", consultType)) {
                finish();
            } else {
                exitDiaLog();
            }
        });

        // Clearing first keeps the pager at exactly one fragment.
        mFragmentList.clear();
        mFragmentList.add(NewImageTextFragment.newInstance(0, 0));
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpPatientSubPage.setAdapter(mAdapter);
        // All three page-change callbacks below are empty.
        vpPatientSubPage.addOnPageChangeListener(this);

    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.tv_preview, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_preview:
                // The title must be 12 to 27 characters inclusive. For example, 11 or 28
                // characters are rejected, while 12 and 27 are accepted.
                if (NewImageTextFragment.getEdText().length() < 12 || NewImageTextFragment.getEdText().length() > 27) {
                    ToastUtils.showLong(R.string.input_12_27);
                } else if (StringUtils.isEmpty(NewImageTextFragment.getmEditor())) {
                    ToastUtils.showLong(R.string.input_content);
                } else {
                    String mEditor = NewImageTextFragment.getmEditor();
                    String edText = NewImageTextFragment.getEdText();
                    // Passes the current title and editor HTML to WebDataActivity for display.
                    startActivity(new Intent(this, WebDataActivity.class).putExtra("edText", edText).putExtra("mEditor", mEditor));
                }
                break;
            case R.id.tv_next:
                // PREVIEW checks only the title length, not whether the body is empty.
                if (TextUtils.equals("PREVIEW", consultType)) {
                    if (NewImageTextFragment.getEdText().length() < 12 || NewImageTextFragment.getEdText().length() > 27) {
                        ToastUtils.showLong(R.string.input_12_27);
                    } else {
                        String mEditor002 = NewImageTextFragment.getmEditor();
                        String edText002 = NewImageTextFragment.getEdText();
                        // Closes the ArticlePreviewActivity registered in DestroyActivityUtil,
                        // then posts the body and title to SendHtmlEvent subscribers before
                        // finishing.
                        DestroyActivityUtil.destoryActivity("ArticlePreviewActivity");
                        EventBus.getDefault().post(new SendHtmlEvent(mEditor002, edText002));
                        finish();
                    }

                } else {
                    if (NewImageTextFragment.getEdText().length() < 12 || NewImageTextFragment.getEdText().length() > 27) {
                        ToastUtils.showLong(R.string.input_12_27);
                    } else if (StringUtils.isEmpty(NewImageTextFragment.getmEditor())) {
                        ToastUtils.showLong(R.string.input_content);
                    } else {
                        String mEditor = NewImageTextFragment.getmEditor();
                        String edText = NewImageTextFragment.getEdText();
                        if (StringUtils.isEmpty(mEditor) || StringUtils.isEmpty(edText)) {
                            mEditor = content;
                            edText = title;
                        }
                        // articleDetailForm is non-null only in DRAFTS or USY. USY forwards the
                        // three category ids as "SendUy", and DRAFTS forwards the material ids as
                        // "SendBy".
                        if (articleDetailForm != null) {
                            if (TextUtils.equals("USY", consultType)) {
                                startActivity(new Intent(this, NextActivity.class).putExtra("firstId", firstId)
                                        .putExtra("secondId", secondId).putExtra("threeId", realId)
                                        .putExtra("edText", edText).putExtra("mEditor", mEditor)
                                        .putExtra("consult_type", "SendUy").putExtra("articleDetailForm", articleDetailForm)
                                        .putExtra("taskID", taskID));
                            } else if (TextUtils.equals("DRAFTS", consultType)) {
                                startActivity(new Intent(this, NextActivity.class).putExtra("edText", edText)
                                        .putExtra("mEditor", mEditor).putExtra("consult_type", "SendBy")
                                        .putExtra("articleDetailForm", articleDetailForm).putExtra("taskID", taskID)
                                        .putIntegerArrayListExtra("materialList", (ArrayList<Integer>) materialList));
                            }
                        } else {
                            // LIB reads the fragment again instead of the local copies and sends
                            // no material ids.
                            if (TextUtils.equals("LIB", consultType)) {
                                startActivity(new Intent(this, NextActivity.class).putExtra("firstId", firstId)
                                        .putExtra("secondId", secondId).putExtra("threeId", realId)
                                        .putExtra("edText", NewImageTextFragment.getEdText())
                                        .putExtra("consult_type", "SendB")
                                        .putExtra("mEditor", NewImageTextFragment.getmEditor()).putExtra("taskID", taskID));
                            } else if (TextUtils.equals("COMPILE", consultType)) {
                                // COMPILE passes the detail bean and material ids but no taskID.
                                startActivity(new Intent(this, NextActivity.class).putExtra("edText", edText)
                                        .putExtra("mEditor", mEditor).putExtra("consult_type", "COMPILE_MANAGE")
                                        .putExtra("CommonDetailBean", data)
                                        .putIntegerArrayListExtra("materialList", (ArrayList<Integer>) materialList));
                            } else {
                                // Every remaining mode, such as HOT or no mode, sends no
                                // "consult_type" extra.
                                startActivity(new Intent(this, NextActivity.class)
                                        .putExtra("edText", NewImageTextFragment.getEdText())
                                        .putExtra("mEditor", NewImageTextFragment.getmEditor())
                                        .putExtra("taskID", taskID)
                                        .putIntegerArrayListExtra("materialList", (ArrayList<Integer>) materialList));
                            }
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (TextUtils.equals("DRAFTS", consultType) |
                TextUtils.equals("USY", consultType) |
                TextUtils.equals("LIB", consultType) |
                TextUtils.equals("HOT", consultType) |
                TextUtils.equals("PREVIEW", consultType) |
                TextUtils.equals("COMPILE", consultType)) {
            finish();
        } else {
            exitDiaLog();
        }

    }

    @Override
    public void addArticleSuccess(IssueSuccessBean.DataBean bean) {
        // Either message "success" or status "ok" counts as success. The progress dialog shown by
        // the draft save is dismissed in both branches.
        if (bean.getMessage().equals("success") || bean.getStatus().equals("ok")) {
            ProgressUtil.dis();
            BamToast.showText(GWApplication.getAppContext(), R.string.save_success, false);
            RxTimer rxTimer = new RxTimer();
            // save runs when the 1000 ms timer fires, so the success toast is shown before the
            // screen closes.
            rxTimer.timer(1000, this::save);
        } else {
            ProgressUtil.dis();
            BamToast.showText(GWApplication.getAppContext(), R.string.save_error, true);
        }
    }

    /**
     * Opens the local draft list and then closes this screen; the timer value is not used.
     */
    private void save(long aLong) {
        goTempBox();
        finish();

    }

    /**
     * Builds the leave-or-save-draft dialog; it cannot be cancelled by touching outside or
     * pressing back.
     */
    public void exitDiaLog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setCancelable(false);
        // A failure in show() is only printed, and the window setup below still runs.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Replaces the dialog's content with the custom layout; the two buttons are then looked up
        // in that layout.
        window.setContentView(R.layout.sendby_exit_dialog_layout);
        TextView ivCancel = window.findViewById(R.id.ivCancel);
        TextView save = window.findViewById(R.id.save_draft);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Discards the text and leaves without saving.
                finish();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edText = NewImageTextFragment.getEdText();
                // An out-of-range title only closes the dialog, so the user stays on the editing
                // screen.
                if (edText.length() < 12 || edText.length() > 27) {
                    ToastUtils.showLong(R.string.input_12_27);
                    alertDialog.dismiss();
                } else {
                    // The draft uses fixed values for id, type, library type and isInCommon; only
                    // the title and body come from the editor.
                    int id = -1;
                    String type = "1";
                    String title = NewImageTextFragment.getEdText();
                    String libraryType = "2";
                    String content = NewImageTextFragment.getmEditor();
                    // Case-insensitively turns every br tag, with or without attributes, into a
                    // paragraph break. For example, "a<br/>b" becomes "a</p><P>b", and the wrap
                    // below makes it "<p>a</p><P>b</p>".
                    content = content.replaceAll("(?i)<br[^>]*>", "</p><P>");
                    String finalContent = "<p>" + content + "</p>";
                    String pushUuid = "0";
                    IssueArticleBean bean = new IssueArticleBean();
                    bean.id = id;
                    bean.libraryType = libraryType;
                    bean.type = type;
                    bean.title = title;
                    bean.isInCommon = pushUuid;
                    bean.content = finalContent;
                    // The progress dialog shown here is dismissed in addArticleSuccess. The exit
                    // dialog itself stays open while the request runs.
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addArticle(bean);
                }

            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void onTabSelect(int position) {
        // Maps a tab index straight to a page; the pager holds only one page.
        vpPatientSubPage.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves the pages from mFragmentList, so the page count follows that list's size, which
     * initView sets to one.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }

    /**
     * Runs on the main thread. A null event is ignored, the map keys are unused, and only values
     * of the three material bean types add their id; other types are skipped. The ids travel on in
     * the DRAFTS, COMPILE and default branches of onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptMaterialEvent(MaterialsSelectEvent event) {
        if (event != null) {
            Map<Integer, MaterialBaseBean> hashMap = event.getHashMap();
            for (Map.Entry<Integer, MaterialBaseBean> entry : hashMap.entrySet()) {
                MaterialBaseBean materialBaseBean = entry.getValue();
                if (materialBaseBean instanceof GroupingBean.DataBean.ImageFormListBean) {
                    GroupingBean.DataBean.ImageFormListBean bean = (GroupingBean.DataBean.ImageFormListBean) materialBaseBean;
                    materialList.add(bean.getId());
                } else if (materialBaseBean instanceof GetPublicMaterialListBean.DataBean.ResultDataBean) {
                    GetPublicMaterialListBean.DataBean.ResultDataBean bean = (GetPublicMaterialListBean.DataBean.ResultDataBean) materialBaseBean;
                    materialList.add(bean.getId());
                } else if (materialBaseBean instanceof ShareMaterialListBean.DataBean.ResultDataBean) {
                    ShareMaterialListBean.DataBean.ResultDataBean bean = (ShareMaterialListBean.DataBean.ResultDataBean) materialBaseBean;
                    materialList.add(bean.getId());
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView and cancels any toast still showing.
        EventBus.getDefault().unregister(this);
        BamToast.cancel();
    }

    public void goTempBox() {
        Intent intent = new Intent(this, LocalDraftActivity.class);
        // Asks LocalDraftActivity for its first position.
        intent.putExtra("position", 0);
        startActivity(intent);
    }

}
