/*
 * Wraps a status string and a result object under a data wrapper, and the result carries two
 * strings, code and link. Only status is writable here: resultData, code and link have no setters,
 * so each stays null unless the object is filled reflectively. Callers should null-check
 * getResultData().
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class VerifyResultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private ResultDataBean resultData;
        private String status;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class ResultDataBean implements Serializable {

            private String code;
            private String link;

            public String getCode() {
                return code;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
