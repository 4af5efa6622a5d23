/*
 * Wraps a status string and a list of comment records under a DataBean. Each ResultDataBean holds
 * a commentId, the comment content, its create time, and the user's name and logo. It also holds
 * two ints, commentLikeNum and isLikeComment. Only those two ints have setters, so a caller can
 * adjust them on a loaded record while the text fields stay as loaded.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ResultDataBean> resultData;
        private String status;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class ResultDataBean implements Serializable {

            private String commentContent;
            private String commentCreateTime;
            /**
             * commentId is a String, so comparisons should use equals, not ==.
             */
            private String commentId;
            private int commentLikeNum;
            private String commentUserLogo;
            private String commentUserName;
            private int isLikeComment;

            public String getCommentContent() {
                return commentContent;
            }

            public String getCommentCreateTime() {
                return commentCreateTime;
            }

            public String getCommentId() {
                return commentId;
            }

            public int getCommentLikeNum() {
                return commentLikeNum;
            }

            /**
             * The setter accepts any int, including negatives; this class enforces no bound.
             */
            public void setCommentLikeNum(int commentLikeNum) {
                this.commentLikeNum = commentLikeNum;
            }

            public String getCommentUserLogo() {
                return commentUserLogo;
            }

            public String getCommentUserName() {
                return commentUserName;
            }

            public int getIsLikeComment() {
                return isLikeComment;
            }

            /**
             * This setter also takes any int; the class does not restrict it to particular values.
             */
            public void setIsLikeComment(int isLikeComment) {
                this.isLikeComment = isLikeComment;
            }
        }
    }
}
