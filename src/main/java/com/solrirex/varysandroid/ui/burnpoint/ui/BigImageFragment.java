/*
 * One page of the big-image pager, showing a single LocalMedia as a zoomable LargeImageView.
 * getInstance packs the position and media into the arguments bundle. initView reads them back and
 * fixes the zoom range. Glide then fetches the media path into a local file, which is decoded
 * through FileBitmapDecoderFactory. A decoding failure is logged and reported with a short toast
 * instead of crashing the page.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.view.largeimage.LargeImageView;
import com.solrirex.varysandroid.view.largeimage.factory.FileBitmapDecoderFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class BigImageFragment extends BaseFragment {

    @BindView(R.id.photo_view)
    LargeImageView photoView;

    private int position;
    private LocalMedia media;

    /**
     * The values go into arguments rather than fields so they are still there when the system
     * recreates the fragment.
     */
    public static BigImageFragment getInstance(int currentPosition, LocalMedia media) {
        BigImageFragment fragment = new BigImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", currentPosition);
        bundle.putParcelable("data", media);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_image;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View Source) {
        // -1 is the fallback when no position was packed.
        position = getArguments().getInt("position", -1);
        media = getArguments().getParcelable("data");
        // The hook ignores the limits it is given, so every image zooms between 1x and 2x whatever
        // its size.
        photoView.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float maxScale) {
                return 2f;
            }

            @Override
            public float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float minScale) {
                return 1f;
            }
        });
        // downloadOnly makes Glide deliver a File rather than a decoded image, which
        // FileBitmapDecoderFactory then reads.
        Glide.with(getActivity()).downloadOnly().load(media.getPath()).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (resource != null) {
                    try {
                        // Errors from building the decoder or setting the image are caught here,
                        // so a bad file only shows the failure toast.
                        photoView.setImage(new FileBitmapDecoderFactory(resource));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

}
