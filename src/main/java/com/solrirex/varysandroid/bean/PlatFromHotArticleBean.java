/*
 * Holds a list of articles nested three levels deep: data, then resultData, then listForms. A
 * reader walks getData().getResultData().getListForms(), and any level may be null when it was
 * never filled. Each ListFormsBean describes one article with an id, cover, link, platform name,
 * publish date as text, read count, title and an int type. Only platform name, title and type have
 * setters.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class PlatFromHotArticleBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * DataBean has no setter for resultData, so this level is filled only by code that writes
         * the field directly.
         */
        private ResultDataBean resultData;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            private List<ListFormsBean> listForms;

            public List<ListFormsBean> getListForms() {
                return listForms;
            }

            public static class ListFormsBean implements Serializable {

                private int articleId;
                private String cover;
                private String link;
                private String platName;
                private String pubDate;
                /**
                 * readNum is an int, so it cannot hold a count above 2147483647, and an absent
                 * count reads as 0.
                 */
                private int readNum;
                private String title;
                private int type;

                public int getArticleId() {
                    return articleId;
                }

                public String getCover() {
                    return cover;
                }

                public String getLink() {
                    return link;
                }

                public String getPlatName() {
                    return platName;
                }

                public void setPlatName(String platName) {
                    this.platName = platName;
                }

                public String getPubDate() {
                    return pubDate;
                }

                public int getReadNum() {
                    return readNum;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
