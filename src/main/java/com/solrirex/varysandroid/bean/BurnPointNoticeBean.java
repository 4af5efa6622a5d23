/*
 * Wraps a status string and a list of ResultDataBean records under a DataBean. Each record carries
 * user names and a logo, several content strings, coverList, createTime and an int msgType. Only
 * coverList and createTime can be rewritten after loading; the other record fields have getters
 * alone. Reading goes through getData().getResultData() and then iterates the list, with null
 * possible at each step.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class BurnPointNoticeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The getter hands back this same list object, so sorting or removing elements through it
         * changes the bean's contents.
         */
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

            private String authorUserName;
            private String breakNewsContent;
            private String commentContent;
            /**
             * Stored as one String, so the class does no parsing of it; callers get the text
             * exactly as it was set.
             */
            private String coverList;
            private String createTime;
            private String msgContent;
            /**
             * msgType is a plain int with no constants defined here, so this class gives its
             * values no meaning.
             */
            private int msgType;
            private String sendUserLogo;
            private String sendUserName;

            public String getAuthorUserName() {
                return authorUserName;
            }

            public String getBreakNewsContent() {
                return breakNewsContent;
            }

            public String getCommentContent() {
                return commentContent;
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

            public String getMsgContent() {
                return msgContent;
            }

            public int getMsgType() {
                return msgType;
            }

            public String getSendUserLogo() {
                return sendUserLogo;
            }

            public String getSendUserName() {
                return sendUserName;
            }
        }
    }
}
