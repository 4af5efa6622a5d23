/*
 * Wraps a DataBean holding a list of id and name pairs; the entries have setters, but the list
 * itself is read-only through this API.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class McnAccountBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<McnSimpleFormListBean> mcnSimpleFormList;

        public List<McnSimpleFormListBean> getMcnSimpleFormList() {
            return mcnSimpleFormList;
        }

        public static class McnSimpleFormListBean implements Serializable {

            /**
             * Primitive int, so an entry without an id reads as 0, the same as a real id of 0.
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
