/*
 * Carries a list of draft entries inside a data wrapper, reached through
 * getData().getDraftSimpleFormList(). That list has no setter and stays null until it is filled.
 * Each entry has the same fields as the entries in SearchArticleBean, and every field except
 * createDate can be changed.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class SearchDraftBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<DraftSimpleFormListBean> draftSimpleFormList;

        public List<DraftSimpleFormListBean> getDraftSimpleFormList() {
            return draftSimpleFormList;
        }

        public static class DraftSimpleFormListBean implements Serializable {

            private int artSource;
            /**
             * checked starts false, so a freshly filled list has nothing marked until
             * setChecked(true) is called on an entry.
             */
            private boolean checked;
            private String coverList;
            private String createDate;
            /**
             * The Integer id may be null, and auto-unboxing a null to int throws
             * NullPointerException, so check it before using it as an int.
             */
            private Integer id;
            private String title;
            private int type;

            public int getArtSource() {
                return artSource;
            }

            public void setArtSource(int artSource) {
                this.artSource = artSource;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getCreateDate() {
                return createDate;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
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
