// Stand-in for PictureSelector 2.x's gallery and video player screens (not served for support
// library 28). As a gallery it shows the pictures (or videos) found under the device's DCIM,
// Pictures, Movies and Download folders, newest first, lets the user pick up to maxSelectNum and
// returns them as LocalMedia under PictureConfig.EXTRA_RESULT_SELECTION. Given EXTRA_VIDEO it
// plays that video.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_MAX = "maxSelectNum";
    static final String EXTRA_MIN = "minSelectNum";
    static final String EXTRA_SPAN = "imageSpanCount";
    static final String EXTRA_MODE = "selectionMode";
    static final String EXTRA_VIDEO = "videoPath";
    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS};
    private final List<File> mFiles = new ArrayList<>();
    private final List<File> mSelectedFiles = new ArrayList<>();
    private int mMimeType;
    private int mMax;
    private int mMin;
    private TextView mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra(EXTRA_VIDEO);
        if (video != null) {
            VideoView videoView = new VideoView(this);
            videoView.setMediaController(new MediaController(this));
            setContentView(videoView);
            videoView.setVideoPath(video);
            videoView.start();
            return;
        }
        mMimeType = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        final boolean single = getIntent().getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        mMax = single ? 1 : getIntent().getIntExtra(EXTRA_MAX, 9);
        mMin = Math.max(1, getIntent().getIntExtra(EXTRA_MIN, 1));
        final int span = getIntent().getIntExtra(EXTRA_SPAN, 4);
        // Media is found by walking these folders on disk, where PictureSelector queries
        // MediaStore, so files elsewhere on the device do not appear here.
        for (String folder : FOLDERS) {
            scan(Environment.getExternalStoragePublicDirectory(folder));
        }
        Collections.sort(mFiles, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.rgb(57, 58, 62));
        TextView title = new TextView(this);
        title.setText(mFiles.isEmpty() ? "没有找到" + (mMimeType == PictureMimeType.ofVideo() ? "视频" : "图片") : "相机胶卷");
        title.setTextColor(Color.WHITE);
        title.setPadding(dp(16), dp(14), dp(16), dp(14));
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        mDone = new TextView(this);
        mDone.setTextColor(Color.WHITE);
        mDone.setGravity(Gravity.CENTER);
        mDone.setPadding(dp(16), 0, dp(16), 0);
        mDone.setOnClickListener(v -> finishWithResult());
        bar.addView(mDone, new LinearLayout.LayoutParams(-2, -1));
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(span);
        final int size = getResources().getDisplayMetrics().widthPixels / span;
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mFiles.size();
            }

            @Override
            public Object getItem(int position) {
                return mFiles.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(PictureSelectorActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(dp(3), dp(3), dp(3), dp(3));
                // 选中的加绿框
                image.setBackgroundColor(mSelectedFiles.contains(mFiles.get(position)) ? Color.rgb(76, 175, 80) : Color.TRANSPARENT);
                Glide.with(PictureSelectorActivity.this).load(mFiles.get(position)).into(image);
                return image;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            File file = mFiles.get(position);
            if (mSelectedFiles.contains(file)) {
                mSelectedFiles.remove(file);
            } else if (mSelectedFiles.size() < mMax) {
                mSelectedFiles.add(file);
            } else {
                Toast.makeText(this, "你最多可以选择" + mMax + (mMimeType == PictureMimeType.ofVideo() ? "个视频" : "张图片"), Toast.LENGTH_SHORT).show();
            }
            if (single && !mSelectedFiles.isEmpty()) {
                finishWithResult();
                return;
            }
            updateDone();
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f);
            } else if (PictureMimeType.pictureToVideo(typeOf(f)) == mMimeType && typeOf(f).length() > 0) {
                mFiles.add(f);
            }
        }
    }

    private static String typeOf(File f) {
        String name = f.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type == null || !(type.startsWith("image") || type.startsWith("video")) ? "" : type;
    }

    private LocalMedia toMedia(File file) {
        long duration = 0;
        if (mMimeType == PictureMimeType.ofVideo()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0 : Long.parseLong(value);
            } catch (RuntimeException e) {
                // 读不出时长的文件按 0 处理
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // API 29+ declares IOException here
                }
            }
        }
        return new LocalMedia(file.getPath(), duration, mMimeType, typeOf(file));
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelectedFiles.size() + "/" + mMax + ")");
        mDone.setEnabled(mSelectedFiles.size() >= mMin);
        mDone.setAlpha(mDone.isEnabled() ? 1f : 0.5f);
        mAdapter.notifyDataSetChanged();
    }

    private void finishWithResult() {
        ArrayList<LocalMedia> selected = new ArrayList<>();
        for (File file : mSelectedFiles) {
            selected.add(toMedia(file));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selected));
        finish();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
