/*
 * Carries a list of posts inside a data wrapper, together with a status string and an int
 * resultData3 beside the list. Each ResultDataBean holds one post's author, content, creation time
 * as text, counters and flags. The list and the author and content fields have getters only.
 * Comment count, like state and like count, cover list, creation time, status and folder can be
 * changed in place, so a screen can update a post without replacing it.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class NewsSquareBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ResultDataBean> resultData;
        /**
         * This is an int, so it reads 0 when the value was never filled, the same as a real 0.
         */
        private int resultData3;
        private String status;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public int getResultData3() {
            return resultData3;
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
            private String comId;
            private int commentNum;
            private String content;
            /**
             * coverList is a single string, not a list, so any splitting into separate covers is
             * left to the reader.
             */
            private String coverList;
            private String createTime;
            /**
             * isLike is an int rather than a boolean and defaults to 0. Nothing here keeps it in
             * step with likeNum, so a caller that toggles a like must set both itself. For
             * example, moving from isLike 0 with likeNum 4 means calling setIsLike(1) and also
             * setLikeNum(5).
             */
            private int isLike;
            private int likeNum;
            private int status;
            private String usedOrgLogo;
            private String usedOrgName;
            /**
             * folder defaults to false and is read through isFolder rather than a get-prefixed
             * getter.
             */
            private boolean folder;

            public String getAuthor() {
                return author;
            }

            public String getAuthorLogo() {
                return authorLogo;
            }

            public String getComId() {
                return comId;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public String getContent() {
                return content;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUsedOrgLogo() {
                return usedOrgLogo;
            }

            public String getUsedOrgName() {
                return usedOrgName;
            }

            public boolean isFolder() {
                return folder;
            }

            public void setFolder(boolean folder) {
                this.folder = folder;
            }
        }
    }
}
