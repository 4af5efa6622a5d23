/*
 * Composes an image-and-text article: a title EditText and a RichEditor body, preloaded from the
 * hosting Activity's Intent and read back through the static getters getEdText() and getmEditor().
 * A global-layout listener on the Activity's decor view watches for the soft keyboard. While the
 * keyboard is up and the body has focus, it keeps a toolbar popup just above the keyboard, and
 * that popup's image button opens the picture picker, either directly or through a choice popup. A
 * picked file's path and MD5 are stored in fields and the presenter is started; objectKey(),
 * getImageFile() and loadVideoSuccess() later read those same fields, so they depend on
 * onActivityResult having run first. Images chosen as materials arrive instead as EventBus
 * MaterialsSelectEvent posts and are inserted together with their ids.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.MaterialBaseBean;
import com.solrirex.varysandroid.bean.MaterialsSelectEvent;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.ui.issue.contract.NewImageTextContract;
import com.solrirex.varysandroid.ui.issue.presenter.NewImageTextPresenter;
import com.solrirex.varysandroid.ui.issue.uitls.RichEditor;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.utils.SoftKeyboardUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.CertificationDiaLog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own TextWatcher for the title field and as the contract View that the injected
 * presenter calls back into.
 */
public class NewImageTextFragment extends BaseFragment<NewImageTextPresenter> implements TextWatcher, NewImageTextContract.View {
    private ImageView ivDelete;
    /**
     * Static so that getEdText() can read the title without an instance; it holds the view bound
     * by the most recent initViews call.
     */
    private static EditText etDisease;
    private RichEditor mEditor;
    /**
     * Describes the last picked image: both are set together in onActivityResult and read by
     * objectKey(), getImageFile() and loadVideoSuccess().
     */
    private String fileMD5, coverURL;
    /**
     * Each non-blank, trimmed title text is pushed here through queryWithRxJava.
     */
    private PublishSubject<String> mSubject = PublishSubject.create();
    //输入法的弹窗
    public PopupWindow mSoftKeyboardTopPopupWindow; //底部弹窗
    private View mContainer;

    //软键盘是否在显示
    public boolean mIsSoftKeyBoardShowing = false;
    /**
     * Both values are refreshed on every layout pass; keyboardHeight is also used as the popup's
     * offset from the bottom.
     */
    private int screenHeight;
    private int keyboardHeight;
    /**
     * Mirrors the body editor's focus, so the layout listener shows the toolbar only while the
     * body is being edited.
     */
    private boolean isHasFous;
    /**
     * Body HTML: seeded from the Intent's "content" extra, then replaced on each editor change;
     * static so getmEditor() can return it without an instance.
     */
    private static String html;

    /**
     * Packs the two ints into the arguments bundle under the keys "timeCategory" and "mPage", so
     * they are restored when the fragment is recreated.
     */
    public static NewImageTextFragment newInstance(int timeCategory, int mPage) {

        NewImageTextFragment fragment = new NewImageTextFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", mPage);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initInjector() {
        // Must run before mPresenter is used, because onActivityResult calls
        // mPresenter.setSignature.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_image_text_layout;
    }

