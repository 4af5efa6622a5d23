/*
 * Wraps a DataBean with a message, a status string and a boolean result.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class IssueSuccessBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String message;
        private String status;
        /**
         * Primitive, so it reads false when absent, the same as an explicit false; there is no
         * setter, and its getter uses the isX form for booleans.
         */
        private boolean result;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isResult() {
            return result;
        }
    }
}
