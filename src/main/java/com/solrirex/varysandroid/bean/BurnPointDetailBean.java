/*
 * Wraps a status string and a single ResultDataBean record under a DataBean. The record holds
 * author and organization names and logos, content, cover and createTime. It also holds three
 * ints: commentNum, isLike and likeNum. Only commentNum, createTime, isLike and likeNum have
 * setters, so a caller can update those values in place while the remaining fields stay as loaded.
 * Reaching the record takes getData().getResultData(), and either step can return null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class BurnPointDetailBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * This is a single object here, unlike the list under the same name in BurnPointNoticeBean
         * and CommentListBean.
         */
        private ResultDataBean resultData;
        private String status;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class ResultDataBean implements Serializable {

            private String author;
            private String authorLogo;
            private int commentNum;
            private String content;
            private String cover;
            private String createTime;
            /**
             * Held as an int rather than a boolean, so any numeric value passes through unchanged;
             * the class places no limit on its range.
             */
            private int isLike;
            private int likeNum;
            private String usedOrgLogo;
            private String usedOrgName;

            public String getAuthor() {
                return author;
            }

            public String getAuthorLogo() {
                return authorLogo;
            }

            public int getCommentNum() {
                return commentNum;
            }

            /**
             * Setters change only this object; nothing in the class sends the change anywhere
             * else.
             */
            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public String getUsedOrgLogo() {
                return usedOrgLogo;
            }

            public String getUsedOrgName() {
                return usedOrgName;
            }
        }
    }
}
