/*
 * Only the innermost ArticleSimpleFormListBean holds data, namely a cover list, a creation date
 * and a title; the outer class and DataBean declare no fields.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ArticleLibraryBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class ArticleSimpleFormListBean implements Serializable {

            /**
             * coverList is the only field with a setter; createDate and title can only be read.
             */
            private String coverList;
            private String createDate;
            private String title;

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
