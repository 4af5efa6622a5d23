// Stand-in for PictureSelector 2.x (not served for support library 28): opens the stand-in
// gallery (PictureSelectorActivity) for a result, previews pictures with the picture viewer and
// plays a video; obtainMultipleResult reads what the gallery returned.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(media.getPath());
        }
        // Unlike PictureSelector, which opens its own preview screen, this stub hands only the
        // paths to the pictureviewer library's ImagePagerActivity.
        ImagePagerActivity.startActivity(mActivity, new com.SuperKotlin.pictureviewer.PictureConfig.Builder()
                .setListData(paths).setPosition(position).build());
    }

    public void externalPictureVideo(String path) {
        // This stub sends the video to its gallery activity, while PictureSelector plays it in its
        // own player activity.
        mActivity.startActivity(new Intent(mActivity, PictureSelectorActivity.class).putExtra(PictureSelectorActivity.EXTRA_VIDEO, path));
    }

    void startForResult(Intent intent, int requestCode) {
        intent.setClass(mActivity, PictureSelectorActivity.class);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