    @Override
    protected void initView(View rootView) {
        // Views and listeners are bound first, because the Intent values below are written into
        // etDisease and mEditor.
        initViews(rootView);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


        // Title and body come from the Activity's Intent, not from this fragment's arguments; a
        // missing extra yields null.
        String consult_type = getActivity().getIntent().getStringExtra("consult_type");
        String title = getActivity().getIntent().getStringExtra("title");
        String content = getActivity().getIntent().getStringExtra("content");
        etDisease.setText(title);
        mEditor.setHtml(content);
        // Seeding html directly means getmEditor() returns the preloaded body before any edit
        // happens.
        html = content;
        // Runs only when the stored "position" equals "3" and the stored "id_card" int is not 3;
        // that id_card value is passed to the dialog.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position")) && SPUtils.getInstance().getInt("id_card") != 3) {
            CertificationDiaLog.Certification(getActivity(), SPUtils.getInstance().getInt("id_card"));
        }
        // In PREVIEW mode the "article_detail" extra replaces the body set above, but html is not
        // reassigned here, so getmEditor() keeps returning the "content" extra until the change
        // listener fires.
        if (TextUtils.equals("PREVIEW", consult_type)) {
            String content2 = getActivity().getIntent().getStringExtra("article_detail");

            etDisease.setText(getActivity().getIntent().getStringExtra("title"));
            mEditor.setHtml(content2);

        }
    }

    private void initViews(View rootView) {
        etDisease = (EditText) rootView.findViewById(R.id.etDisease_new);
        mEditor = (RichEditor) rootView.findViewById(R.id.re_main_editor);
        ivDelete = (ImageView) rootView.findViewById(R.id.ivDelete);
        mContainer = rootView.findViewById(R.id.container);

        ivDelete.setOnClickListener(v -> etDisease.setText(getString(R.string.empty)));
        // On focus gain the bar is created only when the keyboard is already up and no bar exists,
        // while focus loss dismisses it; the keyboard-opening case is handled by the layout
        // listener instead.
        mEditor.setOnFocusChangeListener((v, hasFocus) -> {
            isHasFous = hasFocus;
            if (hasFocus) {
                if (mIsSoftKeyBoardShowing) {
                    if (mSoftKeyboardTopPopupWindow == null) {
                        // With Gravity.BOTTOM, a y offset of keyboardHeight places the bar just
                        // above the keyboard.
                        showKeyboardTopPopupWindow(screenHeight / 2, keyboardHeight);
                    }
                }
            } else {
                closePopWindow();
            }
        });

        // Registered on the Activity's decor view, so it fires on every layout change of the
        // window; this is how the keyboard's appearing and disappearing are detected.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        initClickListener();
        initEditor();
    }

    private void initEditor() {
        //富文本编辑
        mEditor.setEditorFontSize(16);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setEditorBackgroundColor(Color.WHITE);
        mEditor.setPlaceholder("请输入正文...");
        mEditor.setPadding(14, 10, 8, 8);
        mEditor.setTextColor(getResources().getColor(R.color.black));
        mEditor.setTop(10);
        //监听html 数据
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Refreshed from getHtml() on every change, which keeps the static copy in step
                // with the editor.
                html = mEditor.getHtml();
                Log.d("mEditor", "html文本：" + html);
            }
        });
    }

    @Override
    public void loadVideoSuccess() {
        // Dismisses the progress dialog that onActivityResult showed before the upload started.
        ProgressUtil.dis();
        // Must match the object key from objectKey(): fileMD5 "<md5>" gives key
        // prod/user/image/<md5>.png and this URL ends with that same key.
        final String URl = "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png";
        // runOnUiThread keeps the editor call on the main thread, whichever thread the presenter
        // calls back from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The second argument is the URL followed by a quote and a style fragment; placed
                // inside a quoted attribute, it injects max-width and max-height of 100%, so the
                // image never exceeds its container.
                mEditor.insertImage(URl, URl + "\"" + " style=\"max-width:100%;max-height:100%");
            }
        });

    }

    @Override
    public String objectKey() {
        // Before any pick fileMD5 is null, and string concatenation renders it as "null", giving
        // prod/user/image/null.png.
        return "prod/user/image/" + fileMD5 + ".png";
    }

    @Override
    public void setSignatureSuccess(String signture) {

    }

    @Override
    public File getImageFile() {
        // new File(null) throws NullPointerException, so this needs coverURL to have been set by
        // onActivityResult.
        return new File(coverURL);
    }

    public static String getEdText() {
        // Reads whichever title view was last bound, even after that fragment has gone.
        return etDisease.getText().toString();
    }

    public static String getmEditor() {
        // Returns the last HTML captured by initView or by the editor's change listener; this is
        // null if the Intent had no "content" and nothing has been edited.
        return html;
    }

    private void queryWithRxJava(String s) {
        // PublishSubject delivers only to observers that are subscribed at the moment onNext is
        // called.
        mSubject.onNext(s);
    }

    private void initClickListener() {

        // Drives ivDelete's visibility and the length toast through this fragment's TextWatcher
        // methods.
        etDisease.addTextChangedListener(this);
    }


    /**
     * Delivered on the main thread, so the editor is called directly; each selected material of
     * the three listed bean types is inserted with its id, and entries of any other type are
     * skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptMaterialEvent(MaterialsSelectEvent event) {
        if (event != null) {
            //获取选中的素材
            for (Map.Entry<Integer, MaterialBaseBean> entry : event.getHashMap().entrySet()) {
                MaterialBaseBean baseBean = entry.getValue();
                if (baseBean instanceof GroupingBean.DataBean.ImageFormListBean) {
                    GroupingBean.DataBean.ImageFormListBean formListBean = (GroupingBean.DataBean.ImageFormListBean) baseBean;

                    // Uses the same style suffix as loadVideoSuccess, with the material id passed
                    // as a separate argument.
                    mEditor.insertImageDataImgId(formListBean.getUrl() + "\"" + " style=\"max-width:100%;max-height:100%", String.valueOf(formListBean.getId()));

                } else if (baseBean instanceof GetPublicMaterialListBean.DataBean.ResultDataBean) {
                    GetPublicMaterialListBean.DataBean.ResultDataBean formListBean = (GetPublicMaterialListBean.DataBean.ResultDataBean) baseBean;
                    mEditor.insertImageDataImgId(formListBean.getUrl() + "\"" + " style=\"max-width:100%;max-height:100%", String.valueOf(formListBean.getId()));

                } else if (baseBean instanceof ShareMaterialListBean.DataBean.ResultDataBean) {
                    ShareMaterialListBean.DataBean.ResultDataBean formListBean = (ShareMaterialListBean.DataBean.ResultDataBean) baseBean;
                    mEditor.insertImageDataImgId(formListBean.getUrl() + "\"" + " style=\"max-width:100%;max-height:100%", String.valueOf(formListBean.getId()));

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEditor.destroy();
        // Unregistering stops material events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mEditor.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, and only the picture selector's request code is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        // Reads the list of selected media back out of the result Intent.
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // maxSelectNum(1) in SelectorPicture keeps this to one pass. coverURL and
                        // fileMD5 are single fields that getImageFile() and objectKey() read later.
                        for (int i = 0; i < selectList.size(); i++) {
                            coverURL = selectList.get(i).getPath();
                            // The file's MD5 becomes the upload key, so the same image picked
                            // twice maps to the same object key.
                            fileMD5 = Md5utils.getFileMD5(new File(coverURL));
                            // This dialog is dismissed in loadVideoSuccess.
                            ProgressUtil.show(getChildFragmentManager());
                            // Hands off to the presenter; the image is inserted later in
                            // loadVideoSuccess, using the fileMD5 set above.
                            mPresenter.setSignature("media-bucket", "cn-north-1");  //上传图片
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The trimmed text decides what happens: for example "  " trims to empty, which hides
        // ivDelete and pushes nothing to the subject.
        String strSearchText = s.toString().trim();
        if (!TextUtils.isEmpty(strSearchText)) {
            ivDelete.setVisibility(View.VISIBLE);
            queryWithRxJava(strSearchText);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Every keystroke past 27 characters shows the toast again; typing the 28th and then the
        // 29th character shows it twice.
        if (s.length() < 0 || s.length() > 27) {
            ToastUtils.showLong(R.string.input_12_27);
        }
    }

    @SuppressLint("WrongViewCast")
    private void showKeyboardTopPopupWindow(int windowHigh, int keyboardHeight) {

        // A bar that is already showing is only moved, so repeated layout passes never stack
        // popups.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {

            updateKeyboardTopPopupWindow(windowHigh, keyboardHeight);
            return;
        }

        View popView = getLayoutInflater().inflate(R.layout.layout_input_popwindow, null);
        ImageView imageView = (ImageView) popView.findViewById(R.id.Image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the stored "position" is "3", the keyboard is hidden and the upload choice
                // popup opens; otherwise the picker opens directly.
                if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                    SoftKeyboardUtils.hintKeyBoard(getActivity());
                    uploadPicture();
                } else {
                    SelectorPicture();
                }

            }
        });
        mSoftKeyboardTopPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSoftKeyboardTopPopupWindow.setTouchable(true);
        mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
        // Built as focusable, then set non-focusable, so the body editor keeps input focus and the
        // keyboard stays up while the bar shows.
        mSoftKeyboardTopPopupWindow.setFocusable(false);
        mSoftKeyboardTopPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mSoftKeyboardTopPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mSoftKeyboardTopPopupWindow.showAtLocation(mContainer, Gravity.BOTTOM, windowHigh, keyboardHeight);
    }

    /**
     * 设置popwindow的位置
     */
    private void updateKeyboardTopPopupWindow(int windowHigh, int i) {

        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            // Keeps the current width and height and changes only the x and y offsets.
            mSoftKeyboardTopPopupWindow.update(windowHigh, i, mSoftKeyboardTopPopupWindow.getWidth(), mSoftKeyboardTopPopupWindow.getHeight());
        }
    }

    private void closePopWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {

            mSoftKeyboardTopPopupWindow.dismiss();
            // Clearing the field is what lets the focus listener build a new bar next time.
            mSoftKeyboardTopPopupWindow = null;
        }
    }

    /**
     * Infers the keyboard's height from how far the bottom of the visible frame sits above the
     * bottom of the screen.
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            Rect mRect = new Rect();
            //获取当前界面可视部分
            NewImageTextFragment.this.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(mRect);
            //获取屏幕的高度
            NewImageTextFragment.this.screenHeight = getScreenHeight();
            //屏幕高度-视图可视部分
            NewImageTextFragment.this.keyboardHeight = NewImageTextFragment.this.screenHeight - mRect.bottom;
            // The previous state makes closing act only on the change from shown to hidden.
            boolean previousKeyBoardState = mIsSoftKeyBoardShowing;
            //判断键盘高度是否大于屏幕高度的五分之一
            if (Math.abs(NewImageTextFragment.this.keyboardHeight) > (NewImageTextFragment.this.screenHeight / 5)) {
                NewImageTextFragment.this.mIsSoftKeyBoardShowing = true;//键盘展示中
                Log.i("AAA", "---软键盘弹出---------高度-----" + NewImageTextFragment.this.keyboardHeight);
                // While the keyboard is shown, every pass creates or moves the bar, but only if
                // the body editor has focus.
                if (isHasFous) {
                    showKeyboardTopPopupWindow(screenHeight / 2, keyboardHeight);
                }
            } else {
                if (previousKeyBoardState) {
                    Log.i("AAA", "---软键盘关闭---------高度-----" + keyboardHeight);
                    closePopWindow();

                }
                mIsSoftKeyBoardShowing = false;   //键盘关闭

            }
        }

        /**
         * 获取屏幕的高度
         */
        private int getScreenHeight() {
            return ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        /**
         * 获取屏幕的宽度
         */
        private int getScreenWidth() {
            return ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }
    }

    /**
     * 素材库图片上传
     **/
    public void uploadPicture() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.upload_picture_select, null);
        View materialLibrary = popupView.findViewById(R.id.material_library);
        View btnPhoto = popupView.findViewById(R.id.btn_photo);
        View btnCancel = popupView.findViewById(R.id.btn_cancel);
        // Touching outside dismisses this popup, and its dismiss listener then restores the
        // window's alpha.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // Dims the whole Activity window to half opacity; the same lp object is set back to 1.0
        // when the popup is dismissed.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
        });
        materialLibrary.setOnClickListener(v -> {
            // Each choice writes its tracking code through BuryPointUtil before acting.
            BuryPointUtil.writeTextToFile("20004");
            popupWindow.dismiss();
            IntentUtil.get().goActivity(getActivity(), MaterialLibraryManageActivity.class);
        });
        btnPhoto.setOnClickListener(v -> {
            BuryPointUtil.writeTextToFile("20003");
            // The picker opens before the popup is dismissed; either way, the dismiss listener
            // restores the window's alpha.
            SelectorPicture();
            popupWindow.dismiss();
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 图片选择
     */
    private void SelectorPicture() {
        mEditor.focusEditor();
        // Created from this fragment, so the result comes back to its onActivityResult under
        // PictureConfig.CHOOSE_REQUEST; the picker allows exactly one image, compresses it and
        // offers the camera.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选  or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
