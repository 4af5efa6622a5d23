/*
 * Lets the user choose published content through a popup that any of three filter buttons opens.
 * onClick handles both the bound buttons and the popup's video entry; that entry dismisses the
 * popup and then launches SelectVideoActivity through the same switch. The popup captures the
 * layout background when it opens and restores it on dismiss, which undoes the dimming the
 * graphic_video button applies.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.content.presenter.SelectPublishedPresenter;
import com.solrirex.varysandroid.utils.IntentUtil;

/**
 * 已发表，选择图文、视频
 */
public class SelectPublishedActivity extends BaseActivity<SelectPublishedPresenter> implements View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.selectPublishedRecycler)
    RecyclerView selectPublishedRecycler;
    @BindView(R.id.selectLayout)
    LinearLayout selectLayout;
    /**
     * Root layout whose background is dimmed while the popup opened from graphic_video is showing.
     */
    @BindView(R.id.layout)
    LinearLayout layout;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_published;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.select_published, false, 0);
    }

    @OnClick({R.id.graphic_video, R.id.reporter_name, R.id.contribute_sort})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contribute_sort:
                //投稿排序
                showGraphicVideo();
                break;
            case R.id.graphic_video:
                showGraphicVideo();
                // Only this case dims the background; the popup's dismiss listener restores it.
                layout.setBackgroundColor(getResources().getColor(R.color.back_30));
                break;
            case R.id.reporter_name:
                showGraphicVideo();
                break;
            // Reached only from the popup's select_video view, since @OnClick binds just the other
            // three ids.
            case R.id.select_video:
                IntentUtil.get().goActivity(this, SelectVideoActivity.class);
                break;

        }
    }

    /**
     * 新建图文视频弹窗
     */
    private void showGraphicVideo() {
        View contentView = getLayoutInflater().inflate(R.layout.add_graphic_video, null, false);

        RelativeLayout selectVideoView = contentView.findViewById(R.id.select_video);
        // Captured before onClick dims the layout, so this is the undimmed background.
        final Drawable layoutBackground = layout.getBackground();
        // Restoring from the ConstantState yields a fresh Drawable; without one, the captured
        // Drawable itself is reused, and a null background is restored as null.
        final Drawable.ConstantState layoutBackgroundState = layoutBackground == null ? null : layoutBackground.getConstantState();

        PopupWindow graphicVideo = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        graphicVideo.setAnimationStyle(R.style.addPopAnim);
        // Focusable plus outside-touchable lets an outside tap or back press dismiss the popup,
        // which fires the dismiss listener and restores the background.
        graphicVideo.setFocusable(true);
        graphicVideo.setOutsideTouchable(true);
        graphicVideo.setTouchable(true);
        graphicVideo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layout.setBackground(layoutBackgroundState == null ? layoutBackground : layoutBackgroundState.newDrawable());
            }
        });
        // Placed 14dp from the left and 75dp below selectLayout's height; a 100px-tall
        // selectLayout at density 2 gives x 28px and y 100 + 150 = 250px.
        graphicVideo.showAtLocation(selectLayout, Gravity.NO_GRAVITY, SizeUtils.dp2px(14), selectLayout.getHeight() + SizeUtils.dp2px(75));

        // The popup's video entry closes the popup and is routed back into onClick's select_video
        // case.
        selectVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                graphicVideo.dismiss();
                // The popup view carries the select_video id, so passing it on reaches that case
                // in onClick.
                SelectPublishedActivity.this.onClick(v);
            }
        });

    }


}
