/*
 * Sums up one platform's engagement as int counters for collects, comments, likes, plays and
 * shares, alongside a platform name. Every field has a plain getter and setter with no checking,
 * so negative values pass through unchanged and an unset counter reads 0.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class PlatTotalBean implements Serializable {

    private int collectNum;
    private int commentNum;
    private int likeNum;
    private String platName;
    /**
     * An int holds at most 2147483647, so a larger play count cannot be stored here.
     */
    private int playNum;
    private int shareNum;

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getPlatName() {
        return platName;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }
}
