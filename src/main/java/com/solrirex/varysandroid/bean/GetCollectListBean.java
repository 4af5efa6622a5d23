/*
 * Wraps a list of saved article summaries under data.collectArticleSimpleFormList. Each summary
 * has an article URL, an int article id, a description URL, an entry time string, a title and a
 * type. Title and type can be replaced after loading; the other fields can only be read.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetCollectListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<CollectArticleSimpleFormListBean> collectArticleSimpleFormList;

        public List<CollectArticleSimpleFormListBean> getCollectArticleSimpleFormList() {
            return collectArticleSimpleFormList;
        }

        public static class CollectArticleSimpleFormListBean implements Serializable {

            private String artUrl;
            /**
             * An int, so an entry without an id reads as 0.
             */
            private int articleId;
            private String desUrl;
            /**
             * Kept as a String, so sorting by it compares characters, not points in time.
             */
            private String entryTime;
            private String title;
            private String type;

            public String getArtUrl() {
                return artUrl;
            }

            public int getArticleId() {
                return articleId;
            }

            public String getDesUrl() {
                return desUrl;
            }

            public String getEntryTime() {
                return entryTime;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Replaces the title on the shared entry object, so the change is visible through the
             * list.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
