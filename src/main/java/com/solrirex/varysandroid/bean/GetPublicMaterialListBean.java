/*
 * Carries a list of materials under data.resultData, next to a message on data. Each entry extends
 * MaterialBaseBean and adds a checked flag, two scores, a purchase count, a show flag, an Integer
 * id, tags, a title and a URL. checked, id, tags, title and url can be set; the rest can only be
 * read.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetPublicMaterialListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String message;
        private List<ResultDataBean> resultData;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns the stored list itself, with no copy, and null if it was never filled.
         */
        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        /**
         * Inherits from MaterialBaseBean, so anything defined there also belongs to each entry;
         * the fields below are added on top.
         */
        public static class ResultDataBean extends MaterialBaseBean {

            /**
             * Starts false for every entry and is changed per entry through setChecked.
             */
            private boolean checked;
            private int defaultScore;
            /**
             * An int with no setter; an entry not filled from outside reads 0.
             */
            private int flagForShow;
            /**
             * An Integer, unlike the int scores, so it can be null; unboxing a null id throws
             * NullPointerException.
             */
            private Integer id;
            private int purchaseCount;
            private int score;
            private String tags;
            private String title;
            private String url;

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getDefaultScore() {
                return defaultScore;
            }

            public int getFlagForShow() {
                return flagForShow;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getPurchaseCount() {
                return purchaseCount;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
