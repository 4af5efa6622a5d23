/*
 * Holds a two-level category tree plus a tagList string under a DataBean. Each top-level
 * ContentCategoryLinkageFormListBean has an int id, a name and a list of
 * ContentSubCategoryFormListBean children, which carry only id and name. A caller picks a category
 * from getContentCategoryLinkageFormList(), then a child from its getContentSubCategoryFormList().
 * Either list can be null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ContributeTxtClassifyBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ContentCategoryLinkageFormListBean> contentCategoryLinkageFormList;
        /**
         * tagList is one String, not a List, so this class does no splitting of it.
         */
        private String tagList;

        public List<ContentCategoryLinkageFormListBean> getContentCategoryLinkageFormList() {
            return contentCategoryLinkageFormList;
        }

        public String getTagList() {
            return tagList;
        }

        public static class ContentCategoryLinkageFormListBean implements Serializable {

            /**
             * The tree stops at two levels, because child entries have no list of their own.
             */
            private List<ContentSubCategoryFormListBean> contentSubCategoryFormList;
            private int id;
            private String name;

            public List<ContentSubCategoryFormListBean> getContentSubCategoryFormList() {
                return contentSubCategoryFormList;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class ContentSubCategoryFormListBean implements Serializable {

                /**
                 * ids are ints, so a child built without one reports 0, the same as a parent that
                 * was never given an id.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
