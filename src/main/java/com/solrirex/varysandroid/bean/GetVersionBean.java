/*
 * Carries a version string, a description, a url and a force marker under data, all as Strings;
 * version and force have getters only.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class GetVersionBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String description;
        /**
         * A String rather than a boolean, so checks must compare text, and null, an empty value
         * and any other string are all distinct cases.
         */
        private String force;
        private String url;
        /**
         * Kept as text, so comparing two versions as strings orders them by character; for
         * example, "10" sorts before "9".
         */
        private String version;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getForce() {
            return force;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion() {
            return version;
        }
    }
}
