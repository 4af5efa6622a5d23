/*
 * Wraps one int resultData inside a DataBean, read as getData().getResultData().
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class CommitTaskBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * There is no setter here, so it reads 0 until deserialization sets it.
         */
        private int resultData;

        public int getResultData() {
            return resultData;
        }
    }
}
