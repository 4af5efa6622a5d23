/*
 * Gathers selection data: a two-level category tree, a list of MCN entries, a list of platform ids
 * and a tagList string. ContentCategoryLinkageFormListBean holds a category id and name with its
 * subcategories, each carrying its own id and name. MCNSimpleFormListBean adds a checked flag to
 * an mcnId and a name, so a list can track selection on its items. PlatSimpleFormListBean wraps
 * only an int id. The four DataBean fields have getters only, while the items inside the lists can
 * be changed.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class PublishGraphicIndexBean implements Serializable {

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
         * The field and its getter are capitalised differently (mCNSimpleFormList versus
         * getMCNSimpleFormList), so a search for one spelling will not find the other.
         */
        private List<MCNSimpleFormListBean> mCNSimpleFormList;
        private List<PlatSimpleFormListBean> platSimpleFormList;
        /**
         * tagList is a single string rather than a list, so splitting it is left to the reader.
         */
        private String tagList;

        public List<ContentCategoryLinkageFormListBean> getContentCategoryLinkageFormList() {
            return contentCategoryLinkageFormList;
        }

        public List<MCNSimpleFormListBean> getMCNSimpleFormList() {
            return mCNSimpleFormList;
        }

        public List<PlatSimpleFormListBean> getPlatSimpleFormList() {
            return platSimpleFormList;
        }

        public String getTagList() {
            return tagList;
        }

        public static class ContentCategoryLinkageFormListBean implements Serializable {

            /**
             * Subcategories sit one level below their parent and carry no list of their own, so
             * the tree has exactly two levels.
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

        public static class MCNSimpleFormListBean implements Serializable {

            /**
             * checked defaults to false, so a freshly built entry starts unselected. Its getter is
             * named getChecked rather than isChecked.
             */
            private boolean checked;
            private String mcnId;
            private String name;

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getMcnId() {
                return mcnId;
            }

            public void setMcnId(String mcnId) {
                this.mcnId = mcnId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class PlatSimpleFormListBean implements Serializable {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
