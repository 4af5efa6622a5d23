/*
 * Plays one video at a time in a paging RecyclerView. Each time scrolling settles, play frees the
 * previous player and surface and starts a new player on the page that is now fully shown.
 * mPlayPosition and mId record the playing page, and mId is what getId hands the presenter after
 * play asks it for article details. A page whose TextureView has no surface yet defers play to a
 * SurfaceReadyListener.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.ui.content.adapter.ShortVideoDetailsAdapter;
import com.solrirex.varysandroid.ui.content.contract.ShortVideoDetailsContract;
import com.solrirex.varysandroid.ui.content.presenter.ShortVideoDetailsPresenter;

import java.io.IOException;
import java.util.List;

/**
 * 短视频播放：一屏一个视频，上下翻页，停下的那个循环播放，点一下暂停/继续。
 * extras："list" 视频列表，"playPosition" 先播哪个，"id" 它的 id。
 */
public class ShortVideoDetailsActivity extends BaseActivity<ShortVideoDetailsPresenter> implements ShortVideoDetailsContract.View {
    @BindView(R.id.rv_video_details)
    RecyclerView rvVideoDetails;
    private List<ContentManager.DataBean.ManageSimpleFormListBean> mList;
    private LinearLayoutManager mLayoutManager;
    private MediaPlayer mPlayer;
    private Surface mSurface;
    /**
     * NO_POSITION (-1) means nothing is playing yet, so the first call to play is never skipped as
     * a repeat.
     */
    private int mPlayPosition = RecyclerView.NO_POSITION;
    /**
     * Starts as the "id" extra and is overwritten with each played video's id before the presenter
     * is asked for details.
     */
    private int mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_details;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        mList = (List<ContentManager.DataBean.ManageSimpleFormListBean>) getIntent().getSerializableExtra("list");
        mId = getIntent().getIntExtra("id", 0);
        mLayoutManager = new LinearLayoutManager(this);
        rvVideoDetails.setLayoutManager(mLayoutManager);
        rvVideoDetails.setAdapter(new ShortVideoDetailsAdapter(this, mList));
        // PagerSnapHelper makes each fling stop with a single item aligned, so one video fills the
        // screen after every scroll.
        new PagerSnapHelper().attachToRecyclerView(rvVideoDetails);
        // scrollToPosition only repositions the layout and fires no scroll-state change, so the
        // first video is started by the post below instead.
        rvVideoDetails.scrollToPosition(getIntent().getIntExtra("playPosition", 0));
        rvVideoDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only the item fully in view after snapping is played; a partly visible
                    // neighbour is ignored.
                    play(mLayoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        // Posted so it runs after the first layout pass, when the scrolled-to item has a view
        // holder; before that, play would find no holder and return.
        rvVideoDetails.post(() -> play(mLayoutManager.findFirstVisibleItemPosition()));
    }

    private void play(int position) {
        ShortVideoDetailsAdapter.MyViewHolder holder = (ShortVideoDetailsAdapter.MyViewHolder) rvVideoDetails.findViewHolderForAdapterPosition(position);
        // Returning on the same position keeps a settle that ends on the current page from
        // restarting its video.
        if (holder == null || position == mPlayPosition) {
            return;
        }
        if (!holder.playTextureView.isAvailable()) {
            // 画面还没准备好，好了再播
            holder.playTextureView.setSurfaceTextureListener(new SurfaceReadyListener(position));
            return;
        }
        // The old player and surface are freed before any new state is set, so at most one
        // MediaPlayer is held at a time.
        releasePlayer();
        mPlayPosition = position;
        ContentManager.DataBean.ManageSimpleFormListBean bean = mList.get(position);
        mId = bean.getId();
        // Called after mId is updated, so getId gives the presenter this video's id.
        mPresenter.articleDetail();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        try {
            player.setDataSource(bean.getVideoUrl());
        } catch (IOException | RuntimeException e) {
            // IOException and runtime errors from setDataSource both end in this same message,
            // with the cover left in place.
            showFaild("视频无法播放");
            return;
        }
        // Wraps the TextureView's SurfaceTexture, which the isAvailable check above has shown to
        // exist.
        mSurface = new Surface(holder.playTextureView.getSurfaceTexture());
        player.setSurface(mSurface);
        player.setLooping(true);
        player.setOnPreparedListener(mp -> {
            // Cover and play icon stay visible until preparation completes, then are hidden
            // together as playback starts.
            holder.iv_cover.setVisibility(View.GONE);
            holder.video_play.setVisibility(View.GONE);
            mp.start();
        });
        holder.itemView.setOnClickListener(v -> {
            // The listener captures its own player; once a later play replaces mPlayer, taps on
            // this older page do nothing.
            if (player != mPlayer) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                holder.video_play.setVisibility(View.VISIBLE);
            } else {
                player.start();
                holder.video_play.setVisibility(View.GONE);
            }
        });
        // prepareAsync returns at once and playback begins in the prepared listener, which is why
        // that listener is set before this call.
        player.prepareAsync();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The isPlaying check avoids calling pause while the player is still preparing or already
        // paused.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // MediaPlayer and Surface hold native resources until release is called, so both are freed
        // when the screen goes away.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void articleDetailSuccess() {

    }

    @Override
    public int getId() {
        return mId;
    }

    /**
     * 画面可用时播放这一页
     */
    private class SurfaceReadyListener implements TextureView.SurfaceTextureListener {
        private final int mPosition;

        SurfaceReadyListener(int position) {
            mPosition = position;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Retries play once the surface exists; play still returns early if this position is
            // already playing or its holder is gone.
            play(mPosition);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
