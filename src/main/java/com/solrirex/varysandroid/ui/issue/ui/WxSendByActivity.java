/*
 * Runs the title-and-body editing step for an article: a title EditText plus a RichEditor HTML
 * body, prefilled from intent extras when consult_type is "WxStay" or "SYN". Preview and next-step
 * clicks both require a 12–27 character title and a non-empty html field, then hand the text to
 * WebDataActivity or WxNextActivity, with a consult_type code picked from the incoming one. A
 * global layout listener works out the soft keyboard height and keeps a popup above it while the
 * body editor has focus. The popup's image button opens a picker; the picked file is hashed and a
 * signature is requested from the presenter, and loadVideoSuccess later inserts the matching image
 * URL into the body.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.ui.issue.contract.NewImageTextContract;
import com.solrirex.varysandroid.ui.issue.presenter.NewImageTextPresenter;
import com.solrirex.varysandroid.ui.issue.uitls.RichEditor;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.view.AndroidBug5497Workaround;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Acts as the title field's TextWatcher, the click handler for the preview and next toolbar
 * buttons, and the view side of NewImageTextContract.
 */
public class WxSendByActivity extends BaseActivity<NewImageTextPresenter> implements TextWatcher, View.OnClickListener, NewImageTextContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_next)
    Button tvNext;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.re_main_editor)
    RichEditor mWxEditor;
    @BindView(R.id.etDisease)
    EditText etWxDisease;
    /**
     * Each non-blank, trimmed title change is pushed here by queryWithRxJava; it is created in the
     * constructor, so it exists before any listener can fire.
     */
    private PublishSubject<String> mSubject;

    private ImageView ivDelete;

    /**
     * Mirrors the body editor's focus; the layout listener only shows the keyboard popup while
     * this is true.
     */
    private boolean isHasFous;
    /**
     * Read once in initView; it decides which extras are loaded and which consult_type code is
     * forwarded to WxNextActivity.
     */
    private String consult_type;
    private View mContainer;
    /**
     * Recomputed on every global layout pass from the visible display frame.
     */
    public boolean mIsSoftKeyBoardShowing = false;

    /**
     * Null whenever no popup is shown, because closePopWindow resets it after dismissing.
     */
    public PopupWindow mSoftKeyboardTopPopupWindow;

    private int screenHeight;
    /**
     * Screen height minus the bottom of the visible frame, which is the soft keyboard's height; it
     * is also the popup's offset from the bottom edge.
     */
    private int keyboardHeight;
    /**
     * Path and MD5 of the last picked image; objectKey, getImageFile and loadVideoSuccess read
     * both.
     */
    private String coverURL;
    private String fileMD5;
    private String summary;
    private int id;
    /**
     * Body HTML used by the empty-content checks; seeded from the loaded article and refreshed on
     * every editor text change.
     */
    private String html;
    private String content;
    private String title;
    /**
     * Passed through unchanged to WxNextActivity.
     */
    private List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> contentsEd;
    /**
     * Both default to -1 when the launching intent lacks the extra.
     */
    private int adCartId;
    private int position;

    public WxSendByActivity() {
        mSubject = PublishSubject.create();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    private void initClickListener() {
        etWxDisease.addTextChangedListener(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_send_by;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, tvNext, R.string.send_by, true, R.string.next_step);
        AndroidBug5497Workaround.assistActivity(this);
        DestroyActivityUtil.addDestoryActivityToMap(this);
        consult_type = getIntent().getStringExtra("consult_type");
        if (TextUtils.equals("WxStay", consult_type) || TextUtils.equals("SYN", consult_type)) {
            // In these two modes the articleDetailForm extra must be present, because getId is
            // called on it straight away.
            ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailForm = (ArticleDetailsBean.DataBean.ArticleDetailFormBean) getIntent().getSerializableExtra("articleDetailForm");
            contentsEd = (List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean>) getIntent().getSerializableExtra("contentsEd");

            id = articleDetailForm.getId();
            adCartId = getIntent().getIntExtra("adCartId", -1);
            position = getIntent().getIntExtra("position", -1);
            summary = articleDetailForm.getSummary();
            content = articleDetailForm.getContent();
            title = articleDetailForm.getTitle();
            // Seeding html means an unedited, loaded article still passes the empty-content check.
            html = content;
            etWxDisease.setText(title);
            mWxEditor.setHtml(content);
        } else if (TextUtils.equals("News", consult_type)) {
            contentsEd = (List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean>) getIntent().getSerializableExtra("contentsEd");
            // News mode carries only contentsEd and adCartId, so the title and body start empty.
            adCartId = getIntent().getIntExtra("adCartId", -1);
        }
        tvPreview.setVisibility(View.VISIBLE);
        tvPreview.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Runs after setText(title), so the title TextWatcher is not attached yet and
        // onTextChanged cannot reach ivDelete while it is still null.
        initViews();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_preview: {
                //跳转到预览页面
                if (etWxDisease.length() < 12 || etWxDisease.length() > 27) {
                    ToastUtils.showLong("请输入12-27个字");
                    return;
                }
                if (StringUtils.isEmpty(html)) {
                    ToastUtils.showLong("请输入内容");
                    return;
                }
                String edText = etWxDisease.getText().toString();
                String mEditor = mWxEditor.getHtml();
                // The preview gets the live title and editor HTML, with no fallback to the loaded
                // article.
                startActivity(new Intent(this, WebDataActivity.class).putExtra("edText", edText).putExtra("mEditor", mEditor));
            }
            break;
            case R.id.tv_next: {
                if (etWxDisease.length() < 12 || etWxDisease.length() > 27) {
                    ToastUtils.showLong("请输入12-27个字");
                    return;
                }
                if (StringUtils.isEmpty(html)) {
                    ToastUtils.showLong("请输入内容");
                    return;
                }
                String edText = etWxDisease.getText().toString();
                String mEditor = mWxEditor.getHtml();
                // If either value is empty, both are replaced by the loaded article's content and
                // title; in News or plain mode those fields are null.
                if (StringUtils.isEmpty(mEditor) || StringUtils.isEmpty(edText)) {
                    mEditor = content;
                    edText = title;
                }
                // WxStay is forwarded as "WXS" with the article id, summary, adCartId and
                // contentsEd.
                if (TextUtils.equals("WxStay", consult_type)) {
                    System.out.println(contentsEd);
                    startActivity(new Intent(this, WxNextActivity.class).
                            putExtra("edText", edText).putExtra("mEditor", mEditor).
                            putExtra("adCartId", adCartId).
                            putExtra("id", id).putExtra("consult_type", "WXS").putExtra("contentsEd", (Serializable) contentsEd)
                            .putExtra("summary", summary));
                } else if (TextUtils.equals("News", consult_type)) {
                    // News reads the widgets directly, bypassing the fallback above, and is
                    // forwarded as "New".
                    startActivity(new Intent(this, WxNextActivity.class).
                            putExtra("edText", etWxDisease.getText().toString()).
                            putExtra("mEditor", mWxEditor.getHtml()).
                            putExtra("adCartId", adCartId).putExtra("contentsEd", (Serializable) contentsEd).putExtra("consult_type", "New"));
                } else if (TextUtils.equals("SYN", consult_type)) {

                    // SYN is forwarded as "SY" with id, summary and list position, but without
                    // adCartId or contentsEd.
                    startActivity(new Intent(this, WxNextActivity.class).putExtra("edText", edText)
                            .putExtra("mEditor", mEditor).putExtra("id", id).
                                    putExtra("summary", summary).
                                    putExtra("position", position).putExtra("consult_type", "SY"));
                } else {
                    // Any other or missing consult_type sends only the title and body, with no
                    // consult_type extra.
                    startActivity(new Intent(this, WxNextActivity.class).
                            putExtra("edText", etWxDisease.getText().toString()).
                            putExtra("mEditor", mWxEditor.getHtml()));
                }
            }
            break;
            default:
                break;

        }
    }

    public void initViews() {
        ivDelete = (ImageView) findViewById(R.id.ivDelete);
        mContainer = findViewById(R.id.container);
        ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clearing fires onTextChanged with empty text, which hides ivDelete again.
                etWxDisease.setText(getString(R.string.empty));

            }
        });
        mWxEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                isHasFous = hasFocus;
                if (hasFocus) {
                    // Handles focus gained while the keyboard is already open; if the keyboard
                    // opens later, the layout listener shows the popup instead.
                    if (mIsSoftKeyBoardShowing && mSoftKeyboardTopPopupWindow == null) {
                        showKeyboardTopPopupWindow(0, keyboardHeight);
                    }
                } else {
                    closePopWindow();
                }
            }
        });

        // Fires on every layout pass of the window, including each time the keyboard opens or
        // closes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());

        initClickListener();
        initEditor();
    }

    private void initEditor() {
        mWxEditor.setEditorFontSize(16);
        mWxEditor.setEditorFontColor(Color.BLACK);

        mWxEditor.setEditorBackgroundColor(Color.WHITE);


        mWxEditor.setPlaceholder("请输入正文...");
        mWxEditor.setPadding(14, 10, 8, 8);
        mWxEditor.setTextColor(getResources().getColor(R.color.black));

        mWxEditor.setTop(10);

        mWxEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {

            @Override
            public void onTextChange(String text) {
                // Reads the HTML back from the editor rather than using the callback argument.
                html = mWxEditor.getHtml();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful CHOOSE_REQUEST is handled; a cancelled pick leaves coverURL and
        // fileMD5 as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // The picker allows one image, so this runs once. With more, each pass
                        // would overwrite coverURL and fileMD5, which objectKey, getImageFile and
                        // loadVideoSuccess read.
                        for (int i = 0; i < selectList.size(); i++) {
                            coverURL = selectList.get(i).getPath();
                            // The hash becomes the object key and URL name, so the same image
                            // always maps to the same path.
                            fileMD5 = Md5utils.getFileMD5(new File(coverURL));
                            // The progress dialog stays up until loadVideoSuccess dismisses it.
                            ProgressUtil.show(getSupportFragmentManager());
                            mPresenter.setSignature("demo-bucket", "cn-north-1");
                        }
                    }
                    break;

            }
        }
        // The superclass is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Infers keyboard visibility from how much of the screen the visible window frame has lost.
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private int getScreenHeight() {
            return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        private int getScreenWidth() {
            return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            screenHeight = getScreenHeight();
            // Example: screen 1920 and visible bottom 1100 give keyboardHeight 820; with no
            // keyboard the bottom is 1920, which gives 0.
            keyboardHeight = screenHeight - r.bottom;
            boolean preShowing = mIsSoftKeyBoardShowing;
            // The one-fifth threshold (384 on a 1920 screen) keeps small changes such as a
            // navigation bar from counting as a keyboard.
            if (Math.abs(keyboardHeight) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true;
            } else {
                mIsSoftKeyBoardShowing = false;
            }
            if (mIsSoftKeyBoardShowing) {

                if (isHasFous) {
                    // Runs on every layout pass while the keyboard is up; an existing popup is
                    // moved rather than created again.
                    showKeyboardTopPopupWindow(0, keyboardHeight);
                }
            } else {
                // Closes the popup only on the change from shown to hidden, not on every layout
                // while the keyboard stays hidden.
                if (preShowing) {
                    closePopWindow();
                }
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This local shadows the content field, which keeps the loaded article body.
        String content = s.toString().trim();
        if (!TextUtils.isEmpty(content)) {
            ivDelete.setVisibility(View.VISIBLE);
            queryWithRxJava(content);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    private void queryWithRxJava(String queryWord) {
        mSubject.onNext(queryWord);
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        if (length < 0 || length > 27) {
            ToastUtils.showLong("请输入11-27位字符");
        }
    }

    @Override
    public void loadVideoSuccess() {
        // Closes the progress dialog opened in onActivityResult.
        ProgressUtil.dis();
        // Must match the key returned by objectKey, so the inserted URL points at the uploaded object.
        final String URl = "https://demo-bucket.obs.example/prod/user/image/" + fileMD5 + ".png";
        // Posts the insertion to the main thread, whatever thread delivers this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The second string holds a quote followed by a style attribute that limits the
                // image to 100% width and height.
                mWxEditor.insertImage(URl, URl + "\" style=\"max-width:100%;max-height:100%");
            }
        });
    }

    @Override
    public String objectKey() {
        // Needs fileMD5 set by a pick first; before that the key ends in "null.png".
        return "prod/user/image/" + fileMD5 + ".png";
    }


    @Override
    public File getImageFile() {

        // Before any image is picked, coverURL is null and the File constructor throws
        // NullPointerException.
        return new File(coverURL);
    }

    @Override
    public void setSignatureSuccess(String signature) {

    }

    @SuppressLint("WrongViewCast")
    private void showKeyboardTopPopupWindow(int width, int height) {
        // Called repeatedly by the layout listener; an open popup is only repositioned.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            updateKeyboardTopPopupWindow(width, height);
            return;
        }
        View contentView = getLayoutInflater().inflate(R.layout.layout_input_popwindow, null);
        ImageView atImg = (ImageView) contentView.findViewById(R.id.Image);

        atImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SelectorPicture();
            }
        });
        // MATCH_PARENT width spans the screen and WRAP_CONTENT height fits the inflated toolbar.
        mSoftKeyboardTopPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSoftKeyboardTopPopupWindow.setTouchable(true);
        mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
        // Overrides the constructor's focusable flag so the keyboard and editor keep input focus.
        mSoftKeyboardTopPopupWindow.setFocusable(false);
        mSoftKeyboardTopPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mSoftKeyboardTopPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Bottom gravity with a y offset of the keyboard height places the popup directly on top
        // of the keyboard.
        mSoftKeyboardTopPopupWindow.showAtLocation(mContainer, Gravity.BOTTOM, width, height);
    }

    private void updateKeyboardTopPopupWindow(int width, int height) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            // Moves the popup to the new offset and keeps its current width and height.
            mSoftKeyboardTopPopupWindow.update(width, height, mSoftKeyboardTopPopupWindow.getWidth(), mSoftKeyboardTopPopupWindow.getHeight());
        }
    }

    private void closePopWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.dismiss();
            // Resetting to null lets the focus handler's null check create a fresh popup next
            // time.
            mSoftKeyboardTopPopupWindow = null;
        }
    }

    private void SelectorPicture() {
        mWxEditor.focusEditor();
        // 进入相册
        PictureSelector.create(WxSendByActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .previewImage(true)// 是否可预览图片
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code


    }
}
