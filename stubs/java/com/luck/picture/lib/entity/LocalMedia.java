// Stand-in for PictureSelector 2.x LocalMedia (not served for support library 28): one chosen
// picture or video. This picker neither crops nor compresses, so isCut/isCompressed stay false.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private String path;
    /**
     * Unlike the library's LocalMedia, which has setters for the compress and cut paths and flags,
     * this stub sets compressPath, cutPath, compressed and cut only when it reads an object back
     * from a parcel, so a newly built object keeps null paths and false flags.
     */
    private String compressPath;
    private String cutPath;
    private String pictureType;
    private int mimeType;
    private long duration;
    private boolean compressed;
    private boolean cut;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(pictureType);
        dest.writeInt(mimeType);
        dest.writeLong(duration);
        dest.writeByte((byte) ((compressed ? 1 : 0) | (cut ? 2 : 0)));
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            LocalMedia media = new LocalMedia(in.readString(), 0, 0, null);
            media.compressPath = in.readString();
            media.cutPath = in.readString();
            media.pictureType = in.readString();
            media.mimeType = in.readInt();
            media.duration = in.readLong();
            byte flags = in.readByte();
            media.compressed = (flags & 1) != 0;
            media.cut = (flags & 2) != 0;
            return media;
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
