/*
 * Lists collected article entries under data, each with a creation time, an integer status and a
 * URL; every level is Serializable.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ArtCollectListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Has no setter; it stays null unless written directly, so check it for null before
         * looping.
         */
        private List<ArtCollectSimpleFormListBean> artCollectSimpleFormList;

        public List<ArtCollectSimpleFormListBean> getArtCollectSimpleFormList() {
            return artCollectSimpleFormList;
        }

        public static class ArtCollectSimpleFormListBean implements Serializable {

            /**
             * Kept as a raw String; nothing here parses it into a date.
             */
            private String createTime;
            /**
             * An int, so a missing value reads as 0 rather than null.
             */
            private int status;
            private String url;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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
