/*
 * Wraps a list of result entries under a data object, where each entry has cover, link and title
 * strings and a float similarity score. The list has no setter, so it is null unless filled
 * reflectively, and callers should check it before iterating.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class SimilarityArticleBean implements Serializable {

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

            private String covers;
            private String link;
            /**
             * Stored as a float, so the score keeps only single precision and reads 0.0f when
             * absent.
             */
            private float similarity;
            private String title;

            public String getCovers() {
                return covers;
            }

            public String getLink() {
                return link;
            }

            public float getSimilarity() {
                return similarity;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
