/*
 * Wraps a list of platform summaries under data, each with a logo URL, a platform name and a
 * status string.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class AccountSituationBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Has no setter; it stays null unless written directly, so check it before iterating.
         */
        private List<SimplePlatInfoListBean> simplePlatInfoList;

        public List<SimplePlatInfoListBean> getSimplePlatInfoList() {
            return simplePlatInfoList;
        }

        public static class SimplePlatInfoListBean implements Serializable {

            private String logoUrl;
            private String platName;
            /**
             * Held as a String, unlike the int status in ArtCollectListBean; compare it with
             * equals, not ==.
             */
            private String status;

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getPlatName() {
                return platName;
            }

            public void setPlatName(String platName) {
                this.platName = platName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
