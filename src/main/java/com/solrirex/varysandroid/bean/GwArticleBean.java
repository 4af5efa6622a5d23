/*
 * Wraps a DataBean whose resultData list pairs a numeric platId with a platName. Only platName can
 * be changed through a setter; the list and platId are read-only through this API.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GwArticleBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ResultDataBean> resultData;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            /**
             * Primitive int, so an entry without an id reads as 0.
             */
            private int platId;
            private String platName;

            public int getPlatId() {
                return platId;
            }

            public String getPlatName() {
                return platName;
            }

            public void setPlatName(String platName) {
                this.platName = platName;
            }
        }
    }
}
