/*
 * Holds two independent lists under data. The first list's entries carry a name, three
 * identifiers, an int bean type and three boolean flags. The second list's entries carry only an
 * id, a title, a cover list and a creation time. The two share title, coverList and createTime but
 * differ in id type: String in the first, int in the second. Most fields of both can be reset
 * after loading, so a list can be edited in place.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetFirstOrSecondCategoryBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Neither list has a setter, and the getters return the stored list objects, so both lists
         * can only be changed through those references.
         */
        private List<ResultDataBean> resultData;
        private List<ResultData2Bean> resultData2;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public List<ResultData2Bean> getResultData2() {
            return resultData2;
        }

        public static class ResultData2Bean implements Serializable {

            /**
             * coverList holds a single String, not a collection; any splitting happens outside
             * this class.
             */
            private String coverList;
            private String createTime;
            /**
             * Here id is an int, while the other entry type stores it as a String. Matching the
             * two needs a conversion, for example Integer.parseInt("7") to compare with 7.
             */
            private int id;
            private String title;

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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
        }

        public static class ResultDataBean implements Serializable {

            /**
             * An int with a setter; this class defines no values for it, and an unset entry reads
             * 0.
             */
            private int beanType;
            private boolean checked;
            private String coverList;
            private String createTime;
            /**
             * Three identifiers of different types: id as a String, idr and realId as ints.
             */
            private String id;
            private int idr;
            private String name;
            /**
             * realId has only a getter, so it keeps its loaded value, while id and idr can be
             * rewritten.
             */
            private int realId;
            private String title;
            /**
             * checked, articleSelect and folderSelect are separate flags, each false by default;
             * setting one never touches the others.
             */
            private boolean articleSelect;
            private boolean folderSelect;

            public int getBeanType() {
                return beanType;
            }

            public void setBeanType(int beanType) {
                this.beanType = beanType;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIdr() {
                return idr;
            }

            public void setIdr(int idr) {
                this.idr = idr;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getRealId() {
                return realId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isArticleSelect() {
                return articleSelect;
            }

            public void setArticleSelect(boolean articleSelect) {
                this.articleSelect = articleSelect;
            }

            public boolean isFolderSelect() {
                return folderSelect;
            }

            public void setFolderSelect(boolean folderSelect) {
                this.folderSelect = folderSelect;
            }
        }
    }
}
