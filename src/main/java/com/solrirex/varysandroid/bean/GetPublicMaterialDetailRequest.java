/*
 * Carries one material's details under data.resultData, next to a message string on data. The
 * result holds a code, a title, tags, a URL, an upload time string, a reason, and three ints:
 * score, default score and purchase count. Only tags, title and url on the result can be changed
 * after loading.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class GetPublicMaterialDetailRequest implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * message sits beside resultData, not inside it, so it can still be read when resultData
         * is null.
         */
        private String message;
        private ResultDataBean resultData;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResultDataBean getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            /**
             * score and defaultScore are separate ints, and nothing here falls back from one to
             * the other. A missing score reads as 0, not as defaultScore.
             */
            private int defaultScore;
            private String pmCode;
            private int purchaseCount;
            private String reason;
            private int score;
            /**
             * One String; any split into separate tags happens outside this class.
             */
            private String tags;
            private String title;
            private String uploadTime;
            private String url;

            public int getDefaultScore() {
                return defaultScore;
            }

            public String getPmCode() {
                return pmCode;
            }

            public int getPurchaseCount() {
                return purchaseCount;
            }

            public String getReason() {
                return reason;
            }

            public int getScore() {
                return score;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUploadTime() {
                return uploadTime;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
