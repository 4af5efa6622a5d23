/*
 * Nests a DataBean holding a message and a boolean result. The outer class declares no fields, and
 * the result has no setter, so it reads false unless filled from outside.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class FixAccountBean implements Serializable {

    public static class DataBean implements Serializable {

        private String message;
        private boolean resultData;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isResultData() {
            return resultData;
        }
    }
}
