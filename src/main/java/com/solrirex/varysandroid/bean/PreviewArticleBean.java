/*
 * Carries a preview as a single resultData string plus a status string inside a data wrapper.
 * resultData can only be read, so it is filled by code that writes the field directly.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class PreviewArticleBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String resultData;
        private String status;

        public String getResultData() {
            return resultData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
