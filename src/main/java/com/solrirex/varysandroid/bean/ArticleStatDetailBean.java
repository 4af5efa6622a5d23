/*
 * Holds a nested data tree. The outer object wraps a DataBean, which wraps a ResultDataBean, which
 * holds a list of ListMapBean entries. Each entry pairs a platName string with six int counters.
 * Callers reach an entry by chaining getData().getResultData().getListMap(), and any link in that
 * chain can be null, so each step needs a check. Every level implements Serializable, so the whole
 * tree can pass through Java object streams.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleStatDetailBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Only a getter exists for resultData, so nothing in this class assigns it, and it stays
         * null until deserialization fills it.
         */
        private ResultDataBean resultData;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            /**
             * The list may be null, or empty when there are no entries, so readers should check it
             * before iterating.
             */
            private List<ListMapBean> listMap;

            public List<ListMapBean> getListMap() {
                return listMap;
            }

            public static class ListMapBean implements Serializable {

                /**
                 * The counters are primitive ints, so a value that was never set reads as 0 rather
                 * than null.
                 */
                private int collectCnt;
                private int commentCnt;
                private int forwardCnt;
                private String platName;
                private int playCnt;
                private int readCnt;
                private int recommendCnt;

                public int getCollectCnt() {
                    return collectCnt;
                }

                public int getCommentCnt() {
                    return commentCnt;
                }

                public int getForwardCnt() {
                    return forwardCnt;
                }

                public String getPlatName() {
                    return platName;
                }

                /**
                 * platName is the only field in ListMapBean with a setter, so it is the one value
                 * a caller can rewrite after the object is built.
                 */
                public void setPlatName(String platName) {
                    this.platName = platName;
                }

                public int getPlayCnt() {
                    return playCnt;
                }

                public int getReadCnt() {
                    return readCnt;
                }

                public int getRecommendCnt() {
                    return recommendCnt;
                }
            }
        }
    }
}
