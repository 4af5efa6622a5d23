/*
 * Wraps one TeletextArtSimpleFormBean record inside a DataBean, reached as
 * getData().getTeletextArtSimpleForm(). The record holds the ints artSource, id and type, and the
 * strings coverList and title. Every field has both a getter and a setter, so a caller can load a
 * record and edit any field in place on the same object. Unset ints read 0 and unset strings read
 * null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class EditTeletextArticleBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * There is no setter for this field, so the record can be edited through its own setters
         * but not swapped for another.
         */
        private TeletextArtSimpleFormBean teletextArtSimpleForm;

        public TeletextArtSimpleFormBean getTeletextArtSimpleForm() {
            return teletextArtSimpleForm;
        }

        public static class TeletextArtSimpleFormBean implements Serializable {

            private int artSource;
            private String coverList;
            private int id;
            private String title;
            private int type;

            public int getArtSource() {
                return artSource;
            }

            public void setArtSource(int artSource) {
                this.artSource = artSource;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
