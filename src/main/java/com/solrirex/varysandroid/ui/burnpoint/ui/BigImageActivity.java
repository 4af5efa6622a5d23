/*
 * Full-screen pager over a list of LocalMedia images, opened through launch with a start position,
 * the list and a mode string. initView reads those extras, builds one BigImageFragment per item
 * and shows them on the PhotoViewPager through BigImageAdapter. The page-change listener keeps
 * currentPosition in step with the pager, so the "n/total" counter stays right. In "upPic" mode
 * the delete button removes the current image from both the list and the adapter. It then posts
 * the shortened list on EventBus as a FriendCircleEvent, and closes the screen once nothing is
 * left.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FriendCircleEvent;
import com.solrirex.varysandroid.ui.burnpoint.adapter.BigImageAdapter;
import com.solrirex.varysandroid.view.PhotoViewPager;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigImageActivity extends BaseActivity {
    @BindView(R.id.viewPager_image)
    PhotoViewPager photoViewPager;
    @BindView(R.id.iv_back)
    ImageView mIVCancel;
    @BindView(R.id.iv_delete)
    ImageView mIVDelete;
    @BindView(R.id.tv_pic_num)
    TextView mTVPicNum;
    private int currentPosition;
    private List<LocalMedia> selectList = new ArrayList<>();

    private String fromType = "";
    ArrayList<Fragment> fragments = new ArrayList<>();
    private BigImageAdapter imageAdapter;

    /**
     * mPosition is a zero-based index into mData, and type picks the mode read back in initView.
     */
    public static void launch(Activity activity, int mPosition, ArrayList<LocalMedia> mData, String type) {
        Intent mIntent = new Intent(activity, BigImageActivity.class);
        mIntent.putExtra("position", mPosition);
        mIntent.putExtra("type", type);
        mIntent.putExtra("data", mData);
        activity.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void initView() {

        if (getIntent() != null) {
            // The pager starts on the first page when no position was passed.
            currentPosition = getIntent().getIntExtra("position", 0);
            selectList = getIntent().getParcelableArrayListExtra("data");
            fromType = getIntent().getStringExtra("type");
            // Any type other than these two leaves the delete button as the layout defines it.
            if (TextUtils.equals("upPic", fromType)) {
                mIVDelete.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("lookPic", fromType)) {
                mIVDelete.setVisibility(View.GONE);
            }
        }
        // Each fragment gets the start position rather than its own index; only the media item
        // differs between pages.
        for (int i = 0; i < selectList.size(); i++) {
            BigImageFragment fragment = BigImageFragment.getInstance(currentPosition, selectList.get(i));
            fragments.add(fragment);
        }
        imageAdapter = new BigImageAdapter(getSupportFragmentManager(), fragments);
        photoViewPager.setAdapter(imageAdapter);
        // setCurrentItem runs after setAdapter so the pager has pages to jump to.
        photoViewPager.setCurrentItem(currentPosition);
        changeTextContent();
        initListener();
    }


    /**
     * 页面切换监听
     */
    private void initListener() {
        photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                changeTextContent();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_delete})
    public void onViewClick(View n_view) {
        switch (n_view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // The item is removed from selectList and from the adapter at the same index so
                // the pages and the list stay aligned. For example, deleting index 1 of 3 leaves 2
                // items, and with the pager on index 1 the counter reads "2/2".
                selectList.remove(currentPosition);
                imageAdapter.delPage(currentPosition);
                photoViewPager.setCurrentItem(currentPosition);
                // An empty list closes the screen instead of refreshing the counter; the event
                // below is still posted, carrying the empty list.
                if (selectList.size() == 0) {
                    finish();
                } else {
                    changeTextContent();
                }
                //更新图片
                EventBus.getDefault().post(new FriendCircleEvent(selectList));
                break;
        }
    }

    /**
     * 改变textview图片索引内容
     */
    private void changeTextContent() {
        // Shows the one-based page number over the list size; for example, index 0 of 3 gives
        // "1/3".
        mTVPicNum.setText((currentPosition + 1) + "/" + selectList.size());
    }
}
