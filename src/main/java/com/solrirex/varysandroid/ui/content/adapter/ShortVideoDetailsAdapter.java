/*
 * Supplies full-screen rows for a vertical list of short videos. onCreateViewHolder inflates
 * item_video_details, and MyViewHolder finds its views, stretches the row to the parent's size and
 * tints the play progress bar white. onBindViewHolder clears the progress left from a recycled
 * row, sets the title and asks Glide to draw the cover from the video URL. setVideoSize resizes
 * the touch container to fit the screen by comparing the video's aspect ratio with the window's.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.utils.MyUtil;
import com.solrirex.varysandroid.utils.StatusBarUtil;
import com.solrirex.varysandroid.view.PlayTextureView;
import com.solrirex.varysandroid.view.VideoTouchView;

import java.util.List;

public class ShortVideoDetailsAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Held by reference as passed to the constructor, so the caller's list is what every bind and
	 * count reads; it must not be null because getItemCount reads its size.
	 */
	private List<ContentManager.DataBean.ManageSimpleFormListBean> mainVideoBeanList;
	private Context mContext;
	private LayoutInflater inflater;

	public ShortVideoDetailsAdapter(Context context,List<ContentManager.DataBean.ManageSimpleFormListBean> mainVideoBeanList) {
		this.mContext = context;
		this.mainVideoBeanList = mainVideoBeanList;
		inflater = LayoutInflater.from(context);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MyViewHolder(inflater.inflate(R.layout.item_video_details, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final ContentManager.DataBean.ManageSimpleFormListBean mainVideoBean = mainVideoBeanList.get(position);
        // Holders are recycled, so the progress text is cleared and both progress values are set
        // to zero; without this a row could show the playback progress of the video it held
        // before.
        myViewHolder.tv_progress.setText("");
        myViewHolder.pb_play_progress.setSecondaryProgress(0);
        myViewHolder.pb_play_progress.setProgress(0);
        myViewHolder.short_title.setText(mainVideoBean.getTitle());

        // 使用glide加载视频第一帧作为封面
        Glide.with(mContext).load(mainVideoBean.getVideoUrl()).into(myViewHolder.iv_cover);

	}

	@Override
	public int getItemCount() {
		return mainVideoBeanList.size();
	}

	/**
	 * Fits the container to the screen while keeping the video's shape. For a 1920x1080 video on a
	 * 1080x1920 window, videoRatio 1.78 is at least windowRatio 0.5625, so width becomes 1080 and
	 * height 1080 / 1.78 = 607. A narrower video takes the else branch, where the height includes
	 * the status bar but windowRatio does not. A videoHeight of zero gives an infinite ratio, so
	 * the first branch runs with height 0.
	 */
	private void setVideoSize(final MyViewHolder myViewHolder, int videoWidth, int videoHeight) {
		float videoRatio = videoWidth * 1.0f / videoHeight;// 获取视频的宽高比
		int windowWidth = MyUtil.getWindowWidth();//获取屏幕宽度
		int windowHeight = MyUtil.getWindowHeight() + StatusBarUtil.getStatusBarHeight(mContext);//获取屏幕高度
		float windowRatio = MyUtil.getWindowWidth() * 1.0f / MyUtil.getWindowHeight();//获取屏幕宽高比
		ViewGroup.LayoutParams layoutParams = myViewHolder.videoTouchView.getLayoutParams();//获取视频容器的布局
		if (videoRatio >= windowRatio) {// 大于则表示视频更宽，视频宽度需要填充屏幕，视频高度则自适应
			layoutParams.width = windowWidth;//视频容器的宽度为屏幕宽度
			layoutParams.height = (int) (layoutParams.width / videoRatio);
		} else {// 小于则表示视频更窄，视频高度需要填充屏幕，视频宽度则自适应
			layoutParams.height = windowHeight;//视频容器的高度为屏幕高度加状态栏高度
			layoutParams.width = (int) (layoutParams.height * videoRatio);
		}
		myViewHolder.videoTouchView.setLayoutParams(layoutParams);//设置视频容器的布局
	}


	/**
	 * Inner rather than static so the constructor can read the adapter's mContext for the tint
	 * colour.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
		public VideoTouchView videoTouchView;
		public PlayTextureView playTextureView;
		public ProgressBar pb_video;
		public ImageView video_play;
		public ImageView iv_cover;
		public RelativeLayout rl_change_progress;
		public ImageView iv_change_progress;
		public TextView tv_change_progress;
		public TextView tv_progress;
		public ProgressBar pb_play_progress;
		private TextView short_title;

		public MyViewHolder(View itemView) {
			super(itemView);
			videoTouchView = (VideoTouchView) itemView.findViewById(R.id.videoTouchView);
			short_title = (TextView) itemView.findViewById(R.id.short_title);
			video_play =(ImageView) itemView.findViewById(R.id.video_play);
			playTextureView = (PlayTextureView) itemView.findViewById(R.id.playTextureView);
			iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
			pb_video = (ProgressBar) itemView.findViewById(R.id.pb_video);
			pb_play_progress = (ProgressBar) itemView.findViewById(R.id.pb_play_progress);
			tv_progress = (TextView) itemView.findViewById(R.id.tv_progress);
			rl_change_progress = (RelativeLayout) itemView.findViewById(R.id.rl_change_progress);
			iv_change_progress = (ImageView) itemView.findViewById(R.id.iv_change_progress);
			tv_change_progress = (TextView) itemView.findViewById(R.id.tv_change_progress);
			// Replaces the inflated layout params so each row matches the RecyclerView's width and
			// height, giving one video per screen.
			itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			pb_play_progress.getProgressDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
		}
	}
}
